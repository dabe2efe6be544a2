package com.lm.sjy.titlebar.utils;

import android.content.Context;

/**
 * Screen measures used to size the detail pages.
 */
public class ScreenUtils {

    /**
     * Pixels per dp, so dp times this gives pixels; a 480 dpi screen gives 3.0.
     */
    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
