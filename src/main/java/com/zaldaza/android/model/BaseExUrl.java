package com.zaldaza.android.model;

public class BaseExUrl extends BaseVO {

    private String url;

    public String getUrl() {
        return url;
    }
}
