package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class Good extends BaseVO {

    private String coverImgUrl;
    private String description;
    private String name;
    private String watchNum;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getWatchNum() {
        return watchNum;
    }
}
