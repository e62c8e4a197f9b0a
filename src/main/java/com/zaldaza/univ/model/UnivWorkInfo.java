/*
 * Holds one class's homework progress summary (ids, names, question and test counts, percentage
 * strings and a cover string) and lets Android carry it between components in a Parcel.
 * writeToParcel and the Parcel constructor walk the fields in the same order, and CREATOR is what
 * rebuilds instances and arrays from that stream. getDividerSize gives the IDividerSize value, a
 * constant that does not depend on any field.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.cloudclass.model.vo.IDividerSize;

/**
 * Each field is set only through its setter or the Parcel constructor, and nothing here checks the
 * counts against each other or against the percentage strings.
 */
public class UnivWorkInfo implements Parcelable, IDividerSize {

    private String classesId;
    private String classesName;
    private String planclassesId;
    private String planclassesName;
    private String classesProp;

    private int allQueNum;    //题目总数
    private int completeQueNum;    //完成题目数
    private int rightQueNum;       //正确题目数
    private int allExamNum;        //测试总数
    private int completeExamNum;   //完成测试数
    /**
     * The three percentages are kept as strings exactly as set; they are not computed from the int
     * counts above, so they can disagree with them.
     */
    private String completePercent;
    private String rightPercent;
    private String graspPercent;
    private String cover;

    /**
     * The no-arg constructor leaves every int at 0 and every string null until the setters fill
     * them in.
     */
    public UnivWorkInfo() {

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
        // Zero means the parcel holds no file descriptors, which fits because only strings and
        // ints are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is five strings, five ints, then four strings, and the constructor below
        // must read the same sequence, because a Parcel is read back by position. If cover were
        // written before completePercent but still read after it, completePercent would receive
        // the cover string and every later string would shift by one. A null string survives the
        // trip, since writeString and readString both carry null.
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
     * Reads fields in the same order as writeToParcel; it is protected, so outside code reaches it
     * through CREATOR.
     */
    protected UnivWorkInfo(Parcel in) {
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

    @Override
    public int getDividerSize() {
        // Returns 1 for every instance.
        return 1;
    }

    /**
     * Android looks up a public static final field named CREATOR to unparcel this type, so the
     * field name and modifiers must stay as they are.
     */
    public static final Creator<UnivWorkInfo> CREATOR = new Creator<UnivWorkInfo>() {
        @Override
        public UnivWorkInfo createFromParcel(Parcel source) {
            return new UnivWorkInfo(source);
        }

        @Override
        public UnivWorkInfo[] newArray(int size) {
            // The new array holds only nulls; the caller fills each slot.
            return new UnivWorkInfo[size];
        }
    };
}
