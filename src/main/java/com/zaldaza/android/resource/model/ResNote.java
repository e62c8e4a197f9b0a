package com.zaldaza.android.resource.model;

import com.zaldaza.android.model.BaseVO;

public class ResNote extends BaseVO {

    private int page;
    private String content;
    private String resId;
    private String userId;

    public int getPage() {
        return page;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
