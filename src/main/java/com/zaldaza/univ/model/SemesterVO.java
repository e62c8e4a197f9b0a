/*
 * Holds one semester's id, name, date range and current-semester marker as nullable strings, and
 * moves them across Android components with Parcel. Only getSemesterId swaps null for an empty
 * string; the other getters return null as stored. isThisSemester has no boolean helper, so
 * callers compare its text themselves.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class SemesterVO extends BaseVO implements Parcelable {

    private String beginData;
    private String semesterId;
    private String semesterName;
    private String endDate;
    private String isThisSemester;

    public SemesterVO() {
    }

    public String getBeginData() {
        return beginData;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsThisSemester() {
        return isThisSemester;
    }

    public String getSemesterId() {
        return semesterId == null ? "" : semesterId;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setBeginData(String beginData) {
        this.beginData = beginData;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsThisSemester(String isThisSemester) {
        this.isThisSemester = isThisSemester;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just the five fields declared here and nothing inherited from BaseVO. The
        // constructor below must read them in this same order, so a new field goes into both lists
        // at the same position.
        dest.writeString(this.beginData);
        dest.writeString(this.semesterId);
        dest.writeString(this.semesterName);
        dest.writeString(this.endDate);
        dest.writeString(this.isThisSemester);
    }

    protected SemesterVO(Parcel in) {
        this.beginData = in.readString();
        this.semesterId = in.readString();
        this.semesterName = in.readString();
        this.endDate = in.readString();
        this.isThisSemester = in.readString();
    }

    /**
     * Parcelable requires this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<SemesterVO> CREATOR = new Creator<SemesterVO>() {
        @Override
        public SemesterVO createFromParcel(Parcel source) {
            return new SemesterVO(source);
        }

        @Override
        public SemesterVO[] newArray(int size) {
            return new SemesterVO[size];
        }
    };
}
