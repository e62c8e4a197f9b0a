/*
 * Holds one class's work figures: ids and names for the class and its plan class, question and
 * exam counts, percentages kept as strings, and a cover value, all set and read through plain
 * accessors. It passes through a Parcel with writeToParcel and a matching constructor, which write
 * and read the fields in one shared order. For IDividerSize it reports a fixed divider size of 1.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.cloudclass.model.vo.IDividerSize;

public class WorkInfo implements Parcelable, IDividerSize {

    private String classesId;
    private String classesName;
    private String planclassesId;
    private String planclassesName;
    private String classesProp;
    /**
     * Question counts: total, completed and right. Nothing here checks that the completed or right
     * count stays at or below the total.
     */
    private int allQueNum;
    private int completeQueNum;
    private int rightQueNum;
    /**
     * Exam counts, total and completed, with no range checks between them either.
     */
    private int allExamNum;
    private int completeExamNum;
    /**
     * The percentages are stored as strings exactly as set; the class never derives them from the
     * counts above.
     */
    private String completePercent;
    private String rightPercent;
    private String graspPercent;
    private String cover;

    /**
     * The no-arg constructor leaves the ints at 0 and the strings null, so the string getters
     * return null until they are set.
     */
    public WorkInfo() {
    }

    public int getAllExamNum() {
        return allExamNum;
    }

    public int getAllQueNum() {
        return allQueNum;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getClassesProp() {
        return classesProp;
    }

    public int getCompleteExamNum() {
        return completeExamNum;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public int getCompleteQueNum() {
        return completeQueNum;
    }

    public String getCover() {
        return cover;
    }

    public String getGraspPercent() {
        return graspPercent;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getRightPercent() {
        return rightPercent;
    }

    public int getRightQueNum() {
        return rightQueNum;
    }

    public void setAllExamNum(int allExamNum) {
        this.allExamNum = allExamNum;
    }

    public void setAllQueNum(int allQueNum) {
        this.allQueNum = allQueNum;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesProp(String classesProp) {
        this.classesProp = classesProp;
    }

    public void setCompleteExamNum(int completeExamNum) {
        this.completeExamNum = completeExamNum;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public void setCompleteQueNum(int completeQueNum) {
        this.completeQueNum = completeQueNum;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGraspPercent(String graspPercent) {
        this.graspPercent = graspPercent;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setRightPercent(String rightPercent) {
        this.rightPercent = rightPercent;
    }

    public void setRightQueNum(int rightQueNum) {
        this.rightQueNum = rightQueNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classesId);
        dest.writeString(this.classesName);
        dest.writeString(this.planclassesId);
        dest.writeString(this.planclassesName);
        dest.writeString(this.classesProp);
        dest.writeInt(this.allQueNum);
        dest.writeInt(this.completeQueNum);
        dest.writeInt(this.rightQueNum);
        dest.writeInt(this.allExamNum);
        dest.writeInt(this.completeExamNum);
        dest.writeString(this.completePercent);
        dest.writeString(this.rightPercent);
        dest.writeString(this.graspPercent);
        dest.writeString(this.cover);
    }

    /**
     * Mirrors writeToParcel step for step; reading an int where a string was written would shift
     * every later field.
     */
    protected WorkInfo(Parcel in) {
        this.classesId = in.readString();
        this.classesName = in.readString();
        this.planclassesId = in.readString();
        this.planclassesName = in.readString();
        this.classesProp = in.readString();
        this.allQueNum = in.readInt();
        this.completeQueNum = in.readInt();
        this.rightQueNum = in.readInt();
        this.allExamNum = in.readInt();
        this.completeExamNum = in.readInt();
        this.completePercent = in.readString();
        this.rightPercent = in.readString();
        this.graspPercent = in.readString();
        this.cover = in.readString();
    }

    /**
     * Lets the Android framework rebuild a WorkInfo, or an array of them, from a Parcel.
     */
    public static final Creator<WorkInfo> CREATOR = new Creator<WorkInfo>() {
        @Override
        public WorkInfo createFromParcel(Parcel source) {
            return new WorkInfo(source);
        }

        @Override
        public WorkInfo[] newArray(int size) {
            return new WorkInfo[size];
        }
    };

    @Override
    public int getDividerSize() {
        return 1;
    }
}
