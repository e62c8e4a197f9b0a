/*
 * Read-only headline entry with an id, title, type, image url, link url and an integer waitTime.
 * There are no setters, so a new instance holds nulls and 0.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class Headline extends BaseVO {

    private String url;

    private String id;
    private String imageUrl;
    private String title;
    private String type;
    private int waitTime;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public String getUrl() {
        return url;
    }
}
