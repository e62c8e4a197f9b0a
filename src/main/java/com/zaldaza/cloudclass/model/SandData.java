package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class SandData extends BaseVO {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
