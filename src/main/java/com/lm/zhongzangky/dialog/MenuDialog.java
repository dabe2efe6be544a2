/*
 * Builds a full-width dialog at the bottom of the screen with three stacked text rows. Each row
 * first dismisses the dialog. The first two rows then call the matching method of the listener set
 * through setOnMenuItemClickListener, and the last row only closes the dialog.
 */
package com.lm.zhongzangky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom menu of the publish button: pick a video to edit, record one, or cancel.
 */
public class MenuDialog extends Dialog {

    /**
     * May be null; the rows then only close the dialog.
     */
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public MenuDialog(Context context) {
        super(context);
        // Called before setContentView below, because window features can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(item(context, "编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is read at click time, so one set after construction is still used.
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onEditroClick();
                }
            }
        }));
        content.addView(item(context, "录制", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onRecorderClick();
                }
            }
        }));
        content.addView(item(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The layout is set after the content, so the window spans the screen width and is
            // only as tall as the rows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView item(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Gives 16 dp above and below each row; at density 2 that is 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(listener);
        return view;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public interface OnMenuItemClickListener {
        void onEditroClick();

        void onRecorderClick();
    }
}
