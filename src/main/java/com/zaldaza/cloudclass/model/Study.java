/*
 * Holds three strings, task, mycourse and social, and parcels them in that order. The Parcel
 * constructor reads them back in the same order, so a new field needs a write and a read at
 * matching positions.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Study implements Parcelable {
    public Study() {
    }

    protected Study(Parcel in) {
        task = in.readString();
        mycourse = in.readString();
        social = in.readString();
    }

    /**
     * Android uses this field to rebuild Study objects from a Parcel. newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<Study> CREATOR = new Creator<Study>() {
        @Override
        public Study createFromParcel(Parcel in) {
            return new Study(in);
        }

        @Override
        public Study[] newArray(int size) {
            return new Study[size];
        }
    };

    public String getMycourse() {
        return mycourse;
    }

    public String getSocial() {
        return social;
    }

    public String getTask() {
        return task;
    }

    public void setMycourse(String mycourse) {
        this.mycourse = mycourse;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public void setTask(String task) {
        this.task = task;
    }

    private String task;

    private String mycourse;

    private String social;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(task);
        dest.writeString(mycourse);
        dest.writeString(social);
    }
}
