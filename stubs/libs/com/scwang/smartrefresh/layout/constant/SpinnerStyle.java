// Stand-in for SmartRefreshLayout 1.1 (not served here): how a header moves; this layout always translates it with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * The library has more styles; only Translate exists here.
     */
    Translate
}
