/*
 * Parcelable record of a code, a name and a selected flag, copied field by field rather than
 * through JSON.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

/** A course type of the organisation (code and name); selected marks the types the user likes. */
public class ClassesType extends BaseVO implements Parcelable {

    private String code;
    private String name;
    private boolean selected;

    /**
     * No-argument constructor kept public alongside the protected Parcel constructor that CREATOR
     * uses.
     */
    public ClassesType() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        // selected goes out as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    protected ClassesType(Parcel in) {
        // Reads in the same order writeToParcel writes: code, name, then the selected byte;
        // reordering either side puts values into the wrong fields.
        code = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<ClassesType> CREATOR = new Creator<ClassesType>() {
        @Override
        public ClassesType createFromParcel(Parcel source) {
            return new ClassesType(source);
        }

        @Override
        public ClassesType[] newArray(int size) {
            return new ClassesType[size];
        }
    };
}
