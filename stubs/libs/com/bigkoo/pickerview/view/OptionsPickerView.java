// Stand-in for Android-PickerView 4.1 (not served here): up to three option wheels, either linked
// (setPicker: each wheel lists the children of the choice on its left) or independent (setNPicker).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] mPickers = new NumberPicker[3];
    private boolean mLinked;
    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private List<T> mN2;
    private List<T> mN3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = addWheel();
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(picker));
            mPickers[i] = wheel;
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mLinked = true;
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mLinked = false;
        mItems1 = options1Items;
        mN2 = options2Items;
        mN3 = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(0, mItems1, option1);
        fill(1, list2(), option2);
        fill(2, list3(), option3);
    }

    private List<T> list2() {
        if (!mLinked) return mN2;
        int i = mPickers[0].getValue();
        return mItems2 == null || i >= mItems2.size() ? null : mItems2.get(i);
    }

    private List<T> list3() {
        if (!mLinked) return mN3;
        int i = mPickers[0].getValue();
        int j = mPickers[1].getValue();
        if (mItems3 == null || i >= mItems3.size() || mItems3.get(i) == null || j >= mItems3.get(i).size()) return null;
        return mItems3.get(i).get(j);
    }

    /** Shows the items on a wheel (hidden when there are none) and selects one. */
    private void fill(int index, List<T> items, int selected) {
        NumberPicker wheel = mPickers[index];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        // Items are shown through String.valueOf here; the real picker shows getPickerViewText()
        // for items that implement its IPickerViewData.
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    private void onWheelChanged(NumberPicker picker) {
        if (mLinked && picker == mPickers[0]) {
            fill(1, list2(), 0);
            fill(2, list3(), 0);
        } else if (mLinked && picker == mPickers[1]) {
            fill(2, list3(), 0);
        }
        if (mOptions.optionsSelectChangeListener != null) {
            mOptions.optionsSelectChangeListener.onOptionsSelectChanged(mPickers[0].getValue(), mPickers[1].getValue(), mPickers[2].getValue());
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mPickers[0].getValue(), mPickers[1].getValue(), mPickers[2].getValue(), clickView);
        }
    }
}
