/*
 * Turns an HTML string into styled text for display.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import android.os.Build;
import android.text.Html;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * The HTML as styled text (font colours, strike-through, …).
     */
    public static CharSequence htmlDecode(String input) {
        // From Android N the flagged overload is used. Legacy mode matches the older one-argument
        // call, which is deprecated there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(input);
    }
}
