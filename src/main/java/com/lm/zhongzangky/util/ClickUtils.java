package com.lm.zhongzangky.util;

/**
 * Gate against quick repeated taps.
 */
public class ClickUtils {

    private static final long INTERVAL = 1000;
    /**
     * One timestamp for the whole app: a tap on any view blocks taps on every other view for a
     * second.
     */
    private static long lastClickTime = 0;

    /**
     * True when the tap may go ahead: the last accepted one was at least a second ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
