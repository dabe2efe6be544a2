package com.lm.zhongzangky.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown that writes the remaining seconds into a TextView and keeps it unclickable until the
 * time runs out, then re-enables it for another tap.
 */
public class TimeCount extends CountDownTimer {
    private Context context;
    private TextView tv_time;
    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimeCount(Context context,long millisInFuture, long countDownInterval, TextView tv_time) {
        super(millisInFuture, countDownInterval);
        this.tv_time = tv_time;
        this.context = context;
    }

    @Override
    public void onFinish() {
        tv_time.setText("重新发送");
        tv_time.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows "59S", not "60S".
        tv_time.setText(millisUntilFinished / 1000 + "S");
        tv_time.setClickable(false);
    }
}
