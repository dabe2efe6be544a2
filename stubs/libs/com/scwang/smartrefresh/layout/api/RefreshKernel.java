// Stand-in for SmartRefreshLayout 1.1 (not served here): the kernel type, named by headers only.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's kernel has methods headers use to move the layout.
 */
public interface RefreshKernel {
}
