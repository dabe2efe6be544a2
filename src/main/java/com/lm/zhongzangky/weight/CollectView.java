/*
 * A RevealLayout toggle that switches between a checked and an unchecked layout and reports each
 * finger lift to its own click callback. initAttr sets up the reveal behaviour and registers the
 * view as its own touch listener. onTouch then passes ACTION_UP to the listener set through
 * setOnClickListener.
 */
package com.lm.zhongzangky.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lm.zhongzangky.R;

import per.goweii.reveallayout.RevealLayout;

public class CollectView extends RevealLayout implements View.OnTouchListener {

    public interface OnClickListener {
        void onClick(CollectView collectView);
    }

    private OnClickListener mOnClickListener = null;

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CollectView(Context context) {
        this(context, null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void initAttr(AttributeSet attrs) {
        super.initAttr(attrs);

        setCheckWithExpand(true);
        setUncheckWithExpand(false);
        setCheckedLayoutId(R.layout.layout_collect_view_checked);
        setUncheckedLayoutId(R.layout.layout_collect_view_unchecked);

        setAnimDuration(500);
        setAllowRevert(true);

        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP calls the listener, and returning false leaves the event unconsumed so
        // the view's own onTouchEvent still runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(this);
            }
        }
        return false;
    }

    /**
     * Overloads View.setOnClickListener with this class's callback type; passing null removes the
     * callback.
     */
    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

}
