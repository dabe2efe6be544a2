package com.lm.zhongzangky.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only the characters of the allowed set.
 */
public class CharacterInputFilter implements InputFilter {

    private final String allowed;

    public CharacterInputFilter(String allowed) {
        this.allowed = allowed;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Compared char by char, so a surrogate pair passes only if both of its halves are in
            // allowed.
            if (allowed.indexOf(c) >= 0) {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept.length() == end - start ? null : kept;
    }
}
