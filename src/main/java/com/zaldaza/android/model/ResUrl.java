package com.zaldaza.android.model;

/**
 * Where a resource of a knowledge point is stored: the address of its record (read as ResData)
 * and a spare address, with the resource's id, name and kind.
 */
public class ResUrl extends BaseVO {

    private String id;
    private String name;
    private String type;
    private String url;
    private String backUpUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }
}
