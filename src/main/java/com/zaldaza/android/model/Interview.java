/*
 * Holds one interview item as a Parcelable. It carries ids that tie it to a schedule, a chapter,
 * plan classes, classes and a know entry, along with a title, content, teacher name, video image,
 * a publish time and three int counters. Values come in through setters. writeToParcel flattens
 * them and the protected Parcel constructor, reached through CREATOR, restores them in the same
 * order. isTeacherRole is the one method that interprets a field instead of just returning it.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Interview implements Parcelable{

    private String userRole; //1为老师
    private String knowName;
    /**
     * Stored as a long, but it is parcelled right after knowName rather than with the other
     * numbers, so its position in both parcel methods must match.
     */
    private long publishTime;
    private String interviewId;
    private String schInterviewId;
    private String chapterId;
    private String chapterName;
    private String type;
    private String title;
    private String scheduleId;
    private String planclassesId;
    private String classesId;
    private String knowId;
    private String teacherName;
    private String content;
    private String videoImage;
    /**
     * itemType, activityNum and watchNum default to 0 until set. They are the last three values in
     * the parcel.
     */
    private int itemType;
    private int activityNum;
    private int watchNum;


    /**
     * Leaves every string null and every number 0.
     */
    public Interview() {
        super();
    }

    public int getActivityNum() {
        return activityNum;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getContent() {
        return content;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getKnowId() {
        return knowId;
    }

    public String getKnowName() {
        return knowName;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getSchInterviewId() {
        return schInterviewId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserRole() {
        return userRole;
    }

    /**
     * Uses the constant as the receiver of equals, so a null userRole gives false instead of
     * throwing. The match is exact on the string, so "01" or " 1" also give false.
     */
    public boolean isTeacherRole(){
        return "1".equals(userRole);
    }
    public String getVideoImage() {
        return videoImage;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSchInterviewId(String schInterviewId) {
        this.schInterviewId = schInterviewId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userRole, knowName, publishTime, then thirteen strings from
        // interviewId to videoImage, then itemType, activityNum and watchNum. Any field added here
        // must also be read at the same position in the Parcel constructor.
        dest.writeString(this.userRole);
        dest.writeString(this.knowName);
        dest.writeLong(this.publishTime);
        dest.writeString(this.interviewId);
        dest.writeString(this.schInterviewId);
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.scheduleId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeString(this.knowId);
        dest.writeString(this.teacherName);
        dest.writeString(this.content);
        dest.writeString(this.videoImage);
        dest.writeInt(this.itemType);
        dest.writeInt(this.activityNum);
        dest.writeInt(this.watchNum);
    }

    /**
     * Mirrors writeToParcel step by step. Reading a string where a long or int was written would
     * misalign every value after it.
     */
    protected Interview(Parcel in) {
        this.userRole = in.readString();
        this.knowName = in.readString();
        this.publishTime = in.readLong();
        this.interviewId = in.readString();
        this.schInterviewId = in.readString();
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.scheduleId = in.readString();
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.knowId = in.readString();
        this.teacherName = in.readString();
        this.content = in.readString();
        this.videoImage = in.readString();
        this.itemType = in.readInt();
        this.activityNum = in.readInt();
        this.watchNum = in.readInt();
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel. newArray
     * backs typed arrays of Interview.
     */
    public static final Parcelable.Creator<Interview> CREATOR = new Parcelable.Creator<Interview>() {
        @Override
        public Interview createFromParcel(Parcel source) {
            return new Interview(source);
        }

        @Override
        public Interview[] newArray(int size) {
            return new Interview[size];
        }
    };


}
