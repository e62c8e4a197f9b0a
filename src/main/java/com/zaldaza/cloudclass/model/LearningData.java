/*
 * Describes one course entry: plan-class and class ids and names, rate and score strings, schedule
 * and activity ids, last-watch details and a head flag with a title. It reports a divider size
 * through IDividerSize and is Parcelable, writing its fields in a fixed order that the Parcel
 * constructor reads back. Equality and hashing depend on activityId alone, so two entries with the
 * same activity match even when every other field differs.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.model.vo.IDividerSize;

/**
 * 我的课程的数据
 */
public class LearningData extends BaseVO implements Parcelable, IDividerSize {
    private String planclassesName;
    private String signUpRate;
    private String correctRate;
    private String finishRate;
    private String advanceScore;
    private String planclassesId;
    private String updateTime;
    private String cover;
    private String classesId;
    private String classesName;
    private String scheduleId;
    private String activityId;
    private String activityName;
    private int lastWatchTime;
    private String lastModifiedTime;
    /**
     * The getter is isHead and the setter is setHead; the flag is parceled as one byte.
     */
    private boolean isHead;
    private String headTitle;
    private String watchType;
    private int divSize;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        // Null becomes an empty string here and in the correctRate, finishRate and signUpRate
        // getters; the other getters return null unchanged.
        return activityName == null ? "" : activityName;
    }

    public String getAdvanceScore() {
        return advanceScore;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getCorrectRate() {
        return correctRate == null ? "" : correctRate;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int getDividerSize() {
        // Returns a fixed 4 for every instance and does not read divSize.
        return 4;
    }

    public int getDivSize() {
        return divSize;
    }

    public String getFinishRate() {
        return finishRate == null ? "" : finishRate;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public int getLastWatchTime() {
        return lastWatchTime;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSignUpRate() {
        return signUpRate == null ? "" : signUpRate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWatchType() {
        return watchType;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAdvanceScore(String advanceScore) {
        this.advanceScore = advanceScore;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDivSize(int divSize) {
        this.divSize = divSize;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setLastWatchTime(int lastWatchTime) {
        this.lastWatchTime = lastWatchTime;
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

    public void setSignUpRate(String signUpRate) {
        this.signUpRate = signUpRate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWatchType(String watchType) {
        this.watchType = watchType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so an instance of a subclass never equals a plain
        // LearningData, even with the same activityId.
        if (o == null || getClass() != o.getClass()) return false;

        LearningData data = (LearningData) o;

        // Compares only activityId, and two entries whose activityId are both null count as equal.
        // For example, two entries with activityId "a1" but different covers and rates are equal,
        // so contains or indexOf on a list matches by activity.
        return activityId != null ? activityId.equals(data.activityId) : data.activityId == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash; a null
        // activityId hashes to 0.
        return activityId != null ? activityId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planclassesName);
        dest.writeString(this.signUpRate);
        dest.writeString(this.correctRate);
        dest.writeString(this.finishRate);
        dest.writeString(this.advanceScore);
        dest.writeString(this.planclassesId);
        dest.writeString(this.updateTime);
        dest.writeString(this.cover);
        dest.writeString(this.classesId);
        dest.writeString(this.classesName);
        dest.writeString(this.scheduleId);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeInt(this.lastWatchTime);
        dest.writeString(this.lastModifiedTime);
        // Stored as 1 or 0 because the boolean is written as a single byte.
        dest.writeByte(this.isHead ? (byte) 1 : (byte) 0);
        dest.writeString(this.headTitle);
        dest.writeString(this.watchType);
    }

    public LearningData() {
    }

    /**
     * Called through CREATOR; reads strings, the int lastWatchTime and the isHead byte at the same
     * positions writeToParcel used.
     */
    protected LearningData(Parcel in) {
        this.planclassesName = in.readString();
        this.signUpRate = in.readString();
        this.correctRate = in.readString();
        this.finishRate = in.readString();
        this.advanceScore = in.readString();
        this.planclassesId = in.readString();
        this.updateTime = in.readString();
        this.cover = in.readString();
        this.classesId = in.readString();
        this.classesName = in.readString();
        this.scheduleId = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.lastWatchTime = in.readInt();
        this.lastModifiedTime = in.readString();
        // Any nonzero byte reads as true.
        this.isHead = in.readByte() != 0;
        this.headTitle = in.readString();
        this.watchType = in.readString();
    }

    /**
     * Static CREATOR field that the Android Parcel framework uses to rebuild LearningData
     * instances and arrays of them.
     */
    public static final Creator<LearningData> CREATOR = new Creator<LearningData>() {
        @Override
        public LearningData createFromParcel(Parcel source) {
            return new LearningData(source);
        }

        @Override
        public LearningData[] newArray(int size) {
            return new LearningData[size];
        }
    };
}
