/*
 * Holds an image watermark's path, bitmap and alpha on top of the placement fields inherited from
 * WaterInfo, and carries them across a Parcel. writeToParcel lets the superclass write its fields
 * first and then appends alpha, path and bitmap. The Parcel constructor reads them back in that
 * same order, so both sides must change together.
 */
package com.zaldaza.android.watermaker;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.support.annotation.IntRange;

public class ImageWaterInfo extends WaterInfo {

    private String imagePath;
    private Integer alpha;
    private Bitmap bitmap;

    public ImageWaterInfo() {

    }

    public Integer getAlpha() {
        return alpha;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Alpha is a percentage from 0 to 100, and the layouts turn it into image alpha as 1 -
     * alpha/100. So 0 draws the image fully opaque and 100 fully transparent. It must be non-null
     * by the time a layout builds the view, because the layouts unbox it there.
     */
    public void setAlpha(@IntRange(from = 0, to = 100) Integer alpha) {
        this.alpha = alpha;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue is used instead of writeInt so that a null alpha survives the round trip. The
        // constructor reads it back with readValue.
        dest.writeValue(this.alpha);
        dest.writeString(this.imagePath);
        dest.writeParcelable(this.bitmap, flags);
    }

    protected ImageWaterInfo(Parcel in) {
        super(in);
        this.alpha = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imagePath = in.readString();
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<ImageWaterInfo> CREATOR = new Creator<ImageWaterInfo>() {
        @Override
        public ImageWaterInfo createFromParcel(Parcel source) {
            return new ImageWaterInfo(source);
        }

        @Override
        public ImageWaterInfo[] newArray(int size) {
            return new ImageWaterInfo[size];
        }
    };
}
