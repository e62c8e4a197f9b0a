/*
 * Title and description pair fixed at construction; the constructor takes the title first, then
 * the description.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class CommunityCategory extends BaseVO {

    private String desc;
    private String title;

    public CommunityCategory(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }
}
