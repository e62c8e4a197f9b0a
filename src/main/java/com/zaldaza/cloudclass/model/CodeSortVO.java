/*
 * Group of SubjectVO entries under a type code and a type name, with an index that can be changed
 * through its setter; it is parcelled field by field.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class CodeSortVO extends BaseVO implements Parcelable {

    private int index;
    private java.util.List<SubjectVO> list;
    private String type;
    private String typeName;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public java.util.List<SubjectVO> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public CodeSortVO() {
    }

    protected CodeSortVO(Parcel in) {
        index = in.readInt();
        // Needs SubjectVO.CREATOR, so SubjectVO must be Parcelable; a null list written by
        // writeTypedList comes back as null, not as an empty list.
        list = in.createTypedArrayList(SubjectVO.CREATOR);
        type = in.readString();
        typeName = in.readString();
    }

    public static final Creator<CodeSortVO> CREATOR = new Creator<CodeSortVO>() {
        @Override
        public CodeSortVO createFromParcel(Parcel in) {
            return new CodeSortVO(in);
        }

        @Override
        public CodeSortVO[] newArray(int size) {
            return new CodeSortVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order index, list, type, typeName must match the Parcel constructor exactly, or
        // later reads pick up the wrong values.
        dest.writeInt(index);
        dest.writeTypedList(list);
        dest.writeString(type);
        dest.writeString(typeName);
    }
}
