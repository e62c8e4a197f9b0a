/*
 * Plain data holder grouping class, schedule and student ids, the string flags isPreview and
 * status, and four URL lists: three of BaseExUrl and one of ExamInfo. Every accessor returns or
 * stores its field as is, with no defaults. A list or flag that was never set stays null, so
 * callers must check it before iterating.
 */
package com.zaldaza.univ.model;

import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.BaseExUrl;
import com.zaldaza.android.model.BaseVO;

import java.util.List;

public class GetUrlData extends BaseVO {
    private String classesId;
    private List<BaseExUrl> classesUrl;
    /**
     * Unlike the other lists, exam entries are ExamInfo objects rather than BaseExUrl.
     */
    private List<ExamInfo> examUrl;
    /**
     * Kept as a string: nothing here parses it or converts it to a boolean, and whatever was set
     * is returned unchanged.
     */
    private String isPreview;
    private List<BaseExUrl> resUrl;
    private String scheduleId;
    private String status;
    private String stuId;
    private List<BaseExUrl> topicUrl;

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public List<BaseExUrl> getClassesUrl() {
        return classesUrl;
    }

    public void setClassesUrl(List<BaseExUrl> classesUrl) {
        this.classesUrl = classesUrl;
    }

    public List<ExamInfo> getExamUrl() {
        return examUrl;
    }

    public void setExamUrl(List<ExamInfo> examUrl) {
        this.examUrl = examUrl;
    }

    public String getIsPreview() {
        return isPreview;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public List<BaseExUrl> getResUrl() {
        return resUrl;
    }

    public void setResUrl(List<BaseExUrl> resUrl) {
        this.resUrl = resUrl;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public List<BaseExUrl> getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(List<BaseExUrl> topicUrl) {
        this.topicUrl = topicUrl;
    }
}
