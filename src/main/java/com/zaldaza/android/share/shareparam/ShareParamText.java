/*
 * Text-only share request that carries just the base fields, so its parcel layout is exactly
 * BaseShareParam's.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享文字类
 */

public class ShareParamText extends BaseShareParam {
    public ShareParamText(String title, String summary) {
        super(title, summary);
    }

    public ShareParamText(String title,String summary,String imageUrl){
        super(title,summary,imageUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely to the base class because no fields are added.
        super.writeToParcel(dest, flags);
    }

    protected ShareParamText(Parcel in) {
        super(in);
    }

    /**
     * Parcelable needs a CREATOR on each concrete class to rebuild the right subclass.
     */
    public static final Parcelable.Creator<ShareParamText> CREATOR = new Parcelable.Creator<ShareParamText>() {
        @Override
        public ShareParamText createFromParcel(Parcel source) {
            return new ShareParamText(source);
        }

        @Override
        public ShareParamText[] newArray(int size) {
            return new ShareParamText[size];
        }
    };
}
