// Stand-in for FlycoTabLayout (com.flyco.tablayout; only an androidx fork is served, the callers are support-library based): only the members this app calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
