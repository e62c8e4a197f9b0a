/*
 * Holds one scheduled lesson's time, date, week, sign, score, class and plan-class ids and names,
 * lecturer and section, plus a showMenu flag. The record moves between Android components with
 * Parcel. Every value apart from showMenu is a nullable string passed through unchanged, so
 * getters return null for missing data. Only isSignUp turns a coded string into a boolean; status,
 * sign and the others are left for callers to read.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class UnivScheduleVO extends BaseVO implements Parcelable {
    private String id;
    private String classTime;
    private String sign;
    private String learnDate;
    private String dayInterval;
    private String week;
    private String openTime;
    private String status;
    /**
     * Score is kept as text, so no numeric format or range is enforced here.
     */
    private String score;
    private String classesId;
    private String planclassesId;
    private String planclassesName;
    private String isSignUp;
    private String lecturerName;
    private String section;

    /**
     * The only boolean among string fields; it is parceled as a byte written just before
     * classesName.
     */
    private boolean showMenu;
    private String classesName;

    /**
     * The empty constructor leaves every string null and showMenu false.
     */
    public UnivScheduleVO() {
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

    public String getDayInterval() {
        return dayInterval;
    }

    public String getId() {
        return id;
    }

    public String getIsSignUp() {
        return isSignUp;
    }

    public String getLearnDate() {
        return learnDate;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getScore() {
        return score;
    }

    public String getSection() {
        return section;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public boolean isSignUp() {
        // True only for the exact text "1"; null, "0", "true" and any other value give false,
        // while getIsSignUp returns the raw text.
        return "1".equals(isSignUp);
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setDayInterval(String dayInterval) {
        this.dayInterval = dayInterval;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSignUp(String isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setLearnDate(String learnDate) {
        this.learnDate = learnDate;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen strings and one byte. This order is the contract with the Parcel
        // constructor, which must read them back identically, including the byte between section
        // and classesName.
        dest.writeString(this.id);
        dest.writeString(this.classTime);
        dest.writeString(this.sign);
        dest.writeString(this.learnDate);
        dest.writeString(this.dayInterval);
        dest.writeString(this.week);
        dest.writeString(this.openTime);
        dest.writeString(this.status);
        dest.writeString(this.score);
        dest.writeString(this.classesId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.planclassesName);
        dest.writeString(this.isSignUp);
        dest.writeString(this.lecturerName);
        dest.writeString(this.section);
        // Encoded as 1 for true and 0 for false, and the reader treats any nonzero byte as true.
        dest.writeByte(this.showMenu ? (byte) 1 : (byte) 0);
        dest.writeString(this.classesName);
    }

    /**
     * Reads in write order; if a field is added to writeToParcel but not here at the same spot,
     * classesName and later values pick up the wrong data.
     */
    protected UnivScheduleVO(Parcel in) {
        this.id = in.readString();
        this.classTime = in.readString();
        this.sign = in.readString();
        this.learnDate = in.readString();
        this.dayInterval = in.readString();
        this.week = in.readString();
        this.openTime = in.readString();
        this.status = in.readString();
        this.score = in.readString();
        this.classesId = in.readString();
        this.planclassesId = in.readString();
        this.planclassesName = in.readString();
        this.isSignUp = in.readString();
        this.lecturerName = in.readString();
        this.section = in.readString();
        this.showMenu = in.readByte() != 0;
        this.classesName = in.readString();
    }

    /**
     * Lets Android rebuild an instance or a typed array from a Parcel; newArray returns an array
     * of nulls of the given size.
     */
    public static final Creator<UnivScheduleVO> CREATOR = new Creator<UnivScheduleVO>() {
        @Override
        public UnivScheduleVO createFromParcel(Parcel source) {
            return new UnivScheduleVO(source);
        }

        @Override
        public UnivScheduleVO[] newArray(int size) {
            return new UnivScheduleVO[size];
        }
    };
}
