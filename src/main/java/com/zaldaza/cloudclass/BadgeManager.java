/*
 * Holds the badge flags and counts of the main tabs in one shared instance. Screens set the values
 * as counts arrive and read them back when drawing badges. The fields start at false and 0, are
 * not synchronized, and nothing in this class resets them.
 */
package com.zaldaza.cloudclass;

/**
 * The unread counts the main tabs show as badges: messages of the organisation, new class
 * contents (exams, documents, videos, topics, preview, unfinished work) and community replies.
 */
public class BadgeManager {

    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    private static final BadgeManager INSTANCE = new BadgeManager();

    private boolean messageBadge;
    private boolean hasBadge;
    private int examNum;
    private int docNum;
    private int videoNum;
    private int topicNum;
    private boolean hasPreview;
    private int unfinishWorkNum;
    private int themeNum;
    private int replyMeNum;

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    public void setMessageBadge(boolean messageBadge) {
        this.messageBadge = messageBadge;
    }

    public boolean hasMessageBadge() {
        return messageBadge;
    }

    public void setHasBadge(boolean hasBadge) {
        this.hasBadge = hasBadge;
    }

    public boolean hasBadge() {
        return hasBadge;
    }

    /** The organisation's entry shows a badge while it has unread messages. */
    public boolean hasOrgBadge() {
        // True when either flag is set. For example, hasBadge false with messageBadge true still
        // shows the badge.
        return hasBadge || messageBadge;
    }

    public void setExamNum(int examNum) {
        this.examNum = examNum;
    }

    public int getExamNum() {
        return examNum;
    }

    public void setDocNum(int docNum) {
        this.docNum = docNum;
    }

    public int getDocNum() {
        return docNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public void setHasPreview(boolean hasPreview) {
        this.hasPreview = hasPreview;
    }

    public boolean hasPreview() {
        return hasPreview;
    }

    public void setUnfinishWorkNum(int unfinishWorkNum) {
        this.unfinishWorkNum = unfinishWorkNum;
    }

    public int getUnfinishWorkNum() {
        return unfinishWorkNum;
    }

    public void setThemeNum(int themeNum) {
        this.themeNum = themeNum;
    }

    public int getThemeNum() {
        return themeNum;
    }

    public void setReplyMeNum(int replyMeNum) {
        this.replyMeNum = replyMeNum;
    }

    public int getReplyMeNum() {
        return replyMeNum;
    }

    /** The replies to the user have been seen. */
    public void setReplyCount(int replyCount) {
        // Writes the same field as setReplyMeNum, so getReplyMeNum returns whichever of the two
        // setters ran last.
        this.replyMeNum = replyCount;
    }
}
