package com.zaldaza.cloudclass.model;

import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class ExamData extends BaseVO {

    private String chapterName;
    private String classesId;
    private String id;
    private String knowId;
    private java.util.List<Object> list;
    private String name;
    private java.util.List<Object> pointList;
    private java.util.List<QueTypeVO> quesTypeList;
    private String scheduleId;
    private String status;
    private String testTime;
    private String type;

    public String getChapterName() {
        return chapterName;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getId() {
        return id;
    }

    public String getKnowId() {
        return knowId;
    }

    public java.util.List<Object> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public java.util.List<Object> getPointList() {
        return pointList;
    }

    public java.util.List<QueTypeVO> getQuesTypeList() {
        return quesTypeList;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
