package com.lm.zhongzangky.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * A ScrollView over a page of sections (starting at the offsets given by setArrayDistance). While
 * scrolling it reports how far the first section has been scrolled away (0 to 1, for fading in a
 * title bar) and which section is now at the top; setPosition scrolls to a section.
 */
public class IdeaScrollView extends ScrollView {

    /**
     * Scroll offsets where each section starts, expected in ascending order, because the loop
     * below takes the last offset not past t.
     */
    private ArrayList<Integer> arrayDistance = new ArrayList<>();
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;
    /**
     * Last section reported. A listener is called only when this value changes.
     */
    private int position = 0;

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArrayDistance(ArrayList<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        this.onScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        this.onSelectedIndicateChangedListener = listener;
    }

    /**
     * Scrolls so that the section with this index is at the top.
     */
    public void setPosition(int position) {
        if (position >= 0 && position < arrayDistance.size()) {
            smoothScrollTo(0, arrayDistance.get(position));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null) {
            // The fade distance is the start of the second section, or the view height when there
            // is one section, e.g. t = 150 over 300 gives 0.5.
            int first = arrayDistance.size() > 1 ? arrayDistance.get(1) : getHeight();
            // A zero or negative distance counts as fully scrolled.
            float percentage = first <= 0 ? 1 : Math.min(1f, Math.max(0f, t / (float) first));
            onScrollChangedColorListener.onChanged(percentage);
            onScrollChangedColorListener.onChangedFirstColor(percentage);
            // Passes the raw scroll position in pixels, not a fraction.
            onScrollChangedColorListener.onChangedSecondColor(t);
        }
        if (onSelectedIndicateChangedListener == null || arrayDistance.isEmpty()) {
            return;
        }
        // At the very bottom the last section counts as shown, even if it is too short to reach
        // the top.
        if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
            int last = arrayDistance.size() - 1;
            if (position != last) {
                position = last;
                onSelectedIndicateChangedListener.onScroolButtom(last);
            }
            return;
        }
        int current = 0;
        for (int i = 0; i < arrayDistance.size(); i++) {
            // Keeps the last section whose start is at or above the top, so equal offsets pick the
            // later section.
            if (t >= arrayDistance.get(i)) {
                current = i;
            }
        }
        if (current != position) {
            position = current;
            onSelectedIndicateChangedListener.onSelectedChanged(current);
        }
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);

        void onScroolButtom(int position);
    }
}
