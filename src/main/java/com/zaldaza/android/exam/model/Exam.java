/*
 * Row of the Exam table, with one row per combination of userId, examId, planclassesId and
 * classesId under the unique index, and Parcelable through CREATOR, writeToParcel and the Parcel
 * constructor. status records completion as "1" or "0" through setFinish and isFinish, and
 * equality considers only id, planclassesId and classesId.
 */
package com.zaldaza.android.exam.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 数据库 - exam.db Exam表
 */
@Entity(indices = {@Index(value = {"userId","examId", "planclassesId", "classesId"}, unique = true)})
public class Exam implements Parcelable {
    public static final Creator<Exam> CREATOR = new Creator<Exam>() {
        @Override
        public Exam createFromParcel(Parcel source) {
            return new Exam(source);
        }

        @Override
        public Exam[] newArray(int size) {
            return new Exam[size];
        }
    };
    //自增
    @PrimaryKey(autoGenerate = true)
    private long uid;
    //试卷ID
    @ColumnInfo(name = "examId")
    private String id;
    private String userId;
    private String planclassesId;
    private String classesId;
    //开始时间时间戳
    private int beginTime;
    //状态
    private String status;

    public Exam() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Exam exam = (Exam) o;
        // Compares only id, planclassesId and classesId; uid and userId are ignored, the same as
        // in hashCode.
        if (id != null ? !id.equals(exam.id) : exam.id != null) return false;
        if (planclassesId != null ? !planclassesId.equals(exam.planclassesId) : exam.planclassesId != null)
            return false;
        return classesId != null ? classesId.equals(exam.classesId) : exam.classesId == null;

    }

    public int getBeginTime() {
        return beginTime;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getId() {
        return id;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiplier 31, so equal objects get
        // equal hashes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (planclassesId != null ? planclassesId.hashCode() : 0);
        result = 31 * result + (classesId != null ? classesId.hashCode() : 0);
        return result;
    }

    public boolean isFinish() {
        // A null status, or any value other than "1", reads as not finished.
        return "1".equals(status);
    }

    public boolean isTrial() {
        // True only when id is the literal text "examId".
        return "examId".equals(id);
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setFinish(boolean finish) {
        // Writes "1" or "0"; setStatus stores any other value exactly as given.
        setStatus(finish ? "1" : "0");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Exam(Parcel): uid, id, userId,
        // planclassesId, classesId, beginTime, status.
        dest.writeLong(this.uid);
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeInt(this.beginTime);
        dest.writeString(this.status);
    }

    protected Exam(Parcel in) {
        this.uid = in.readLong();
        this.id = in.readString();
        this.userId = in.readString();
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.beginTime = in.readInt();
        this.status = in.readString();
    }
}
