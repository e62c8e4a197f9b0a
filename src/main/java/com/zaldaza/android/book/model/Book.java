package com.zaldaza.android.book.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

/**
 * Reading/listening state of a book for one user and class, stored in "book.db" (table Book of
 * BookDB): the page and audio position reached and when it was last read.
 */
public class Book extends BaseVO implements Parcelable {
    private int uid;
    /** The book's id (column bookId). */
    private String id;
    private String planclassesId;
    private String classesId;
    private String userId;
    private int currentPage;
    private int totalPage;
    private int currentTime;
    private int totalTime;
    private long lastReadTime;

    public Book() {
    }

    protected Book(Parcel in) {
        uid = in.readInt();
        id = in.readString();
        planclassesId = in.readString();
        classesId = in.readString();
        userId = in.readString();
        currentPage = in.readInt();
        totalPage = in.readInt();
        currentTime = in.readInt();
        totalTime = in.readInt();
        lastReadTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(id);
        dest.writeString(planclassesId);
        dest.writeString(classesId);
        dest.writeString(userId);
        dest.writeInt(currentPage);
        dest.writeInt(totalPage);
        dest.writeInt(currentTime);
        dest.writeInt(totalTime);
        dest.writeLong(lastReadTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }
}
