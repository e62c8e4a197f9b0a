/*
 * Image share request that adds one nested ShareImage after the base fields in the parcel. The
 * image is set only through setImage or when rebuilt from a parcel.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 只分享图片的时候
 */

public class ShareParamImage extends BaseShareParam {
    public ShareParamImage() {
    }

    public ShareParamImage(String title, String summary) {
        super(title, summary);
    }

    public ShareParamImage(String title,String summary,String imageUrl){
        super(title,summary,imageUrl);
    }
    /**
     * 分享图片
     */
    private ShareImage image;

    public ShareImage getImage() {
        return image;
    }

    /**
     * Reads the nested ShareImage's url. The inherited getImageUrl returns the base imageUrl
     * field, so the two values can differ.
     */
    public String getImageUrl2(){
        return image==null?null:image.getImageUrl();
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image is written after the base fields; the Parcel constructor reads it back in that
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.image, 0);
    }

    protected ShareParamImage(Parcel in) {
        super(in);
        this.image = in.readParcelable(ShareImage.class.getClassLoader());
    }

    /**
     * Rebuilds this subclass from a parcel.
     */
    public static final Parcelable.Creator<ShareParamImage> CREATOR = new Parcelable.Creator<ShareParamImage>() {
        @Override
        public ShareParamImage createFromParcel(Parcel source) {
            return new ShareParamImage(source);
        }

        @Override
        public ShareParamImage[] newArray(int size) {
            return new ShareParamImage[size];
        }
    };
}
