/*
 * Error logging under one fixed tag.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(String msg) {
        // valueOf turns a null message into "null".
        Log.e(TAG, String.valueOf(msg));
    }
}
