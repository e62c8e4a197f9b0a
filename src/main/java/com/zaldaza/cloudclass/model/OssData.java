/*
 * Holds three OSS credential strings (key id, key secret and security token) and makes them
 * Parcelable so they can be passed between Android components. The fields are written and read
 * back in one fixed order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class OssData extends BaseVO implements Parcelable{
    /**
     * The field names keep their capitalized form, so the setters assign without this. because the
     * parameter names differ in case.
     */
    private String AccessKeyId;//oss的accessKeyId
    private String AccessKeySecret;//oss的accessKeySecret
    private String SecurityToken;//oss的securityToken
    public OssData() {
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as plain strings in key id, secret, token order. The constructor below reads
        // them in the same order.
        dest.writeString(this.AccessKeyId);
        dest.writeString(this.AccessKeySecret);
        dest.writeString(this.SecurityToken);
    }

    /**
     * Must read in the write order; any mismatch would put the secret into the token field or the
     * reverse.
     */
    protected OssData(Parcel in) {
        this.AccessKeyId = in.readString();
        this.AccessKeySecret = in.readString();
        this.SecurityToken = in.readString();
    }

    public static final Parcelable.Creator<OssData> CREATOR = new Parcelable.Creator<OssData>() {
        @Override
        public OssData createFromParcel(Parcel source) {
            return new OssData(source);
        }

        @Override
        public OssData[] newArray(int size) {
            return new OssData[size];
        }
    };
}
