package com.zaldaza.cloudclass;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the app's tab bars: its title and its selected/unselected icons, which the tab layout
 * reads as its {@link CustomTabEntity}.
 */
public interface TabEntity extends CustomTabEntity {

    String getTitle();

    int getSelectedIcon();

    int getUnselectedIcon();

    @Override
    default String getTabTitle() {
        return getTitle();
    }

    @Override
    default int getTabSelectedIcon() {
        return getSelectedIcon();
    }

    @Override
    default int getTabUnselectedIcon() {
        return getUnselectedIcon();
    }
}
