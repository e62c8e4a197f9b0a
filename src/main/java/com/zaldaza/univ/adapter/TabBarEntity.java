package com.zaldaza.univ.adapter;

import com.zaldaza.cloudclass.TabEntity;

/**
 * A tab of the class room's tab bar: its title and its selected/unselected icons.
 */
public class TabBarEntity implements TabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public TabBarEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getUnselectedIcon() {
        return unselectedIcon;
    }
}
