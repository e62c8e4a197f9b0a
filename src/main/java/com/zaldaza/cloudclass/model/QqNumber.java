/*
 * Wraps a single QQ number string as a BaseVO that can be put into Intents or Bundles through
 * Parcelable.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class QqNumber extends BaseVO implements Parcelable{
    private String qq;//QQ号码
    public QqNumber() {
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only parceled field; the constructor below reads it back in the same single step.
        dest.writeString(this.qq);
    }

    protected QqNumber(Parcel in) {
        this.qq = in.readString();
    }

    public static final Parcelable.Creator<QqNumber> CREATOR = new Parcelable.Creator<QqNumber>() {
        @Override
        public QqNumber createFromParcel(Parcel source) {
            return new QqNumber(source);
        }

        @Override
        public QqNumber[] newArray(int size) {
            return new QqNumber[size];
        }
    };
}
