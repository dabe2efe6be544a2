/*
 * Reports connectivity from the system ConnectivityManager's active network info.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lm.zhongzangky.component_base.base.BaseApplication;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the device has a connected active network.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either a missing manager or no active network leaves info null, and the result is then
        // false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
