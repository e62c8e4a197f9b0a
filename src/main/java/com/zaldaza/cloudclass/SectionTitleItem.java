package com.zaldaza.cloudclass;

/**
 * A section heading of a list (e.g. "我的回答：").
 */
public class SectionTitleItem {

    public final String title;

    public SectionTitleItem(String title) {
        this.title = title;
    }
}
