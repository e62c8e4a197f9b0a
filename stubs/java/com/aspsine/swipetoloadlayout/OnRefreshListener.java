// Stand-in for SwipeToLoadLayout (com.aspsine, not served): only the members this app calls.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
