package com.lm.zhongzangky.Emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An emoji image standing in for its "[name]" code in a text.
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable) {
        // ALIGN_BOTTOM lines up the image's bottom with the bottom of the line rather than with
        // the text baseline.
        super(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
