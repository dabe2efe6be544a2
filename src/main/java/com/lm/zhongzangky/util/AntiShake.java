package com.lm.zhongzangky.util;

import android.util.SparseArray;

/**
 * Drops repeated taps on the same view.
 */
public class AntiShake {

    private static final long INTERVAL = 1000;
    private static final SparseArray<Long> LAST_CLICK = new SparseArray<>();

    /**
     * True when the view with this id was tapped less than a second ago.
     */
    public static boolean check(int viewId) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICK.get(viewId);
        // Stored even when the tap is rejected, so a steady run of taps under a second apart stays
        // blocked.
        LAST_CLICK.put(viewId, now);
        return last != null && now - last < INTERVAL;
    }
}
