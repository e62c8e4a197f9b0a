// Stand-in for FlycoTabLayout (com.flyco.tablayout; only an androidx fork is served, the callers are support-library based): only the members this app calls.
package com.flyco.tablayout.listener;

/** One tab of a {@link com.flyco.tablayout.CommonTabLayout}: its title and its two icons. */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
