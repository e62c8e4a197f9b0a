/*
 * Groups items into five typed lists (exams, resources, topics, e-books, attachments), alongside a
 * comment flag string, an e-book count and a cover string, and reports how many list items it
 * holds in total. Every field is set and read through plain accessors, and getSize is the only
 * method that derives a value.
 */
package com.zaldaza.android.model;

import com.zaldaza.android.exam.model.ExamInfo;

import java.util.List;

public class AllResInfo extends BaseVO {

    private String isComment;

    private List<ExamInfo> examUrl;

    private List<ResData> resUrl;

    private List<TopicVO> topicUrl;

    private List<EBook> ebookUrl;

    private List<Attach> attachUrl;

    /**
     * Stored separately from ebookUrl and not read by getSize, so this count and the list's size
     * can disagree.
     */
    private int ebookNum;

    private String ebookCover;

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public List<ExamInfo> getExamUrl() {
        return examUrl;
    }

    public void setExamUrl(List<ExamInfo> examUrl) {
        this.examUrl = examUrl;
    }

    public List<ResData> getResUrl() {
        return resUrl;
    }

    public void setResUrl(List<ResData> resUrl) {
        this.resUrl = resUrl;
    }

    public List<TopicVO> getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(List<TopicVO> topicUrl) {
        this.topicUrl = topicUrl;
    }

    public List<EBook> getEbookUrl() {
        return ebookUrl;
    }

    public void setEbookUrl(List<EBook> ebookUrl) {
        this.ebookUrl = ebookUrl;
    }

    public List<Attach> getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(List<Attach> attachUrl) {
        this.attachUrl = attachUrl;
    }

    public int getEbookNum() {
        return ebookNum;
    }

    public void setEbookNum(int ebookNum) {
        this.ebookNum = ebookNum;
    }

    public String getEbookCover() {
        return ebookCover;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    /**
     * Adds the sizes of all five lists and skips any list that is null, so an object with no lists
     * set returns 0. Example: 2 exams, null topics, 3 resources and no e-books or attachments
     * gives 2 + 0 + 3 = 5.
     */
    public int getSize() {
        int size = 0;
        if (examUrl != null) {
            size += examUrl.size();
        }
        if (topicUrl != null) {
            size += topicUrl.size();
        }
        if (resUrl != null) {
            size += resUrl.size();
        }
        if (ebookUrl != null) {
            size += ebookUrl.size();
        }
        if (attachUrl != null) {
            size += attachUrl.size();
        }
        return size;
    }
}
