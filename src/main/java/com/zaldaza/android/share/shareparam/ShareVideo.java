/*
 * Parcelable holder for a video share's thumbnail, title, video url and description;
 * ShareParamVideo nests one. The parcel order is image, title, videoUrl, description, and the
 * Parcel constructor reads in that same order.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

/** 分享视频类 **/

public class ShareVideo implements Parcelable {
    /**
     * 缩略图
     */
    private ShareImage image;

    /**
     * 视频名称
     */
    private String title;
    /**
     * 视频地址
     */
    private String videoUrl;
    /**
     * 描述
     */
    private String description;


    public ShareVideo() {
    }

    /**
     * title is left null and can be set later with setTitle.
     */
    public ShareVideo(ShareImage image, String videoUrl, String description) {
        this.image = image;
        this.videoUrl = videoUrl;
        this.description = description;
    }

    /**
     * title and description are both left null.
     */
    public ShareVideo(ShareImage image, String videoUrl) {
        this.image = image;
        this.videoUrl = videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public ShareImage getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image is written as a nested Parcelable, with a null marker if it is absent, and the
        // strings follow in a fixed order.
        dest.writeParcelable(this.image, 0);
        dest.writeString(this.title);
        dest.writeString(this.videoUrl);
        dest.writeString(this.description);
    }

    protected ShareVideo(Parcel in) {
        // Reads in the same order as writeToParcel; ShareImage's class loader resolves the nested
        // class.
        this.image = in.readParcelable(ShareImage.class.getClassLoader());
        this.title = in.readString();
        this.videoUrl = in.readString();
        this.description = in.readString();
    }

    /**
     * Parcelable requires this CREATOR so readParcelable can rebuild the object.
     */
    public static final Parcelable.Creator<ShareVideo> CREATOR = new Parcelable.Creator<ShareVideo>() {
        @Override
        public ShareVideo createFromParcel(Parcel source) {
            return new ShareVideo(source);
        }

        @Override
        public ShareVideo[] newArray(int size) {
            return new ShareVideo[size];
        }
    };
}
