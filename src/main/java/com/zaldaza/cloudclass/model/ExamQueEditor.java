/*
 * One positioned entry of an exam question, held as plain fields: a box given by xpos, ypos, width
 * and height, the examId and queId it belongs to, and the user's answer next to the standard
 * answer. Every field has a getter and a setter except right, which has only isRight.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ExamQueEditor extends BaseVO {

    /**
     * Position and size are plain ints with no range check, so zero or negative values are stored
     * as given.
     */
    private int height;
    private String id;
    /**
     * userAnswer and standardAnswer are free strings that this class never compares, so right is
     * not derived from them here.
     */
    private String userAnswer;
    private int width;
    private int xpos;
    private int ypos;
    /**
     * Nothing in this class assigns this flag, so an instance built with new reports false from
     * isRight.
     */
    private boolean right;
    private String examId;
    private String prop;
    private String queId;
    private String standardAnswer;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getXpos() {
        return xpos;
    }

    public void setXpos(int xpos) {
        this.xpos = xpos;
    }

    public int getYpos() {
        return ypos;
    }

    public void setYpos(int ypos) {
        this.ypos = ypos;
    }

    public boolean isRight() {
        return right;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getStandardAnswer() {
        return standardAnswer;
    }

    public void setStandardAnswer(String standardAnswer) {
        this.standardAnswer = standardAnswer;
    }
}
