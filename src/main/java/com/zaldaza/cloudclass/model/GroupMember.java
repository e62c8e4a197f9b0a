/*
 * Holds one group member's score, stuName and photo as strings and makes them Parcelable. The
 * Parcel constructor reads the strings in the same order they are written, so changing one side
 * without the other would swap values between fields.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupMember implements Parcelable {

    /**
     * Score is kept as a string, so any numeric use has to parse it and allow for null.
     */
    private String score;
    private String stuName;
    private String photo;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.score);
        dest.writeString(this.stuName);
        dest.writeString(this.photo);
    }

    public GroupMember() {
    }

    protected GroupMember(Parcel in) {
        this.score = in.readString();
        this.stuName = in.readString();
        this.photo = in.readString();
    }

    /**
     * Rebuilds members through the Parcel constructor and is also passed to createTypedArrayList
     * when GroupingVO reads back its member list.
     */
    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel source) {
            return new GroupMember(source);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };
}
