/*
 * Scans text for bracketed codes and hands each match to EmojiDisplay along with its position and
 * a size equal to the TextView's line height. It returns the SpannableString built from the text,
 * ready to be set on the view.
 */
package com.lm.zhongzangky.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.lm.zhongzangky.Emoji.EmojiDisplay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the emoji codes ("[a_1]") in a comment into emoji images sized to the text.
 */
public class ExpressionUtil {

    /**
     * Matches "[", then one or more characters other than "]", then "]"; "[]" does not match, and
     * "[a_1][b]" gives two matches.
     */
    private static final Pattern EMOJI = Pattern.compile("\\[[^\\]]+\\]");

    public static CharSequence prase(Context context, TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text gives an empty string without touching the TextView.
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        int size = textView.getLineHeight();
        Matcher matcher = EMOJI.matcher(text);
        while (matcher.find()) {
            // Strips the brackets, so "[a_1]" becomes "a_1". The start and end still include the
            // brackets, so the range handed over covers the whole code.
            String name = matcher.group().substring(1, matcher.group().length() - 1);
            EmojiDisplay.emojiDisplay(context, spannable, name, size, matcher.start(), matcher.end());
        }
        return spannable;
    }
}
