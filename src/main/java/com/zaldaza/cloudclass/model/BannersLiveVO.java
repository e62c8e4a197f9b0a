/*
 * Carries twelve text fields that describe a scheduled live activity, and lets them cross Android
 * component or process boundaries as a Parcelable. writeToParcel flattens the fields into a Parcel
 * in a fixed order. The protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order to rebuild an equal object. The public no-argument constructor leaves every
 * field null for the setters to fill.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class BannersLiveVO extends BaseVO implements Parcelable{
    /**
     * Declaration order here differs from parcel order; only the sequence inside writeToParcel and
     * the Parcel constructor matters for parcelling.
     */
    private String activityId;
    private String activityName;
    private String classesId;
    private String classesProp;
    private String endTime;
    private String isOdd;
    private String isTrialClass;
    private String photo;
    private String planclassesId;
    private String scheduleName;
    private String startTime;
    private String status;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesProp() {
        return classesProp;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsOdd() {
        return isOdd;
    }

    public String getIsTrialClass() {
        return isTrialClass;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesProp(String classesProp) {
        this.classesProp = classesProp;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsOdd(String isOdd) {
        this.isOdd = isOdd;
    }

    public void setIsTrialClass(String isTrialClass) {
        this.isTrialClass = isTrialClass;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString must line up one-to-one with a readString in BannersLiveVO(Parcel);
        // adding, removing or reordering a field on only one side shifts every later value, e.g.
        // swapping the first two writes would load activityId into planclassesId and the reverse.
        dest.writeString(this.activityId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeString(this.isTrialClass);
        dest.writeString(this.photo);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.status);
        dest.writeString(this.scheduleName);
        dest.writeString(this.isOdd);
        dest.writeString(this.activityName);
        dest.writeString(this.classesProp);
    }
    public BannersLiveVO() {}
    /**
     * Parcel values carry no names, so the twelve strings are read strictly in the sequence
     * writeToParcel wrote them; a field written as null comes back as null.
     */
    protected BannersLiveVO(Parcel in) {
        this.activityId = in.readString();
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.isTrialClass = in.readString();
        this.photo = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.status = in.readString();
        this.scheduleName = in.readString();
        this.isOdd = in.readString();
        this.activityName = in.readString();
        this.classesProp = in.readString();
    }
    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild
     * single instances and arrays.
     */
    public static final Creator<BannersLiveVO> CREATOR = new Creator<BannersLiveVO>() {
        @Override
        public BannersLiveVO createFromParcel(Parcel source) {
            return new BannersLiveVO(source);
        }

        @Override
        public BannersLiveVO[] newArray(int size) {
            return new BannersLiveVO[size];
        }
    };
}
