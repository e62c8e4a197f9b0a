package com.zaldaza.android.model;

public class AppInfo extends BaseVO {

    private String content;
    private String forceUpdate;
    private String url;
    private String version;

    public String getContent() {
        return content;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
