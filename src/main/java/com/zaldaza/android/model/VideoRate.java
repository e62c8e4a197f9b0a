/*
 * One rate of a video with its code, type, url, file size and an error flag; type, url and error
 * can be changed after it is read. It crosses a Parcel as a single JSON string written and read by
 * Gson.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class VideoRate extends BaseVO implements Parcelable {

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
    /**
     * Same value as isError; both getters read the one error field.
     */
    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<VideoRate> CREATOR = new Parcelable.Creator<VideoRate>() {
        @Override
        public VideoRate createFromParcel(Parcel source) {
            // Reads the one string writeToParcel wrote; a missing error field comes back false and
            // fileSize 0.
            return new Gson().fromJson(source.readString(), VideoRate.class);
        }

        @Override
        public VideoRate[] newArray(int size) {
            return new VideoRate[size];
        }
    };
}
