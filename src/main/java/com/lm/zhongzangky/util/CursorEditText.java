package com.lm.zhongzangky.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText whose cursor always stays after the last character, so an amount is only ever typed
 * or deleted at its end.
 */
public class CursorEditText extends EditText {

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            // setSelection triggers this method again. With the cursor now at the end the check
            // fails, so it does not loop.
            setSelection(length);
        }
    }
}
