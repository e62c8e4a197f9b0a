package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

/**
 * Where the QR code sits on an inviting card: its left and top edge and its width, each as a
 * fraction of the card image's size.
 */
public class CardFrame extends BaseVO implements Parcelable {
    private float x;
    private float y;
    private float w;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getW() {
        return w;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CardFrame> CREATOR = new Parcelable.Creator<CardFrame>() {
        @Override
        public CardFrame createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CardFrame.class);
        }

        @Override
        public CardFrame[] newArray(int size) {
            return new CardFrame[size];
        }
    };
}
