/*
 * A dialog base that closes when a finger goes down outside its window: onTouchEvent checks the
 * touch against the decor view's bounds, calls the subclass hook onTouchOutside, then dismisses.
 */
package com.lm.zhongzangky.util;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A dialog that closes on a touch outside its window, telling the subclass first through
 * onTouchOutside.
 */
public abstract class OutsideClickDialog extends Dialog {

    public OutsideClickDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View decor = getWindow() == null ? null : getWindow().getDecorView();
        if (decor != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // The coordinates are relative to the dialog window, so a negative value or one past
            // the decor size means the touch landed outside. For example, y = -10 is a touch above
            // the dialog.
            if (x < 0 || y < 0 || x > decor.getWidth() || y > decor.getHeight()) {
                onTouchOutside();
                dismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    protected abstract void onTouchOutside();
}
