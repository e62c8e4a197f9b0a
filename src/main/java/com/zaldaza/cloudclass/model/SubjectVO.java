/*
 * Holds a suit id, a name and a plan class's id and name as plain strings, and carries them across
 * Android components as a Parcelable. writeToParcel writes suitId, name, planclassesId and
 * planclassesName in that order, and the Parcel constructor reads them back by position. Swapping
 * two writes would therefore swap the two values on the receiving side without any error.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectVO implements Parcelable {
    public SubjectVO() {
    }

    /**
     * Reached through CREATOR. Each readString returns null wherever the writer had a null field.
     */
    protected SubjectVO(Parcel in) {
        suitId = in.readString();
        name = in.readString();
        planclassesId = in.readString();
        planclassesName = in.readString();
    }

    public static final Creator<SubjectVO> CREATOR = new Creator<SubjectVO>() {
        @Override
        public SubjectVO createFromParcel(Parcel in) {
            return new SubjectVO(in);
        }

        @Override
        public SubjectVO[] newArray(int size) {
            return new SubjectVO[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getSuitId() {
        return suitId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setSuitId(String suitId) {
        this.suitId = suitId;
    }

    private String suitId;
    private String name;
    private String planclassesId;
    private String planclassesName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(suitId);
        dest.writeString(name);
        dest.writeString(planclassesId);
        dest.writeString(planclassesName);
    }
}
