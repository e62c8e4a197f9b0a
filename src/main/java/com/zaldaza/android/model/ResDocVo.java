package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of a document as the device keeps it. Parcelable so the page list can travel to the
 * grid and gallery screens; the Parcel constructor reads what writeToParcel writes, in order.
 */
public class ResDocVo extends BaseVO implements Parcelable {

    private String account;
    private String id;
    private String localUrl;
    private double modTime;
    private String remoteUrl;
    private String resId;

    public ResDocVo() {
    }

    /** A page as the server lists it: its address is also its id, so notes keep to the page. */
    public ResDocVo(BaseExUrl page) {
        this.id = page.getUrl();
        this.remoteUrl = page.getUrl();
    }

    protected ResDocVo(Parcel in) {
        account = in.readString();
        id = in.readString();
        localUrl = in.readString();
        modTime = in.readDouble();
        remoteUrl = in.readString();
        resId = in.readString();
    }

    public static final Creator<ResDocVo> CREATOR = new Creator<ResDocVo>() {
        @Override
        public ResDocVo createFromParcel(Parcel in) {
            return new ResDocVo(in);
        }

        @Override
        public ResDocVo[] newArray(int size) {
            return new ResDocVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(id);
        dest.writeString(localUrl);
        dest.writeDouble(modTime);
        dest.writeString(remoteUrl);
        dest.writeString(resId);
    }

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
