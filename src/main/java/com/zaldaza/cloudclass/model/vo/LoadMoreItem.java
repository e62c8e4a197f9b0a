/*
 * The private constructor makes LOAD_MORE the shared instance, created once when the class loads.
 */
package com.zaldaza.cloudclass.model.vo;

public class LoadMoreItem {
    public static LoadMoreItem LOAD_MORE = new LoadMoreItem();

    private LoadMoreItem() {
    }
}
