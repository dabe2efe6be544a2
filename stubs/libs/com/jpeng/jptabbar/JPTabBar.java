// Stand-in for JPTabBar (not served here): only the members the app calls. A row of tabs (icon over
// title) built by generate(); a tap or setSelectTab selects one and tells the listener.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of equal-width tabs, each with an icon over a title. generate() rebuilds every
 * tab and clears the selection, so no tab is selected until setSelectTab runs or a tab is tapped.
 * A tap first asks onInterruptSelect. paint() then takes the icon and color for each tab from the
 * selected or normal set.
 */
public class JPTabBar extends LinearLayout {

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#333333");
    private final List<LinearLayout> tabs = new ArrayList<>();
    private int selected = -1;
    private OnTabSelectListener listener;

    public JPTabBar(Context context, AttributeSet attrs) {
        // Attributes from the layout reach only LinearLayout here, whereas JPTabBar reads its own
        // tab attributes, such as colors and sizes, from them.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** Builds one tab per title; a tab past the end of the icon lists has no icon. */
    public void generate() {
        removeAllViews();
        tabs.clear();
        selected = -1;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.onInterruptSelect(index)) {
                        return;
                    }
                    setSelectTab(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            paint(i);
        }
    }

    public void setNormalColor(int color) {
        normalColor = color;
        paintAll();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        paintAll();
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab and tells the listener; an index with no tab (yet) is ignored. */
    public void setSelectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        int old = selected;
        selected = index;
        if (old >= 0) {
            paint(old);
        }
        paint(index);
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    private void paintAll() {
        for (int i = 0; i < tabs.size(); i++) {
            paint(i);
        }
    }

    private void paint(int i) {
        boolean isSelected = i == selected;
        LinearLayout tab = tabs.get(i);
        ImageView icon = (ImageView) tab.getChildAt(0);
        int[] icons = isSelected ? selectedIcons : normalIcons;
        if (i < icons.length) {
            icon.setImageResource(icons[i]);
        } else {
            icon.setImageDrawable(null);
        }
        ((TextView) tab.getChildAt(1)).setTextColor(isSelected ? selectedColor : normalColor);
        tab.setSelected(isSelected);
    }
}
