/*
 * Web-page share request that adds one nested ShareImage thumbnail and writes it to the parcel
 * after the base fields. The page address itself is the inherited targetUrl.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 分享web页面
 */

public class ShareParamWebPage extends BaseShareParam {
    public ShareParamWebPage() {
    }

    public ShareParamWebPage(String title, String summary) {
        super(title, summary);
    }

    public ShareParamWebPage(String title,String summary,String imageUrl){
        super(title,summary,imageUrl);
    }
    /**
     * Set only through setImage or when rebuilt from a parcel.
     */
    protected ShareImage image;

    public ShareImage getImage() {
        return image;
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order must stay the same as the read order in the Parcel constructor below.
        dest.writeParcelable(this.image, 0);
    }

    protected ShareParamWebPage(Parcel in) {
        super(in);
        this.image = in.readParcelable(ShareImage.class.getClassLoader());
    }

    /**
     * Rebuilds this subclass from a parcel.
     */
    public static final Parcelable.Creator<ShareParamWebPage> CREATOR = new Parcelable.Creator<ShareParamWebPage>() {
        @Override
        public ShareParamWebPage createFromParcel(Parcel source) {
            return new ShareParamWebPage(source);
        }

        @Override
        public ShareParamWebPage[] newArray(int size) {
            return new ShareParamWebPage[size];
        }
    };
}
