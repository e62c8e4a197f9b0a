package com.zaldaza.main.homepage;

import com.zaldaza.cloudclass.model.Column;

/** The header of a column of courses on the home page; showMore offers all its courses. */
public class ColumnHeaderItem {

    private final String title;
    private final Column column;
    private final boolean showMore;

    public ColumnHeaderItem(String title, Column column, boolean showMore) {
        this.title = title;
        this.column = column;
        this.showMore = showMore;
    }

    public String getTitle() {
        return title;
    }

    public Column getColumn() {
        return column;
    }

    public boolean isShowMore() {
        return showMore;
    }
}
