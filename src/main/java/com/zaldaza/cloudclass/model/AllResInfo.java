/*
 * Groups a course's resources by kind, each in its own list, alongside an ordering array, two
 * counts, an e-book cover and a comment flag. The kinds are exercises, topics, courseware,
 * e-books, audio, attachments, interviews and sand tables. getSize is the only computed value and
 * sums the entries across those eight lists. Every other member stores or returns a field as
 * given.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.book.model.EBook;
import com.zaldaza.android.exam.model.ExamInfo;
import com.zaldaza.android.model.Attach;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.Interview;
import com.zaldaza.android.model.TopicVO;
import com.zaldaza.android.resource.model.ResData;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class AllResInfo extends BaseVO {
    private JSONArray allRes;//资源排序
    private List<Attach> attachUrl;//网站附件
    /**
     * Stored as given and not derived from audioUrl. getSize ignores this count and ebookNum,
     * counting list entries instead.
     */
    private int audioNum;
    private List<EBook> audioUrl;//音频
    private String ebookCover;
    private int ebookNum;
    private List<EBook> ebookUrl;//电子书
    private List<ExamInfo> examUrl;//练习
    /**
     * A string rather than a boolean, so its values depend on whatever fills it.
     */
    private String isComment;
    private List<Interview> listInterview;//访谈
    private List<ResData> resUrl;//课件
    private List<TopicVO> topicUrl;//话题
    private List<SandData> sands;//沙盘

    public JSONArray getAllRes() {
        return allRes;
    }

    public List<Attach> getAttachUrl() {
        return attachUrl;
    }

    public int getAudioNum() {
        return audioNum;
    }

    public List<EBook> getAudioUrl() {
        return audioUrl;
    }

    public String getEbookCover() {
        return ebookCover;
    }

    public int getEbookNum() {
        return ebookNum;
    }

    public List<EBook> getEbookUrl() {
        return ebookUrl;
    }

    public List<ExamInfo> getExamUrl() {
        return examUrl;
    }

    public String getIsComment() {
        return isComment;
    }

    public List<Interview> getListInterview() {
        return listInterview;
    }

    public List<ResData> getResUrl() {
        return resUrl;
    }

    public List<SandData> getSandUrl() {
        return sands;
    }

    public int getSize() {
        // Only non-null lists are counted, so a null list counts as zero. For example, 2 exams and
        // 3 topics with every other list null gives 5; allRes is not counted.
        int k = 0;
        if (examUrl != null) k = k + examUrl.size();
        if (topicUrl != null) k = k + topicUrl.size();
        if (resUrl != null) k = k + resUrl.size();
        if (ebookUrl != null) k = k + ebookUrl.size();
        if (attachUrl != null) k = k + attachUrl.size();
        if (listInterview != null) k = k + listInterview.size();
        if (audioUrl != null) k = k + audioUrl.size();
        if (sands != null) k = k + sands.size();
        return k;
    }

    public List<TopicVO> getTopicUrl() {
        return topicUrl;
    }

    public void setAllRes(JSONArray allRes) {
        this.allRes = allRes;
    }

    public void setAttachUrl(List<Attach> attachUrl) {
        this.attachUrl = attachUrl;
    }

    public void setAudioNum(int audioNum) {
        this.audioNum = audioNum;
    }

    public void setAudioUrl(List<EBook> audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookNum(int ebookNum) {
        this.ebookNum = ebookNum;
    }

    public void setEbookUrl(List<EBook> ebookUrl) {
        this.ebookUrl = ebookUrl;
    }

    public void setExamUrl(List<ExamInfo> examUrl) {
        this.examUrl = examUrl;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setListInterview(List<Interview> listInterview) {
        this.listInterview = listInterview;
    }

    public void setResUrl(List<ResData> resUrl) {
        this.resUrl = resUrl;
    }

    /**
     * Stores the list passed in as is, and may be null, which getSize tolerates.
     */
    public void setSandUrl(List<SandData> sand) {
        this.sands = sand;
    }

    public void setTopicUrl(List<TopicVO> topicUrl) {
        this.topicUrl = topicUrl;
    }
}
