/*
 * Broadcast receiver that only writes a debug log line for screen-on and screen-off actions. Any
 * other action is ignored, and no state is changed.
 */
package com.lm.zhongzangky.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hears the screen being turned on and off.
 */
public class ScreenStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a null action simply matches nothing.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            Log.d("ScreenStatusReceiver", "screen on");
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            Log.d("ScreenStatusReceiver", "screen off");
        }
    }
}
