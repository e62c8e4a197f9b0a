/*
 * Bundles two single Headline values, a message count and four lists: banners, learning entries,
 * recommended items and headlines. It extends BaseVO but is not Parcelable, and every getter
 * returns its field as stored, so an unset list comes back as null rather than empty.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

import java.util.List;

public class HomeData extends BaseVO {

    private Headline adPage;
    private Headline popMsg;
    /**
     * An int, so it reads 0 when never set.
     */
    private int messageNum;
    private List<Banner> banners;
    private List<LearningData> learningList;
    private List<Headline> recommendedList;

    public List<Headline> getHeadlineList() {
        return headlineList;
    }

    public void setHeadlineList(List<Headline> headlineList) {
        this.headlineList = headlineList;
    }

    /**
     * Declared after its accessors, but it is an ordinary field like the others and has no default
     * value.
     */
    private List<Headline> headlineList;

    public Headline getAdPage() {
        return adPage;
    }

    public void setAdPage(Headline adPage) {
        this.adPage = adPage;
    }

    public Headline getPopMsg() {
        return popMsg;
    }

    public void setPopMsg(Headline popMsg) {
        this.popMsg = popMsg;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<LearningData> getLearningList() {
        return learningList;
    }

    public void setLearningList(List<LearningData> learningList) {
        this.learningList = learningList;
    }

    public List<Headline> getRecommendedList() {
        return recommendedList;
    }

    public void setRecommendedList(List<Headline> recommendedList) {
        this.recommendedList = recommendedList;
    }
}
