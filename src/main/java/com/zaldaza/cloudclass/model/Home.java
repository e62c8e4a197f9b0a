/*
 * Holds two string values, course and moreCourse, and makes them Parcelable; writeToParcel writes
 * course then moreCourse, and the Parcel constructor reads them in the same order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Home implements Parcelable {

    /**
     * course : 1
     * moreCourse : 0
     */

    private String course;//我的课程
    /**
     * Stored as a string, so callers comparing it with a number have to parse it and allow for
     * null.
     */
    private String moreCourse;

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getMoreCourse() {
        return moreCourse;
    }

    public void setMoreCourse(String moreCourse) {
        this.moreCourse = moreCourse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.course);
        dest.writeString(this.moreCourse);
    }

    public Home() {
    }

    protected Home(Parcel in) {
        this.course = in.readString();
        this.moreCourse = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling a Home.
     */
    public static final Parcelable.Creator<Home> CREATOR = new Parcelable.Creator<Home>() {
        @Override
        public Home createFromParcel(Parcel source) {
            return new Home(source);
        }

        @Override
        public Home[] newArray(int size) {
            return new Home[size];
        }
    };
}
