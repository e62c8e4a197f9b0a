/*
 * Holds a share's picture either as an address or as a Bitmap, and each constructor sets only one
 * of the two. ShareHelper uses the bitmap first and otherwise decodes a local path. writeToParcel
 * writes the string and then the bitmap, and the Parcel constructor must read them in that same
 * order.
 */
package com.zaldaza.android.share.shareparam;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.utilcode.util.Utils;

/**
 * The picture of a share: an address, or a picture made on the device.
 */
public class ShareImage implements Parcelable {

    private String imageUrl;
    private Bitmap bitmap;

    public ShareImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ShareImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A picture of the app's own resources. */
    public ShareImage(int resId) {
        // Decodes at once using the application's resources from Utils.getApp(). A resource id
        // that is not a decodable image leaves bitmap null.
        this.bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), resId);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    protected ShareImage(Parcel in) {
        imageUrl = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeParcelable(bitmap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareImage> CREATOR = new Creator<ShareImage>() {
        @Override
        public ShareImage createFromParcel(Parcel in) {
            return new ShareImage(in);
        }

        @Override
        public ShareImage[] newArray(int size) {
            return new ShareImage[size];
        }
    };
}
