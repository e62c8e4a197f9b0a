package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class CardInfo extends BaseVO {

    private int completeNum;
    private String cover;
    private String downloadUrl;
    private String suitName;
    private String title;
    private String totalCount;

    public int getCompleteNum() {
        return completeNum;
    }

    public String getCover() {
        return cover;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSuitName() {
        return suitName;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
