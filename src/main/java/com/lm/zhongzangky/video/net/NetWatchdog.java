/*
 * While watching, a connectivity receiver is registered on the application context, and each
 * broadcast asks ConnectivityManager whether the active network is connected. A loss sets a flag
 * and calls onNetUnConnected. The next connected broadcast passes that flag to onReNetConnected
 * and clears it, so only a real recovery reports true. startWatch and stopWatch are guarded, so
 * the receiver is registered at most once between them.
 */
package com.lm.zhongzangky.video.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network state between startWatch and stopWatch and reports losing it and getting it
 * back.
 */
public class NetWatchdog {

    private final Context mContext;
    private NetConnectedListener mNetConnectedListener;
    private boolean mWatching = false;
    /**
     * Set on each disconnected broadcast and cleared after the next connected one; stopWatch
     * leaves it as it is.
     */
    private boolean mLost = false;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mNetConnectedListener == null) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // Reads mLost before clearing it: a loss followed by a connection gives true,
                // while two connected broadcasts in a row give false.
                mNetConnectedListener.onReNetConnected(mLost);
                mLost = false;
            } else {
                mLost = true;
                mNetConnectedListener.onNetUnConnected();
            }
        }
    };

    public NetWatchdog(Context context) {
        // Keeps the application context, on which the receiver is registered, rather than the
        // context passed in.
        mContext = context.getApplicationContext();
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void startWatch() {
        if (mWatching) {
            return;
        }
        mWatching = true;
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this flag pairs each registration with exactly one unregistration.
        if (!mWatching) {
            return;
        }
        mWatching = false;
        mContext.unregisterReceiver(mReceiver);
    }

    public interface NetConnectedListener {
        /**
         * isReconnect is true when the network comes back after it was lost.
         */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}
