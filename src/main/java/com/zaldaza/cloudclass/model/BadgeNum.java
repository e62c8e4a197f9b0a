/*
 * Holds a set of integer counters plus one text flag for previews, each with a plain getter and
 * setter; the only derived value is the boolean returned by hasPreview().
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class BadgeNum extends BaseVO {
    private int count;
    private int noticeNum;
    private int topicNum;
    private int docNum;
    private int videoNum;
    /**
     * Kept as text rather than a boolean; hasPreview() treats only the exact string "Y" as true.
     */
    private String hasPreview;
    private int examNum;
    private int scheduleNum;
    /**
     * Int counters default to 0 when never set, so a missing value reads the same as a zero count.
     */
    private int unfinishWorkNum;

    public int getCount() {
        return count;
    }

    public int getDocNum() {
        return docNum;
    }

    public int getExamNum() {
        return examNum;
    }

    public String getHasPreview() {
        return hasPreview;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public int getScheduleNum() {
        return scheduleNum;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public int getUnfinishWorkNum() {
        return unfinishWorkNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    /**
     * Compares from the literal side so a null flag gives false instead of throwing; "y", "N", ""
     * and null all give false.
     */
    public boolean hasPreview() {
        return "Y".equals(hasPreview);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDocNum(int docNum) {
        this.docNum = docNum;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public void setHasPreview(String hasPreview) {
        this.hasPreview = hasPreview;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }

    public void setScheduleNum(int scheduleNum) {
        this.scheduleNum = scheduleNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public void setUnfinishWorkNum(int unfinishWorkNum) {
        this.unfinishWorkNum = unfinishWorkNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
