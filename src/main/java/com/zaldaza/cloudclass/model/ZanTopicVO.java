/*
 * Read-only summary of a topic: id, title, url, publish date as text, and comment and zan counts
 * as ints. It declares Serializable, so it can be put into a Bundle or an Intent as a Serializable
 * extra.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;
import java.io.Serializable;

public class ZanTopicVO extends BaseVO implements Serializable {

    private int commentNum;
    private String id;
    private String publishDate;
    private String title;
    private String url;
    private int zanNum;

    public int getCommentNum() {
        return commentNum;
    }

    public String getId() {
        return id;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getZanNum() {
        return zanNum;
    }
}
