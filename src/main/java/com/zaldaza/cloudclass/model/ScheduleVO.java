/*
 * Holds one scheduled lesson as text fields (times, dates, names, ids, statuses), plus an int
 * sign-up count, a head flag with a head title, and an int sign order. It can travel through a
 * Parcel as a single JSON string: writeToParcel serialises the whole object with Gson, and CREATOR
 * parses that string back into a ScheduleVO. Because both sides go through Gson and this class,
 * fields added later travel without touching either method. Most fields are read-only here; ids,
 * names, status, head, headTitle and signOrder also have setters.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.zaldaza.android.model.BaseVO;

public class ScheduleVO extends BaseVO implements Parcelable {

    private String classTime;
    private String classesId;
    private String classesName;
    private String classesProp;
    private String courseType;
    private String cover;
    private String dayInterval;
    private String endTime;
    private String id;
    private String isTrialClass;
    private String learnDate;
    private String lecturerId;
    private String lecturerName;
    private String openPreview;
    private String planclassesId;
    private String planclassesName;
    private String playDate;
    private String scheduleId;
    private String scheduleName;
    private String scheduleStatus;
    private String score;
    private String showName;
    private String signUpDate;
    /**
     * An int, so it reads 0 when the JSON or the caller never sets it.
     */
    private int signUpNum;
    private String startTime;
    private String status;
    private String week;
    /**
     * Named with get rather than is in its accessor; with headTitle it is one of the few values a
     * caller can set here.
     */
    private boolean head;
    private String headTitle;
    /**
     * 0 until setSignOrder is called.
     */
    private int signOrder;

    public String getClassTime() {
        return classTime;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesProp() {
        return classesProp;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCover() {
        return cover;
    }

    public String getDayInterval() {
        return dayInterval;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIsTrialClass() {
        return isTrialClass;
    }

    public String getLearnDate() {
        return learnDate;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getOpenPreview() {
        return openPreview;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public String getPlayDate() {
        return playDate;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getScheduleStatus() {
        return scheduleStatus;
    }

    public String getScore() {
        return score;
    }

    public String getShowName() {
        return showName;
    }

    public String getSignUpDate() {
        return signUpDate;
    }

    public int getSignUpNum() {
        return signUpNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWeek() {
        return week;
    }

    public boolean getHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public int getSignOrder() {
        return signOrder;
    }

    public void setSignOrder(int signOrder) {
        this.signOrder = signOrder;
    }

    /** Carried inside UserVO's parcel as its JSON form. */
    @Override
    public int describeContents() {
        // 0 because the parcel carries only a string, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reads the fields by reflection, so every non-transient field is written without
        // listing it here. The static CREATOR is skipped, as Gson leaves out static fields by
        // default. flags is not used.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ScheduleVO> CREATOR = new Parcelable.Creator<ScheduleVO>() {
        @Override
        public ScheduleVO createFromParcel(Parcel source) {
            // Reads back the one string writeToParcel wrote. Fields are matched by name in the
            // JSON, not by position, so reordering the field declarations does not break old
            // parcels.
            return new Gson().fromJson(source.readString(), ScheduleVO.class);
        }

        @Override
        public ScheduleVO[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new ScheduleVO[size];
        }
    };
}
