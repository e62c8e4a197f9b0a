/*
 * Read-only carrier of a large icon, an int item type, a title and a url. There are no setters, so
 * code here only reads them.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class WebVO extends BaseVO {

    private String bigResIcon;
    private int itemType;
    private String title;
    private String url;

    public String getBigResIcon() {
        return bigResIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getItemType() {
        return itemType;
    }
}
