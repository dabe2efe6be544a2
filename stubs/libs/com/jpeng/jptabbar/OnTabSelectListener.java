// Stand-in for JPTabBar (not served here): only the members the app calls.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {

    void onTabSelect(int index);

    /** true keeps a tapped tab from being selected. */
    boolean onInterruptSelect(int index);
}
