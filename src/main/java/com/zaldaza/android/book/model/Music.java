/*
 * An audio track with its id, name, url, a local file path and the position to resume from; it
 * cannot change after construction and crosses a Parcel as one JSON string made and read by Gson.
 */
package com.zaldaza.android.book.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class Music extends BaseVO implements Parcelable {

    private String filePath;
    private String id;
    private long lastPosition;
    private String name;
    private String url;

    public Music(String id, String url, String name, long lastPosition, String filePath) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.lastPosition = lastPosition;
        this.filePath = filePath;
    }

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

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<Music> CREATOR = new Parcelable.Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel source) {
            // Music has no no-arg constructor, so Gson builds the object without running the
            // constructor and sets each field from the JSON; a field absent from the string stays
            // null or 0.
            return new Gson().fromJson(source.readString(), Music.class);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
