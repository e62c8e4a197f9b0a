package com.zaldaza.android.book.model;

import com.zaldaza.android.model.BaseVO;

public class Book extends BaseVO {

    private String classesId;
    private String id;
    private String planclassesId;
    private int currentTime;
    private int totalTime;

    public String getClassesId() {
        return classesId;
    }

    public String getId() {
        return id;
    }

    public String getPlanclassesId() {
        return planclassesId;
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
}
