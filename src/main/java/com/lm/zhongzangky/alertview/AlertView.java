/*
 * Builds an AlertDialog whose view is a vertical layout with an optional centred message above one
 * horizontal row of equally wide text buttons. The constructor merges the destructive and other
 * labels into one list whose indices become the reported positions, creates the dialog, and then
 * adds the buttons. Each button's click handler closes the dialog through the shared dialog field
 * and then calls the listener. Nothing appears until show() is called.
 */
package com.lm.zhongzangky.alertview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with a title, a message and a row of buttons. The buttons are the destructive ones
 * followed by the others, numbered from 0; the cancel button comes last and has position -1. A
 * click closes the dialog and reports the position to the listener.
 */
public class AlertView {

    public static final int CANCELPOSITION = -1;

    public enum Style {
        Alert
    }

    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        // Converts dp to pixels: on a screen with density 2.0, the 16 dp padding becomes 32 px and
        // the 48 dp button row becomes 96 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (msg != null) {
            TextView message = new TextView(context);
            message.setText(msg);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(Color.parseColor("#333333"));
            message.setGravity(Gravity.CENTER);
            message.setPadding(padding, padding, padding, padding);
            content.addView(message);
        }

        // Destructive labels come first, so destructive {"Delete"} with others {"Edit", "Share"}
        // gives positions 0, 1 and 2; a null array adds nothing.
        List<String> buttons = new ArrayList<>();
        if (destructive != null) {
            Collections.addAll(buttons, destructive);
        }
        if (others != null) {
            Collections.addAll(buttons, others);
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * density)));

        // The row is already inside content, so the buttons added after this still appear in the
        // dialog's view; title and msg may be null.
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(content).create();

        // The loop index becomes the reported position, so positions follow the order of the
        // merged list.
        for (int i = 0; i < buttons.size(); i++) {
            addButton(row, buttons.get(i), i, onItemClickListener);
        }
        // With a null cancel label no cancel button is added, so a click never reports -1.
        if (cancel != null) {
            addButton(row, cancel, CANCELPOSITION, onItemClickListener);
        }
    }

    private void addButton(LinearLayout row, String text, int position, OnItemClickListener listener) {
        TextView button = new TextView(row.getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The colour is chosen only by position: the cancel button is grey and every other button
        // is blue.
        button.setTextColor(Color.parseColor(position == CANCELPOSITION ? "#999999" : "#38A3EB"));
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            // Dismisses before notifying, so a listener that opens another dialog does so after
            // asking this one to close.
            dialog.dismiss();
            if (listener != null) {
                // Passes this AlertView as the first argument, so a shared listener can tell which
                // dialog fired.
                listener.onItemClick(this, position);
            }
        });
        // A width of 0 with weight 1 splits the row evenly, so three buttons each get a third of
        // it.
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }

    public void show() {
        dialog.show();
    }
}
