/*
 * Holds a url and its seq, both strings with getters only; seq is not a number type.
 */
package com.zaldaza.android.model;

public class BaseExUrl extends BaseVO {

    private String url;
    private String seq;

    public String getUrl() {
        return url;
    }

    /** 排序用的序号 */
    public String getSeq() {
        return seq;
    }
}
