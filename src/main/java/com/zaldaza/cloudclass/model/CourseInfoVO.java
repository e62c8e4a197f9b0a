/*
 * Holds the identifiers, names and display values of one class as strings, plus a trial-class
 * flag, and passes them between Android components as a Parcelable. Instances are filled through
 * setters, copied from a ClassVO by the converting constructor, or rebuilt from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must handle the fifteen fields in the same
 * order, because a Parcel carries values by position and not by name.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfoVO implements Parcelable {
    private String planclassesId;
    private String planclassesName;
    private String id;

    /**
     * Kept as a raw string code; isSignUp treats only "1" as signed up.
     */
    private String signUp;
    private String remark;
    private String lectureId;
    private String lecturerName;
    private String classesName;
    private String classesId;
    private String classTime;
    private String className; //班级名称
    private String courseImageCover;
    /**
     * Crosses a Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isTrialClass;
    private String locateSchedule;
    private String price;

    public String getClassName() {
        return className;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getId() {
        return id;
    }

    public String getLectureId() {
        return lectureId;
    }

    /**
     * Returns an empty string instead of null, so callers can display or concatenate the name
     * without a null check.
     */
    public String getLecturerName() {
        return lecturerName == null ? "" : lecturerName;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getSignUp() {
        return signUp;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isTrialClass() {
        return isTrialClass;
    }

    /**
     * The constant is on the left, so a null signUp gives false instead of throwing; "0", "" or
     * any other value also gives false.
     */
    public boolean isSignUp() {
        return "1".equals(signUp);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String className) {
        this.classesName = className;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLectureId(String lectureId) {
        this.lectureId = lectureId;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public void setTrialClass(boolean trialClass) {
        isTrialClass = trialClass;
    }

    public String getCourseImageCover() {
        return courseImageCover;
    }

    public void setCourseImageCover(String courseImageCover) {
        this.courseImageCover = courseImageCover;
    }

    public String getLocateSchedule() {
        return locateSchedule;
    }

    public void setLocateSchedule(String locateSchedule) {
        this.locateSchedule = locateSchedule;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planclassesId);
        dest.writeString(this.planclassesName);
        dest.writeString(this.id);
        dest.writeString(this.signUp);
        dest.writeString(this.remark);
        dest.writeString(this.lectureId);
        dest.writeString(this.lecturerName);
        dest.writeString(this.classesName);
        dest.writeString(this.classesId);
        dest.writeString(this.classTime);
        dest.writeString(this.className);
        // The boolean is written as a byte; the reader treats any nonzero byte as true.
        dest.writeByte(this.isTrialClass ? (byte) 1 : (byte) 0);
        dest.writeString(this.locateSchedule);
        dest.writeString(this.courseImageCover);
        dest.writeString(this.price);
    }

    public CourseInfoVO() {
    }

    /**
     * Copies only what ClassVO offers; remark, classTime, className, courseImageCover and price
     * stay null. ClassVO's id fills both id and classesId, so the two are equal for objects built
     * here. ClassVO's class name goes into classesName, not className.
     */
    public CourseInfoVO(ClassVO classes) {
        this.id = classes.getId();
        this.signUp = classes.getSignUp();
        this.lectureId = classes.getLecturerId();
        this.lecturerName = classes.getLecturerName();
        this.planclassesId = classes.getPlanclassesId();
        this.classesId = classes.getId();
        this.classesName = classes.getClassName();
        this.isTrialClass = classes.isTrialClass();
        this.planclassesName = classes.getPlanclassesName();
        this.locateSchedule = classes.getLocateSchedule();
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a string written as
     * null comes back as null.
     */
    protected CourseInfoVO(Parcel in) {
        this.planclassesId = in.readString();
        this.planclassesName = in.readString();
        this.id = in.readString();
        this.signUp = in.readString();
        this.remark = in.readString();
        this.lectureId = in.readString();
        this.lecturerName = in.readString();
        this.classesName = in.readString();
        this.classesId = in.readString();
        this.classTime = in.readString();
        this.className = in.readString();
        this.isTrialClass = in.readByte() != 0;
        this.locateSchedule = in.readString();
        this.courseImageCover = in.readString();
        this.price = in.readString();
    }

    /**
     * Android calls this creator to rebuild single instances and arrays from a Parcel; newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<CourseInfoVO> CREATOR = new Creator<CourseInfoVO>() {
        @Override
        public CourseInfoVO createFromParcel(Parcel source) {
            return new CourseInfoVO(source);
        }

        @Override
        public CourseInfoVO[] newArray(int size) {
            return new CourseInfoVO[size];
        }
    };
}
