/*
 * Plain data holder with three lists, exams of ExamUrl, stuNums of ErrorQuiz and students of
 * StuAnswer, plus their getters and setters, and no logic of its own. It extends BaseVO and
 * implements Serializable, so Java serialization succeeds only if the list elements are
 * serializable too.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

import java.io.Serializable;
import java.util.List;

public class ErrorInfo extends BaseVO implements Serializable {
    private List<ExamUrl> exams;
    private List<ErrorQuiz> stuNums;
    private List<StuAnswer> students;

    public List<ExamUrl> getExams() {
        return exams;
    }

    public List<ErrorQuiz> getStuNums() {
        return stuNums;
    }

    public List<StuAnswer> getStudents() {
        return students;
    }

    public void setExams(List<ExamUrl> exams) {
        this.exams = exams;
    }

    public void setStuNums(List<ErrorQuiz> stuNums) {
        this.stuNums = stuNums;
    }

    public void setStudents(List<StuAnswer> students) {
        this.students = students;
    }
}
