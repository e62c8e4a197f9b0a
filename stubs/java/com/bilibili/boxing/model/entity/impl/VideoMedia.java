// Stand-in for boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.bilibili.boxing.model.entity.BaseMedia;

public class VideoMedia extends BaseMedia {
    private long duration;

    private VideoMedia(Builder builder) {
        super(builder.id, builder.path);
        duration = builder.duration;
    }

    protected VideoMedia(Parcel in) {
        super(in);
        duration = in.readLong();
    }

    @Override
    public TYPE getType() {
        return TYPE.VIDEO;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
    }

    public static final Parcelable.Creator<VideoMedia> CREATOR = new Parcelable.Creator<VideoMedia>() {
        @Override
        public VideoMedia createFromParcel(Parcel source) {
            return new VideoMedia(source);
        }

        @Override
        public VideoMedia[] newArray(int size) {
            return new VideoMedia[size];
        }
    };

    public static class Builder {
        private final String id;
        private final String path;
        private long duration;

        public Builder(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public VideoMedia build() {
            return new VideoMedia(this);
        }
    }
}
