/*
 * Card description with a cover, download URL, suit name, title and two counters held as strings.
 * It is read-only apart from Parcel transfer, where the whole object is written as one Gson JSON
 * string and rebuilt from it.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class CardInfo extends BaseVO implements Parcelable {

    /**
     * completeNum and totalCount are strings, so callers must parse them before any arithmetic.
     */
    private String completeNum;
    private String cover;
    private String downloadUrl;
    private String suitName;
    private String title;
    private String totalCount;

    public String getCompleteNum() {
        return completeNum;
    }

    public String getCover() {
        return cover;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSuitName() {
        return suitName;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises every field into one string; createFromParcel must read exactly this one
        // string back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), CardInfo.class);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };
}
