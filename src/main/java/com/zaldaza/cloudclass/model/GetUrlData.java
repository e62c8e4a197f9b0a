/*
 * Groups one class's name and id, a schedule id and a student id with several link lists on top of
 * BaseVO. classesUrl, examUrl and resUrl hold GetUrl items, while stuExamUrl holds ExampleVO
 * items. Every member is a plain getter and setter with no checks or defaults, so any list may be
 * null when it is read.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.GetUrl;

import java.util.List;

public class GetUrlData extends BaseVO {

    private String classesName;
    private String classesId;
    private List<GetUrl> classesUrl;
    private String scheduleId;
    private String stuId;
    /**
     * Typed as ExampleVO, unlike the three GetUrl lists in this class.
     */
    private List<ExampleVO> stuExamUrl;

    private List<GetUrl> examUrl;
    private List<GetUrl> resUrl;

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public List<GetUrl> getClassesUrl() {
        return classesUrl;
    }

    public void setClassesUrl(List<GetUrl> classesUrl) {
        this.classesUrl = classesUrl;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public List<ExampleVO> getStuExamUrl() {
        return stuExamUrl;
    }

    public void setStuExamUrl(List<ExampleVO> stuExamUrl) {
        this.stuExamUrl = stuExamUrl;
    }

    public List<GetUrl> getExamUrl() {
        return examUrl;
    }

    public void setExamUrl(List<GetUrl> examUrl) {
        this.examUrl = examUrl;
    }

    public List<GetUrl> getResUrl() {
        return resUrl;
    }

    public void setResUrl(List<GetUrl> resUrl) {
        this.resUrl = resUrl;
    }
}
