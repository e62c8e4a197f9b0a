/*
 * Record of one exam paper with its class, chapter, schedule, timing, attempt counts and score,
 * kept as plain fields with getters and setters. It can start empty or be built from an ExamData.
 * That constructor copies only the identity, naming and placement fields, and turns the textual
 * type and status into ints. Fields it skips, such as account, beginTime, maxTimes and useTimes,
 * keep their Java defaults (null or 0) until a setter fills them.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ExampleVO extends BaseVO {

    private String account;
    /**
     * beginTime and endTime are ints with no unit and no order check, so an endTime smaller than
     * beginTime is stored as given.
     */
    private int beginTime;
    private String chapterId;
    private String chapterName;
    private String classId;
    private int endTime;
    private String examId;
    private int examType;
    /**
     * id is separate from examId: the ExamData constructor never sets it, so it stays null until
     * setId is called.
     */
    private String id;
    /**
     * isHidden and showAnalyse are strings, not booleans, and this class does not interpret their
     * values.
     */
    private String isHidden;
    private String knowId;
    /**
     * maxTimes and useTimes are independent counters, and nothing here stops useTimes from going
     * past maxTimes.
     */
    private int maxTimes;
    /**
     * quesNum and score are text while seq and the counters are ints, so any arithmetic on them
     * needs parsing by the caller.
     */
    private String quesNum;
    private String quesUrl;
    private String remark;
    private String scheduleId;
    /**
     * Only a getter exists and neither constructor sets this field, so it reads 0 on any instance
     * made by either constructor.
     */
    private int scheduleStatus;
    private String score;
    private int seq;
    private String showAnalyse;
    private int status;
    private String title;
    private int useTimes;

    public ExampleVO() {
    }

    /** The paper as the server gives it, to be kept on the device. */
    public ExampleVO(ExamData exam) {
        // The server's paper id goes into examId, not id. Any code keyed on id must set it
        // separately after this constructor.
        this.examId = exam.getId();
        // name is stored as title. chapterName, knowId and scheduleId keep their names, and
        // classesId is stored as classId.
        this.title = exam.getName();
        this.chapterName = exam.getChapterName();
        this.classId = exam.getClassesId();
        this.knowId = exam.getKnowId();
        this.scheduleId = exam.getScheduleId();
        // Type and status arrive as strings and go through Toolkit.stringToInt with 0 as its
        // second argument. Afterwards the getters return the int fields examType and status.
        this.examType = com.zaldaza.cloudclass.util.Toolkit.stringToInt(exam.getType(), 0);
        this.status = com.zaldaza.cloudclass.util.Toolkit.stringToInt(exam.getStatus(), 0);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
    }

    public String getQuesNum() {
        return quesNum;
    }

    public void setQuesNum(String quesNum) {
        this.quesNum = quesNum;
    }

    public String getQuesUrl() {
        return quesUrl;
    }

    public void setQuesUrl(String quesUrl) {
        this.quesUrl = quesUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getShowAnalyse() {
        return showAnalyse;
    }

    public void setShowAnalyse(String showAnalyse) {
        this.showAnalyse = showAnalyse;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUseTimes() {
        return useTimes;
    }

    public void setUseTimes(int useTimes) {
        this.useTimes = useTimes;
    }
}
