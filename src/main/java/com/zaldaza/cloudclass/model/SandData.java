/*
 * Read-only carrier of a title, an int item type and a url. No setters or constructor arguments
 * exist, so code here can only read them.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class SandData extends BaseVO {

    private String title;
    private int itemType;
    private String url;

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
