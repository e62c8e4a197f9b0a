/*
 * Holds one sign-up record tying a schedule, a class and a plan class together. It can be filled
 * from JSON through Gson field names, from a ScheduleVO or LiveVo, or from a Parcel. Identity
 * rests on three ids only: equals and hashCode compare scheduleId, classesId and planclassesId and
 * ignore names, dates and codes, so two records for the same schedule and class with different
 * names are equal. The Parcel constructor and writeToParcel handle all thirteen strings in one
 * matching order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;
import com.google.gson.annotations.SerializedName;

public class SignMsg extends BaseVO implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a SignMsg. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        SignMsg signMsg = (SignMsg) o;

        // Each id is compared null-safely on the raw field: two nulls match, and a null against a
        // value does not. The getters turn null into an empty string, but this comparison does
        // not, so a null scheduleId and an empty one are treated as different here.
        if (scheduleId != null ? !scheduleId.equals(signMsg.scheduleId) : signMsg.scheduleId != null)
            return false;
        if (classesId != null ? !classesId.equals(signMsg.classesId) : signMsg.classesId != null)
            return false;
        return planclassesId != null ? planclassesId.equals(signMsg.planclassesId) : signMsg.planclassesId == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three ids that equals uses, in the same order, using the 31 multiplier
        // and 0 for null, so equal objects get equal hashes. For example, scheduleId "a" with both
        // other ids null gives 97, then 31*97 = 3007, then 31*3007 = 93217.
        int result = scheduleId != null ? scheduleId.hashCode() : 0;
        result = 31 * result + (classesId != null ? classesId.hashCode() : 0);
        result = 31 * result + (planclassesId != null ? planclassesId.hashCode() : 0);
        return result;
    }

    protected SignMsg(Parcel in) {
        signUp = in.readString();
        code = in.readString();
        scheduleId = in.readString();
        scheduleName = in.readString();
        classesId = in.readString();
        classesName = in.readString();
        planclassesId = in.readString();
        dayInterval = in.readString();
        planclassesName = in.readString();
        cover = in.readString();
        signUpDate = in.readString();
        isTrialClass = in.readString();
        classesProp = in.readString();
    }

    public static final Creator<SignMsg> CREATOR = new Creator<SignMsg>() {
        @Override
        public SignMsg createFromParcel(Parcel in) {
            return new SignMsg(in);
        }

        @Override
        public SignMsg[] newArray(int size) {
            return new SignMsg[size];
        }
    };

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getClassesProp() {
        return classesProp;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getDayInterval() {
        return dayInterval;
    }

    public String getIsTrialClass() {
        return isTrialClass;
    }

    /**
     * Returns an empty string in place of null, so callers can concatenate or compare without a
     * null check. getScheduleId does the same.
     */
    public String getPlanclassesId() {
        return planclassesId==null?"":planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getScheduleId() {
        return scheduleId==null?"":scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    /**
     * Joins the two names with a spaced dash; for example, "Math" and "Lesson 3" give "Math -
     * Lesson 3". A null name appears as the text null.
     */
    public String getShowName() {
        return getClassesName()+" - "+getScheduleName();
    }

    public String getSignUp() {
        return signUp;
    }

    public String getSignUpDate() {
        return signUpDate;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDayInterval(String dayInterval) {
        this.dayInterval = dayInterval;
    }

    public void setIsTrialClass(String isTrialClass) {
        this.isTrialClass = isTrialClass;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public void setSignUpDate(String signUpDate) {
        this.signUpDate = signUpDate;
    }

    private String signUp;
    private String code;
    /**
     * Gson maps the short JSON keys sid, sname, cid, cname and pid onto these fields. The parcel
     * ignores these names and relies on position.
     */
    @SerializedName("sid")
    private String scheduleId;
    @SerializedName("sname")
    private String scheduleName;
    @SerializedName("cid")
    private String classesId;
    @SerializedName("cname")
    private String classesName;
    @SerializedName("pid")
    private String planclassesId;
    private String dayInterval;
    private String planclassesName;
    private String cover;
    private String signUpDate;
    private String isTrialClass;//是否是免费体验课
    private String classesProp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signUp);
        dest.writeString(code);
        dest.writeString(scheduleId);
        dest.writeString(scheduleName);
        dest.writeString(classesId);
        dest.writeString(classesName);
        dest.writeString(planclassesId);
        dest.writeString(dayInterval);
        dest.writeString(planclassesName);
        dest.writeString(cover);
        dest.writeString(signUpDate);
        dest.writeString(isTrialClass);
        dest.writeString(classesProp);
    }

    public SignMsg() {
    }

    /**
     * Copies only the three ids and three names; every other field stays null. The LiveVo
     * constructor below does the same from a live entry.
     */
    public SignMsg(ScheduleVO scheduleVO) {
        this.planclassesId=scheduleVO.getPlanclassesId();
        this.planclassesName=scheduleVO.getPlanclassesName();
        this.classesId=scheduleVO.getClassesId();
        this.classesName=scheduleVO.getClassesName();
        this.scheduleId=scheduleVO.getScheduleId();
        this.scheduleName=scheduleVO.getScheduleName();
    }

    public SignMsg(LiveVo liveVo) {
        this.planclassesId = liveVo.getPlanclassesId();
        this.planclassesName = liveVo.getPlanclassesName();
        this.classesId = liveVo.getClassesId();
        this.classesName = liveVo.getClassesName();
        this.scheduleId = liveVo.getScheduleId();
        this.scheduleName = liveVo.getScheduleName();
    }
}
