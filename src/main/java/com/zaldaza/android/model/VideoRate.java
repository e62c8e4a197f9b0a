package com.zaldaza.android.model;

public class VideoRate extends BaseVO {

    private String code;
    private long fileSize;
    private String type;
    private String url;
    private boolean error;

    public String getCode() {
        return code;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isError() {
        return error;
    }
    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
