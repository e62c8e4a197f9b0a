/*
 * Read-only description of an item: a name, a description, a cover image url and a watch count
 * kept as text. It is Parcelable by writing its whole Gson JSON as one string and reading that
 * string back the same way.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class Good extends BaseVO implements Parcelable {

    private String coverImgUrl;
    private String description;
    private String name;
    private String watchNum;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getWatchNum() {
        return watchNum;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each object is exactly one string, and createFromParcel reads exactly one string back.
        // Any extra write here would need a matching read there.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<Good> CREATOR = new Parcelable.Creator<Good>() {
        @Override
        public Good createFromParcel(Parcel source) {
            // Gson builds a new object from the JSON, so the result matches in field values but is
            // not the same instance.
            return new Gson().fromJson(source.readString(), Good.class);
        }

        @Override
        public Good[] newArray(int size) {
            return new Good[size];
        }
    };
}
