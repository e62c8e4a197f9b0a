package com.zaldaza.univ.model;

/**
 * A row of the university menus (drawer and statistics): an icon, a title the screens switch on,
 * and a summary shown at the end of the row (the cache size, or "").
 */
public class SettingItem {

    private int icon;
    private String title;
    private String summary;

    public SettingItem(int icon, String title, String summary) {
        this.icon = icon;
        this.title = title;
        this.summary = summary;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
