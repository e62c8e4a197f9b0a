/*
 * Pairs a fixed category code and name with a select flag that callers can change.
 */
package com.zaldaza.cloudclass.model;

public class LiveCategory {
    public final String categoryCode;
    public final String categoryName;
    public boolean select;

    public LiveCategory(String categoryCode, String categoryName) {
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
    }

}
