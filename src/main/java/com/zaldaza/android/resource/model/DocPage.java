package com.zaldaza.android.resource.model;

import com.zaldaza.android.model.BaseVO;

public class DocPage extends BaseVO {

    private String url;
    private String seq;

    public String getUrl() {
        return url;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}
