/*
 * Groups class, plan-class, schedule and knowId identifiers with four resource lists: EBook
 * entries in pdfList, ResData entries split between videoList and docList, and ExamInfo entries.
 * It is a plain holder with no logic. It does not implement Parcelable, so it cannot be placed in
 * an Intent or Bundle as one.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.resource.model.ResData;

import java.util.List;

public class ShareResourceDeatil {

    private String classesId;
    private String planclassesId;
    private String scheduleId;
    private String knowId;
    /**
     * All four lists start as null and stay null until their setter runs, so callers must check
     * for null before iterating. The setters keep the caller's list reference.
     */
    private List<EBook> pdfList;
    private List<ResData> videoList;
    private List<ResData> docList;
    private List<ExamInfo> examList;

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setPdfList(List<EBook> pdfList) {
        this.pdfList = pdfList;
    }

    public void setVideoList(List<ResData> videoList) {
        this.videoList = videoList;
    }

    public void setDocList(List<ResData> docList) {
        this.docList = docList;
    }

    public void setExamList(List<ExamInfo> examList) {
        this.examList = examList;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getKnowId() {
        return knowId;
    }

    public List<EBook> getPdfList() {
        return pdfList;
    }

    public List<ResData> getVideoList() {
        return videoList;
    }

    public List<ResData> getDocList() {
        return docList;
    }

    public List<ExamInfo> getExamList() {
        return examList;
    }
}
