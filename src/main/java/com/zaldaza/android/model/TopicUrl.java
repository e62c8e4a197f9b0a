/*
 * Holds the data of one topic link, with two URLs, publication time as both text and number,
 * counters, and several flag and id strings, and passes it between Android components as a
 * Parcelable. The type is marked deprecated. Values are set through setters or restored by CREATOR
 * from a Parcel, and writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Uses of this class produce deprecation warnings at compile time; TopicVO declares every field of
 * this class as well.
 */
@Deprecated
public class TopicUrl extends BaseVO implements Parcelable {
    private String url;
    private String backUpUrl;
    /**
     * publishDate is kept as text and publishTime as a long; the two are set separately and
     * nothing here keeps them in agreement.
     */
    private String publishDate;
    private long publishTime;
    private int commentNum;
    private int zanNum;
    private String type;
    private String quesId;
    /**
     * isCase, status and isPreview are raw strings here; unlike TopicVO, no method turns them into
     * booleans, so callers compare the text themselves.
     */
    private String isCase;
    private String status;
    private String topicId;
    private String title;
    private String isPreview;
    private String planclassesId;
    private String knowId;
    /**
     * getId returns this field as is, with no fallback to topicId as TopicVO.getId has.
     */
    private String id;

    public TopicUrl() {
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getId() {
        return id;
    }

    public String getIsCase() {
        return isCase;
    }

    public String getIsPreview() {
        return isPreview;
    }

    public String getKnowId() {
        return knowId;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getQuesId() {
        return quesId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCase(String isCase) {
        this.isCase = isCase;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.backUpUrl);
        dest.writeString(this.publishDate);
        dest.writeLong(this.publishTime);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.zanNum);
        dest.writeString(this.type);
        dest.writeString(this.quesId);
        dest.writeString(this.isCase);
        dest.writeString(this.status);
        dest.writeString(this.topicId);
        dest.writeString(this.title);
        dest.writeString(this.isPreview);
        dest.writeString(this.planclassesId);
        dest.writeString(this.knowId);
        dest.writeString(this.id);
    }

    /**
     * Restores fields in writeToParcel order; inserting or reordering a field in only one of the
     * two methods shifts every later read.
     */
    protected TopicUrl(Parcel in) {
        this.url = in.readString();
        this.backUpUrl = in.readString();
        this.publishDate = in.readString();
        this.publishTime = in.readLong();
        this.commentNum = in.readInt();
        this.zanNum = in.readInt();
        this.type = in.readString();
        this.quesId = in.readString();
        this.isCase = in.readString();
        this.status = in.readString();
        this.topicId = in.readString();
        this.title = in.readString();
        this.isPreview = in.readString();
        this.planclassesId = in.readString();
        this.knowId = in.readString();
        this.id = in.readString();
    }

    /**
     * Android reads this static field to rebuild instances; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<TopicUrl> CREATOR = new Creator<TopicUrl>() {
        @Override
        public TopicUrl createFromParcel(Parcel source) {
            return new TopicUrl(source);
        }

        @Override
        public TopicUrl[] newArray(int size) {
            return new TopicUrl[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }
}
