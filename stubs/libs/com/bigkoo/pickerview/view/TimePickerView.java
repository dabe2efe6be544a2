// Stand-in for Android-PickerView 4.1 (not served here): a date/time picker with one wheel per field the
// type array turns on (year, month, day, hour, minute, second), kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final Calendar mCurrent = Calendar.getInstance();
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? options.startDate : yearStart(1900);
        // Without a range this stub stops at 1 January 2100, 00:00, while Android-PickerView's
        // default range runs through 31 December 2100.
        mEnd = options.endDate != null ? options.endDate : yearStart(2100);
        if (options.date != null) mCurrent.setTimeInMillis(options.date.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            NumberPicker wheel = addWheel();
            // Months are 0-based in Calendar and shown 1-based.
            int shift = i == 1 ? 1 : 0;
            String label = options.labels[i] == null ? "" : options.labels[i];
            wheel.setFormatter(value -> (value + shift) + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
            mPickers[i] = wheel;
        }
        clampAndShow();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 0, 1, 0, 0, 0);
        return calendar;
    }

    private void onWheelChanged() {
        // The day goes in last, so that a shorter month can cut it down.
        int day = mPickers[2] != null ? mPickers[2].getValue() : mCurrent.get(Calendar.DAY_OF_MONTH);
        mCurrent.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null && i != 2) mCurrent.set(FIELDS[i], mPickers[i].getValue());
        }
        mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampAndShow();
    }

    private void clampAndShow() {
        if (mCurrent.before(mStart)) mCurrent.setTimeInMillis(mStart.getTimeInMillis());
        if (mCurrent.after(mEnd)) mCurrent.setTimeInMillis(mEnd.getTimeInMillis());
        boolean startYear = mCurrent.get(Calendar.YEAR) == mStart.get(Calendar.YEAR);
        boolean endYear = mCurrent.get(Calendar.YEAR) == mEnd.get(Calendar.YEAR);
        boolean startMonth = startYear && mCurrent.get(Calendar.MONTH) == mStart.get(Calendar.MONTH);
        boolean endMonth = endYear && mCurrent.get(Calendar.MONTH) == mEnd.get(Calendar.MONTH);
        showWheel(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        showWheel(1, startYear ? mStart.get(Calendar.MONTH) : 0, endYear ? mEnd.get(Calendar.MONTH) : 11);
        showWheel(2, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH));
        showWheel(3, 0, 23);
        showWheel(4, 0, 59);
        showWheel(5, 0, 59);
    }

    private void showWheel(int index, int min, int max) {
        NumberPicker wheel = mPickers[index];
        if (wheel == null) return;
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(mCurrent.get(FIELDS[index]));
    }

    /** Passes the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        returnData(null);
    }

    @Override
    protected void returnData(View clickView) {
        if (mOptions.timeSelectListener != null) mOptions.timeSelectListener.onTimeSelect(mCurrent.getTime(), clickView);
    }
}
