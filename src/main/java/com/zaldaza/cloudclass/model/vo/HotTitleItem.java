/*
 * A section title with a fixed name and a showMore flag that can be changed.
 */
package com.zaldaza.cloudclass.model.vo;

public class HotTitleItem {
    public final String name;
    public boolean showMore;

    public HotTitleItem(String name, boolean showMore) {
        this.name = name;
        this.showMore = showMore;
    }
}
