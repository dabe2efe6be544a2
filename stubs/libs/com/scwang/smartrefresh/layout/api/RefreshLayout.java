// Stand-in for SmartRefreshLayout 1.1 (not served here): the layout as handed to listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's, so listeners must cast to call finishRefresh.
 */
public interface RefreshLayout {
}
