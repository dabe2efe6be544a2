/*
 * Copies plain text to the system clipboard through the application context, replacing the current
 * primary clip.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lm.zhongzangky.component_base.base.BaseApplication;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label. The copied content is the text argument.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
