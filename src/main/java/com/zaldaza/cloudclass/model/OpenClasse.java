/*
 * Holds an enrollment advice text and a comma-separated string of course ids, with Parcelable
 * support that writes and reads the two strings in the same order. Unlike most models here, it
 * does not extend BaseVO.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenClasse implements Parcelable{
    private String advice;//报名建议
    private String course;//开班课程ids（用英文逗号分割）
    public OpenClasse() {
    }

    public String getAdvice() {
        return advice;
    }

    public String getCourse() {
        return course;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.advice);
        dest.writeString(this.course);
    }

    /**
     * Reads in the write order, advice first and then course. Reversing them would swap the two
     * values.
     */
    protected OpenClasse(Parcel in) {
        this.advice = in.readString();
        this.course = in.readString();
    }

    public static final Parcelable.Creator<OpenClasse> CREATOR = new Parcelable.Creator<OpenClasse>() {
        @Override
        public OpenClasse createFromParcel(Parcel source) {
            return new OpenClasse(source);
        }

        @Override
        public OpenClasse[] newArray(int size) {
            return new OpenClasse[size];
        }
    };
}
