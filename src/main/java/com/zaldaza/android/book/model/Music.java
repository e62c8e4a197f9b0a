package com.zaldaza.android.book.model;

import com.zaldaza.android.model.BaseVO;

public class Music extends BaseVO {

    private String filePath;
    private String id;
    private long lastPosition;
    private String name;
    private String url;

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
