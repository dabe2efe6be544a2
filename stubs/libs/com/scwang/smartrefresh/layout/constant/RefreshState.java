// Stand-in for SmartRefreshLayout 1.1 (not served here): the layout's states.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Only the pull-down states; the library also has loading and other states.
     */
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
