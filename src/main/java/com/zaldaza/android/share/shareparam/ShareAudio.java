/*
 * Parcelable holder for an audio share's thumbnail, title, audio url and description;
 * ShareParamAudio nests one. writeToParcel and the Parcel constructor must keep the same order:
 * image, title, audioUrl, description.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享音频
 */

public class ShareAudio implements Parcelable {
    /**
     * 缩略图
     */
    private ShareImage image;
    /**
     * 标题
     */
    private String title;
    /**
     * 音频地址
     */
    private String audioUrl;
    /**
     * 描述
     */
    private String description;

    public ShareAudio() {
    }

    /**
     * Leaves image null; it can be set later with setImage.
     */
    public ShareAudio(String title, String audioUrl,String description) {
        this.title = title;
        this.audioUrl = audioUrl;
        this.description = description;
    }

    /**
     * Leaves audioUrl null; it can be set later with setAudioUrl.
     */
    public ShareAudio(ShareImage image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ShareImage getImage() {
        return image;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name, or a null marker, so readParcelable can rebuild
        // the nested ShareImage or return null.
        dest.writeParcelable(this.image, 0);
        dest.writeString(this.title);
        dest.writeString(this.audioUrl);
        dest.writeString(this.description);
    }

    protected ShareAudio(Parcel in) {
        // ShareImage's class loader resolves the class name written by writeParcelable.
        this.image = in.readParcelable(ShareImage.class.getClassLoader());
        this.title = in.readString();
        this.audioUrl = in.readString();
        this.description = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so readParcelable can rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<ShareAudio> CREATOR = new Parcelable.Creator<ShareAudio>() {
        @Override
        public ShareAudio createFromParcel(Parcel source) {
            return new ShareAudio(source);
        }

        @Override
        public ShareAudio[] newArray(int size) {
            return new ShareAudio[size];
        }
    };
}
