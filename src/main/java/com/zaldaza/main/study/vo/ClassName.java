/*
 * Holds a class name and its code, and carries them across Parcel boundaries. writeToParcel and
 * the Parcel constructor must keep the same field order, name then code, or the two values swap
 * when read back.
 */
package com.zaldaza.main.study.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassName implements Parcelable{

    /**
     * 班级名称
     */
    private String name;
    /**
     * 班级id
     */
    private String code;

    public ClassName() {
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    public ClassName(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; CREATOR calls this.
     */
    protected ClassName(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR on every Parcelable and uses it to rebuild single
     * instances and arrays.
     */
    public static final Parcelable.Creator<ClassName> CREATOR = new Parcelable.Creator<ClassName>() {
        @Override
        public ClassName createFromParcel(Parcel in) {
            return new ClassName(in);
        }

        @Override
        public ClassName[] newArray(int size) {
            return new ClassName[size];
        }
    };
}
