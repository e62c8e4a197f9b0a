/*
 * Carries data about one exam: the answers list, a ranking list, the exam, knowledge-point,
 * schedule, student and class ids, and counts of students, participants and questions. It has only
 * plain getters and setters, does no checking or derivation, and is not parcelable, unlike its
 * sibling models.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.exam.model.UserAnswer;
import com.zaldaza.android.model.BaseVO;

import java.util.List;

public class ExamReceive extends BaseVO {
    private List<UserAnswer> exam;
    private String examId;
    private String knowId;
    private List<BehaveRankVO> list;
    private String scheduleId;
    private String stuId;
    /**
     * stuNum is an int while joinNum is a string, and nothing in this class relates the two.
     */
    private int stuNum;

    private String classesId; // 班级ID
    private String joinNum; // 参与人数
    /**
     * The type code is stored as a string, and this class does not compare it against "0" or "1".
     */
    private String type; //(0 普通考试，1云阅卷)
    private int quesNum; //试卷题目数量

    public String getClassesId() {
        return classesId;
    }

    /**
     * Returns the stored list itself, which is null unless setExam has been called.
     */
    public List<UserAnswer> getExam() {
        return exam;
    }

    public String getExamId() {
        return examId;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getKnowId() {
        return knowId;
    }

    /**
     * Returns the stored ranking list, which is null until setList assigns one.
     */
    public List<BehaveRankVO> getList() {
        return list;
    }

    public int getQuesNum() {
        return quesNum;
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

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setExam(List<UserAnswer> exam) {
        this.exam = exam;
    }

    public void setExamId(String examId) {
        this.examId = examId;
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

    public void setQuesNum(int quesNum) {
        this.quesNum = quesNum;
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
}
