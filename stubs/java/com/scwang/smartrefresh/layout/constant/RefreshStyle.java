// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): only the members this app calls.
// Named as the app's callers name it.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer view moves: HEADER slides in with the content's edge. */
public enum RefreshStyle {
    HEADER
}
