/*
 * Mutable summary of a finished exam: the questions completed and answered right out of the total,
 * and the student's score out of the total score. Every field is an int that stays 0 until set.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ExamAnswerInfo extends BaseVO {

    /**
     * No ratio is stored; a percentage such as rightNum 8 of totalNum 10 giving 80 must be
     * computed from these fields.
     */
    private int completeNum;
    private int rightNum;
    private int stuScore;
    private int totalNum;
    private int totalScore;

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getStuScore() {
        return stuScore;
    }

    public void setStuScore(int stuScore) {
        this.stuScore = stuScore;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
