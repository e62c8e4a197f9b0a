package com.zaldaza.android.model;

public class ResDocVo extends BaseVO {

    private String account;
    private String id;
    private String localUrl;
    private double modTime;
    private String remoteUrl;
    private String resId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public double getModTime() {
        return modTime;
    }

    public void setModTime(double modTime) {
        this.modTime = modTime;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
