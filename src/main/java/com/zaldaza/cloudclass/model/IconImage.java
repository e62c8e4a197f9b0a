/*
 * Holds two string values, big and small, and makes them Parcelable. writeToParcel writes big
 * before small and the Parcel constructor reads them back in that order, so the two must change
 * together.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IconImage implements Parcelable {

    private String big;
    private String small;

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.big);
        dest.writeString(this.small);
    }

    /**
     * Leaves both strings null until the setters are called.
     */
    public IconImage() {
    }

    protected IconImage(Parcel in) {
        this.big = in.readString();
        this.small = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name; newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Parcelable.Creator<IconImage> CREATOR = new Parcelable.Creator<IconImage>() {
        @Override
        public IconImage createFromParcel(Parcel source) {
            return new IconImage(source);
        }

        @Override
        public IconImage[] newArray(int size) {
            return new IconImage[size];
        }
    };
}
