package com.zaldaza.main.coursecode;

/** A row of SortSelectViewBinder: a title and whether it is the chosen one. */
public class SortSelectItem {
    private String title;
    private boolean selected;

    public SortSelectItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
