/*
 * Null-safe check where null or zero-length text counts as empty.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
