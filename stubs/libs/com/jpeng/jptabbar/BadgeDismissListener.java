// Stand-in for JPTabBar (not served here): only the members the app calls.
package com.jpeng.jptabbar;

public interface BadgeDismissListener {

    void onDismiss(int position);
}
