/*
 * Carries one entry of collected question data as plain string fields, a question count and a list
 * of ChapterVo, and moves it through an Android Parcel. The accessors only read and store fields,
 * with no null replacement and no copying of the list. writeToParcel and the Parcel constructor
 * share one field order, and CREATOR exposes that constructor to Android.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.model.ChapterVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 - 错题集内容
 */

public class CollectErrorClassVO extends BaseVO implements Parcelable {

    private String classesId;
    private String classesName;
    private String chapterId;
    private String chapterName;
    private String knowId;
    private String knowName;
    private int quesNum;
    private String collectQueId;
    private String queId;
    private String collectId;
    private String url;
    private String backUpUrl;
    private String favId;
    /**
     * Written with writeList, which records each element's type, and read back into a new
     * ArrayList using ChapterVo's class loader.
     */
    private List<ChapterVo> list;
    private String optionId;
    private String optionName;
    private String userAnswer;


    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public String getKnowName() {
        return knowName;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName;
    }

    public int getQuesNum() {
        return quesNum;
    }

    public void setQuesNum(int quesNum) {
        this.quesNum = quesNum;
    }

    public String getCollectQueId() {
        return collectQueId;
    }

    public void setCollectQueId(String collectQueId) {
        this.collectQueId = collectQueId;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public String getFavId() {
        return favId;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }


    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public List<ChapterVo> getList() {
        return list;
    }

    public void setList(List<ChapterVo> list) {
        this.list = list;
    }

    /**
     * No file descriptors are written into the parcel, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the Parcel constructor field for field; quesNum is the only int, and
     * list sits between favId and optionId, so moving any write shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classesId);
        dest.writeString(this.classesName);
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeString(this.knowId);
        dest.writeString(this.knowName);
        dest.writeInt(this.quesNum);
        dest.writeString(this.collectQueId);
        dest.writeString(this.queId);
        dest.writeString(this.collectId);
        dest.writeString(this.url);
        dest.writeString(this.backUpUrl);
        dest.writeString(this.favId);
        dest.writeList(this.list);
        dest.writeString(this.optionId);
        dest.writeString(this.optionName);
        dest.writeString(this.userAnswer);
    }

    /**
     * Leaves all string and list fields null and quesNum at 0.
     */
    public CollectErrorClassVO() {
    }

    /**
     * Reads fields in writeToParcel's order; it is protected, so callers rebuild instances through
     * CREATOR.
     */
    protected CollectErrorClassVO(Parcel in) {
        this.classesId = in.readString();
        this.classesName = in.readString();
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.knowId = in.readString();
        this.knowName = in.readString();
        this.quesNum = in.readInt();
        this.collectQueId = in.readString();
        this.queId = in.readString();
        this.collectId = in.readString();
        this.url = in.readString();
        this.backUpUrl = in.readString();
        this.favId = in.readString();
        // readList appends into the list it is given rather than returning one, so a fresh
        // ArrayList must be assigned first; as a result list is never null after reading.
        this.list = new ArrayList<ChapterVo>();
        in.readList(this.list, ChapterVo.class.getClassLoader());
        this.optionId = in.readString();
        this.optionName = in.readString();
        this.userAnswer = in.readString();
    }

    /**
     * Android finds this static field by name; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array with every slot null.
     */
    public static final Parcelable.Creator<CollectErrorClassVO> CREATOR = new Parcelable.Creator<CollectErrorClassVO>() {
        @Override
        public CollectErrorClassVO createFromParcel(Parcel source) {
            return new CollectErrorClassVO(source);
        }

        @Override
        public CollectErrorClassVO[] newArray(int size) {
            return new CollectErrorClassVO[size];
        }
    };
}
