/*
 * Defines one parcelable item of AI data: an id, a type code, content text, a URL and a nested
 * list of further items of the same class. It can be built empty through its setters, or rebuilt
 * from a Parcel through CREATOR. writeToParcel and the Parcel constructor must stay in step, field
 * by field.
 */
package com.zaldaza.ai.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.List;

public class AiData extends BaseVO implements Parcelable {

    /**
     * Type codes for the type field, kept as digit strings from "0" to "6" rather than ints, so
     * any check against them has to compare strings.
     */
    public static final String DATA_TYPE_CALL = "0";
    public static final String DATA_TYPE_TEXT = "1";
    public static final String DATA_TYPE_RICHTEXT = "2";
    public static final String DATA_TYPE_LINK = "3";
    public static final String DATA_TYPE_COMM = "4";
    public static final String DATA_TYPE_QUE = "5";
    public static final String DATA_TYPE_KEFU = "6";

    private String id;

    private String type;

    private String content;

    private String url;

    /**
     * Holds child items of the same class, so an item can form a tree that the Parcel code writes
     * and reads recursively.
     */
    private List<AiData> list;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<AiData> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<AiData> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, type, content, url, list, and the Parcel constructor must read in
        // exactly this order, or every later field is read shifted.
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeTypedList(this.list);
    }

    public AiData() {
    }

    protected AiData(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        // Each child is rebuilt through CREATOR, which calls this constructor again, so nesting of
        // any depth round-trips.
        this.list = in.createTypedArrayList(AiData.CREATOR);
    }

    public static final Parcelable.Creator<AiData> CREATOR = new Parcelable.Creator<AiData>() {
        @Override
        public AiData createFromParcel(Parcel source) {
            return new AiData(source);
        }

        @Override
        public AiData[] newArray(int size) {
            return new AiData[size];
        }
    };
}
