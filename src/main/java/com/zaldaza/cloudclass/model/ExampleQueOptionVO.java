/*
 * Plain holder for one answer option of an exam question: its text, its letter and the ids that
 * tie it to a question and an exam. When ExamDataModel converts server data it sets the text, the
 * letter and pid, which is the question id, and leaves examId and id unset.
 */
package com.zaldaza.cloudclass.model;

/**
 * 考试试题选项
 */

public class ExampleQueOptionVO extends BaseVO {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * 试卷id
     */
    private String examId;
    /**
     * 试题id
     */
    private String pid;
    /**
     * 选项内容
     */
    private String queOption;
    /**
     * 选项字母
     */
    private String letter;

    public String getQueOption() {
        return queOption;
    }

    public void setQueOption(String queOption) {
        this.queOption = queOption;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
