/*
 * Holds one student's entry in a ranking: position, id, name, photo, score, and counts and
 * percentages for correct, completed and mastered items. Every value, including the rank and the
 * numbers, is a String, so callers must parse them before sorting or doing arithmetic. It has no
 * parceling and no BaseVO parent.
 */
package com.zaldaza.cloudclass.model;

public class RankVO {
    /**
     * Stored as text, so sorting by this value as a string puts "10" before "9".
     */
    private String rank;
    private String stuId;
    private String stuName;
    private String photo;
    private String score;
    private String rightPercent;//正确率
    /**
     * A count paired with rightPercent; nothing in this class keeps the two consistent.
     */
    private String rightNum;
    /**
     * A count paired with completePercent, stored as text like every other value here.
     */
    private String completeNum;
    private String completePercent;//完成率
    private String graspPercent;//掌握率

    public String getCompleteNum() {
        return completeNum;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public String getGraspPercent() {
        return graspPercent;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRank() {
        return rank;
    }

    public String getRightNum() {
        return rightNum;
    }

    public String getRightPercent() {
        return rightPercent;
    }

    public String getScore() {
        return score;
    }

    public String getStuId() {
        return stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public void setCompleteNum(String completeNum) {
        this.completeNum = completeNum;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public void setGraspPercent(String graspPercent) {
        this.graspPercent = graspPercent;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRightNum(String rightNum) {
        this.rightNum = rightNum;
    }

    public void setRightPercent(String rightPercent) {
        this.rightPercent = rightPercent;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }
}
