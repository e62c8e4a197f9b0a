/*
 * Read-only banner record with content, image URL, link and name strings; it has no setters or
 * constructor, so the fields are not changed by its own code.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class Banner extends BaseVO {

    private String content;
    private String imageUrl;
    private String link;
    private String name;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
