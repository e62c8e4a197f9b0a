/*
 * Stores one knowledge point record, made of text fields, two long time values, an id pair and a
 * watch count, and moves it between Android components as a Parcelable. Fields are filled either
 * through the setters after the empty constructor or by reading a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KnowledgePoint extends BaseVO implements Parcelable {
    private String heat;
    private String depict;
    private String knowledgeName;
    private String classesId;
    private long startTime;
    private long endTime;
    private String id;
    private String scheduleId;
    private int watchNum;

    public KnowledgePoint() {
    }

    public String getClassesId() {
        return classesId;
    }

    public String getDepict() {
        return depict;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHeat() {
        return heat;
    }

    public String getId() {
        return id;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.heat);
        dest.writeString(this.depict);
        dest.writeString(this.knowledgeName);
        dest.writeString(this.classesId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.scheduleId);
        dest.writeInt(this.watchNum);
    }

    /**
     * Mirrors writeToParcel step for step. A mismatch in order or type, such as readString where a
     * long was written, corrupts all following fields.
     */
    protected KnowledgePoint(Parcel in) {
        this.heat = in.readString();
        this.depict = in.readString();
        this.knowledgeName = in.readString();
        this.classesId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.id = in.readString();
        this.scheduleId = in.readString();
        this.watchNum = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild objects; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<KnowledgePoint> CREATOR = new Creator<KnowledgePoint>() {
        @Override
        public KnowledgePoint createFromParcel(Parcel source) {
            return new KnowledgePoint(source);
        }

        @Override
        public KnowledgePoint[] newArray(int size) {
            return new KnowledgePoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
