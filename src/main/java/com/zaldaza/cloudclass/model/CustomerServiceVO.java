package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class CustomerServiceVO extends BaseVO {

    private String url;

    public String getUrl() {
        return url;
    }
}
