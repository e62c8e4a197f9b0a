/*
 * A settings row with a title, subtitle, icon and optional app info; its divider size starts at 1
 * and can be changed.
 */
package com.zaldaza.cloudclass.model.vo;

import com.zaldaza.android.model.AppInfo;

public class SettingItem implements IDividerSize {
    public String title;
    public String subTitle;
    public boolean isExit;
    public int iconRes;
    public int divSize;
    public boolean showRedBadge;//是否显示红点
    public AppInfo appInfo;

    public SettingItem(String title, String subTitle, int iconRes) {
        this.title = title;
        this.subTitle = subTitle;
        this.iconRes = iconRes;
        this.divSize = 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SettingItem that = (SettingItem) o;

        // Equality looks only at title, so rows that share a title but differ in subtitle, icon or
        // flags count as equal, and two rows with null titles match.
        return title != null ? title.equals(that.title) : that.title == null;

    }

    @Override
    public int hashCode() {
        // A null title hashes to 0, which keeps hashCode in line with equals when titles are null.
        return title != null ? title.hashCode() : 0;
    }

    @Override
    public int getDividerSize() {
        return divSize;
    }
}
