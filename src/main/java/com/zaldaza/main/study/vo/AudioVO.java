/*
 * Parcelable holder for an audio item's title, URL and cover, written and read back as three
 * strings.
 */
package com.zaldaza.main.study.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class AudioVO extends BaseVO implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of title, URL and cover must match the read order in the Parcel
        // constructor, or the values land in the wrong fields.
        dest.writeString(this.audioTitle);
        dest.writeString(this.audioUrl);
        dest.writeString(this.audioCover);
    }

    public AudioVO() {
    }

    protected AudioVO(Parcel in) {
        this.audioTitle = in.readString();
        this.audioUrl = in.readString();
        this.audioCover = in.readString();
    }

    /**
     * Android uses this to rebuild AudioVO objects and arrays from a Parcel.
     */
    public static final Creator<AudioVO> CREATOR = new Creator<AudioVO>() {

        @Override
        public AudioVO createFromParcel(Parcel source) {
            return new AudioVO(source);
        }

        @Override
        public AudioVO[] newArray(int size) {
            return new AudioVO[size];
        }
    };
    /**
     * 播放标题
     */
    private String audioTitle;
    /**
     * 播放地址
     */
    private String audioUrl;
    /**
     * 封面
     */
    private String audioCover;
}
