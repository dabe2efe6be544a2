package com.lm.zhongzangky.Emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

/**
 * Puts emoji images into texts. An emoji named "a_1" is the drawable R.drawable.a_1.
 */
public class EmojiDisplay {

    /**
     * Covers start..end of the text with the emoji of this name, size pixels square; names with no
     * drawable are left as text.
     */
    public static void emojiDisplay(Context context, Spannable spannable, String emojiName, int size, int start, int end) {
        // getIdentifier returns 0 when no drawable has this name, so an unknown emoji code stays
        // as plain text.
        int resId = context.getResources().getIdentifier(emojiName, "drawable", context.getPackageName());
        if (resId == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return;
        }
        // The span draws the drawable at these bounds, so size 48 makes a 48 by 48 pixel image
        // whatever the file's own size.
        drawable.setBounds(0, 0, size, size);
        // Exclusive at both ends, so text typed right beside the emoji does not join the span.
        spannable.setSpan(new EmojiSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
