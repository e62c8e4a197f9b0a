/*
 * Parcelable course list whose parcel form is just the content string, written in writeToParcel
 * and read back in the Parcel constructor.
 */
package com.zaldaza.main.study.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseList;

public class AllCourses extends BaseList<Object> implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: a field added here has to be read there
        // in the same position.
        dest.writeString(this.content);
    }

    public AllCourses() {
    }

    protected AllCourses(Parcel in) {
        this.content = in.readString();
    }

    public static final Creator<AllCourses> CREATOR = new Creator<AllCourses>() {

        @Override
        public AllCourses createFromParcel(Parcel source) {
            return new AllCourses(source);
        }

        @Override
        public AllCourses[] newArray(int size) {
            return new AllCourses[size];
        }
    };
    private String content;

}
