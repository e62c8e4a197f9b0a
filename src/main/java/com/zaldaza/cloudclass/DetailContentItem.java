package com.zaldaza.cloudclass;

/**
 * A block of text of a detail page.
 */
public class DetailContentItem {

    public final String content;

    public DetailContentItem(String content) {
        this.content = content;
    }
}
