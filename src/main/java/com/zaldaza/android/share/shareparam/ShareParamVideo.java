/*
 * Video share request that adds one nested ShareVideo, written to the parcel after the base
 * fields. getVideoImage returns null when no video is set.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 分享视频
 */

public class ShareParamVideo extends BaseShareParam {
    public ShareParamVideo() {
    }

    public ShareParamVideo(String title, String summary) {
        super(title, summary);
    }

    public ShareParamVideo(String title,String summary,String imageUrl){
        super(title,summary,imageUrl);
    }
    /**
     * Set only through setVideo or when rebuilt from a parcel.
     */
    protected ShareVideo video;

    public ShareImage getVideoImage(){
        return video==null?null:video.getImage();
    }
    public ShareVideo getVideo() {
        return video;
    }

    public void setVideo(ShareVideo video) {
        this.video = video;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The video goes after the base fields with the caller's flags; the Parcel constructor
        // reads it with ShareVideo's class loader.
        dest.writeParcelable(this.video, flags);
    }

    protected ShareParamVideo(Parcel in) {
        super(in);
        this.video = in.readParcelable(ShareVideo.class.getClassLoader());
    }

    /**
     * Rebuilds this subclass from a parcel.
     */
    public static final Parcelable.Creator<ShareParamVideo> CREATOR = new Parcelable.Creator<ShareParamVideo>() {
        @Override
        public ShareParamVideo createFromParcel(Parcel source) {
            return new ShareParamVideo(source);
        }

        @Override
        public ShareParamVideo[] newArray(int size) {
            return new ShareParamVideo[size];
        }
    };
}
