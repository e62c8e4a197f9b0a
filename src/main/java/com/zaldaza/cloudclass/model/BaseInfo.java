/*
 * Read-only record of three strings, recVer, type and url, each exposed through a getter and never
 * set by its own code.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class BaseInfo extends BaseVO {

    private String recVer;
    private String type;
    private String url;

    public String getRecVer() {
        return recVer;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
