/*
 * Builds its three TextViews in code inside a RelativeLayout: a back arrow pinned left, the title
 * centred, and the right text pinned right. Their starting text and visibility come from the
 * title, right text and showLeft attributes. Both clickable children go through onAction, which
 * passes the view and an action constant to the single listener set by setListener. The title view
 * is handed out by getCenterTextView for later changes.
 */
package com.lm.zhongzangky.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.zhongzangky.R;

/**
 * Title bar of the screens: a back button on the left, the title in the centre and an optional
 * text on the right. A click on the back button or the right text reaches the listener with its
 * action.
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * These are the action values onClicked receives; a listener tells the two clicks apart by
     * comparing against these constants.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;

    private final TextView leftButton;
    private final TextView centerText;
    private final TextView rightText;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attrs null, as from the one-argument constructor, every lookup falls back to its
        // default: no title, no right text, and the back button shown.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        CharSequence title = a.getText(R.styleable.CommonTitleBar_android_text);
        CharSequence right = a.getText(R.styleable.CommonTitleBar_rightText);
        boolean showLeft = a.getBoolean(R.styleable.CommonTitleBar_showLeft, true);
        // Must come after the last read; the TypedArray can't be used once recycled.
        a.recycle();

        // 12 dp in pixels, e.g. 36 px at density 3, used as horizontal padding on the back button
        // and the right text.
        int padding = dp(12);

        leftButton = new TextView(context);
        leftButton.setText("‹");
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        leftButton.setTextColor(Color.parseColor("#333333"));
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setPadding(padding, 0, padding, 0);
        leftButton.setVisibility(showLeft ? VISIBLE : GONE);
        // The back button only reports the click; with no listener set, tapping it does nothing.
        leftButton.setOnClickListener(v -> onAction(v, ACTION_LEFT_BUTTON));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftButton, leftParams);

        centerText = new TextView(context);
        centerText.setText(title);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerText.setTextColor(Color.parseColor("#333333"));
        centerText.setSingleLine(true);
        centerText.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at three fifths of the screen width, e.g. 648 px on a 1080 px screen,
        // leaving 216 px on each side for the buttons. Longer titles end in an ellipsis.
        centerText.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerText, centerParams);

        rightText = new TextView(context);
        rightText.setText(right);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(Color.parseColor("#333333"));
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        // Hidden when the attribute is missing or empty, so the right side then has nothing to
        // tap.
        rightText.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
        rightText.setOnClickListener(v -> onAction(v, ACTION_RIGHT_TEXT));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightText, rightParams);
    }

    private void onAction(View v, int action) {
        if (listener != null) {
            // Both actions pass null as extra.
            listener.onClicked(v, action, null);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of cutting off: 12 dp at
        // density 2.625 is 31.5, which becomes 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Replaces any earlier listener; passing null makes clicks do nothing.
     */
    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerText;
    }

    public interface OnTitleBarListener {
        /**
         * @param action ACTION_LEFT_BUTTON (2) or ACTION_RIGHT_TEXT (3)
         * @param extra  not used by these actions (null)
         */
        void onClicked(View v, int action, String extra);
    }

    /**
     * The same callback under the name some screens use.
     */
    public interface OnTitleBarClickListener extends OnTitleBarListener {
    }
}
