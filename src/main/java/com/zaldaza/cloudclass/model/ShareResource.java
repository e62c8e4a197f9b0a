package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ShareResource extends BaseVO {

    private String cover;
    private String id;
    private String name;
    private String subTitle;

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
