/*
 * Holds a text watermark's string and size on top of WaterInfo's placement fields. Both are
 * parcelled after the superclass fields and read back in that same order.
 */
package com.zaldaza.android.watermaker;

import android.os.Parcel;

public class TextWaterInfo extends WaterInfo {

    private String text;
    /**
     * WaterMakerLayout does not read this field; it sets every text view it creates to 12sp.
     */
    private float textSize;

    public TextWaterInfo() {

    }

    public String getText() {
        return text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns null for it, so an unset text survives
        // the round trip.
        dest.writeString(this.text);
        dest.writeFloat(this.textSize);
    }

    protected TextWaterInfo(Parcel in) {
        super(in);
        this.text = in.readString();
        this.textSize = in.readFloat();
    }

    public static final Creator<TextWaterInfo> CREATOR = new Creator<TextWaterInfo>() {
        @Override
        public TextWaterInfo createFromParcel(Parcel source) {
            return new TextWaterInfo(source);
        }

        @Override
        public TextWaterInfo[] newArray(int size) {
            return new TextWaterInfo[size];
        }
    };
}
