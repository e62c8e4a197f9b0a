/*
 * Holds a student's id, name and answer text as three mutable strings; it is Serializable rather
 * than a BaseVO, so it carries no reply state and can go into a Bundle or Intent extra as is.
 */
package com.zaldaza.android.exam.model;

import java.io.Serializable;

/** One student's answer to a quiz, as the teacher's statistics list it. */
public class StuAnswer implements Serializable {

    private String stuId;
    private String stuName;
    private String userAnswer;

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
