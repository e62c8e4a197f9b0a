/*
 * Read-only content, forceUpdate, url and version strings; with no setters they are filled only by
 * Gson, whether from a server reply or from the Parcel.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class AppInfo extends BaseVO implements Parcelable {

    private String content;
    private String forceUpdate;
    private String url;
    private String version;

    public String getContent() {
        return content;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /** Handed between screens as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, inherited state and mess included, goes out as one JSON string;
        // CREATOR reads that same single string back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<AppInfo> CREATOR = new Parcelable.Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AppInfo.class);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
