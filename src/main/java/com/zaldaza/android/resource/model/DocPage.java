/*
 * A page of a document, holding its image url and a sequence string, passed between screens as a
 * Parcel that holds a single JSON string. writeToParcel writes the Gson form of the object, and
 * CREATOR parses that string back into a new DocPage. New fields therefore travel without separate
 * parcel code.
 */
package com.zaldaza.android.resource.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class DocPage extends BaseVO implements Parcelable {

    private String url;
    private String seq;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson is made per call. Gson leaves null fields out of the JSON, and they come back
        // null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<DocPage> CREATOR = new Parcelable.Creator<DocPage>() {
        @Override
        public DocPage createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), DocPage.class);
        }

        @Override
        public DocPage[] newArray(int size) {
            return new DocPage[size];
        }
    };
}
