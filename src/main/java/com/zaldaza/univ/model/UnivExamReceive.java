/*
 * Plain holder for an exam or homework result. It groups ids, a participation count, two links, a
 * ranking list, answers, quiz items and an answer summary. It is not parcelable and has no equals
 * override. Every getter returns the stored value unchanged, so the lists are shared with the
 * caller and are null until set.
 */
package com.zaldaza.univ.model;

import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.model.BehaveRankVO;
import com.zaldaza.cloudclass.model.ExamAnswerInfo;

import java.util.List;

public class UnivExamReceive extends BaseVO {
    private String stuId; // 学生id
    private String knowId;//讲义id
    private String examId; //考试或作业ID
    private String classesId;//班级ID
    private String scheduleId;// 排课ID
    /**
     * Kept as text while stuNum is an int, so any arithmetic between the two needs joinNum parsed
     * first, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String joinNum;//参与人数
    /**
     * Defaults to 0 when never set, where the string fields default to null.
     */
    private int stuNum;//学生数
    private String url; //查看路径
    private String backUpUrl; //去完成路径
    /**
     * Free text with no mapping in this class; callers decide what each value means.
     */
    private String type;
    private List<BehaveRankVO> list;//排名
    private List<UserAnswer> exam;
    private List<Quiz> data;
    private ExamAnswerInfo info;

    public String getBackUpUrl() {
        return backUpUrl;
    }

    public String getClassesId() {
        return classesId;
    }

    public List<Quiz> getData() {
        return data;
    }

    public List<UserAnswer> getExam() {
        return exam;
    }

    public String getExamId() {
        return examId;
    }

    public ExamAnswerInfo getInfo() {
        return info;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getKnowId() {
        return knowId;
    }

    public List<BehaveRankVO> getList() {
        return list;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getStuId() {
        return stuId;
    }

    public int getStuNum() {
        return stuNum;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setData(List<Quiz> data) {
        this.data = data;
    }

    public void setExam(List<UserAnswer> exam) {
        this.exam = exam;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setInfo(ExamAnswerInfo info) {
        this.info = info;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setList(List<BehaveRankVO> list) {
        this.list = list;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
