/*
 * Short toasts on the application context. The caller's looper is compared with the main looper to
 * choose between showing the toast directly and posting it.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lm.zhongzangky.component_base.base.BaseApplication;

/**
 * Toasts on the application context, shown on the main thread whichever thread asks.
 */
public final class ToastUtils {

    /**
     * Created at class load and bound to the main looper, so posted work runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            // The lambda captures the text and shows the toast later, after this call has
            // returned.
            MAIN.post(() -> Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show());
        }
    }
}
