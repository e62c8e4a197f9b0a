/*
 * Holds one posted topic: author fields, title, content, type, course type, duration, audio URLs,
 * a photo list, comment, zan and watch counts and an optional reference. The reference is kept
 * twice, as the ReferenceVO object and as its JSON text in referInfo. setReference is the only
 * method here that writes referInfo, so it keeps the two in step.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseUrl;
import java.util.List;
import com.zaldaza.android.model.BaseVO;

public class ThemeVO extends BaseVO {

    private int commentNum;
    private String courseType;
    /**
     * A long, so a millisecond time fits without overflow.
     */
    private long ctime;
    private int duration;
    private String id;
    /**
     * Text, not a boolean; it is null until setIsZan is called.
     */
    private String isZan;
    private String ossAudioUrl;
    /**
     * getPhotoList returns this same list object, so edits through it change this topic.
     */
    private java.util.List<BaseUrl> photoList;
    private String referInfo;
    private ReferenceVO reference;
    private String title;
    private String type;
    private String userIcon;
    private String userName;
    private String userId;
    private String voiceUrl;
    private String watchNum;
    private int zanNum;
    private String content;

    public int getCommentNum() {
        return commentNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public long getCtime() {
        return ctime;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    public String getOssAudioUrl() {
        return ossAudioUrl;
    }

    public java.util.List<BaseUrl> getPhotoList() {
        return photoList;
    }

    public String getReferInfo() {
        return referInfo;
    }

    public ReferenceVO getReference() {
        return reference;
    }

    public void setReference(ReferenceVO reference) {
        this.reference = reference;
        // Serialises again with Gson on every call, so referInfo always matches the reference just
        // set. Passing null clears both, instead of storing the JSON text "null" that Gson would
        // produce for null.
        this.referInfo = reference == null ? null : new com.google.gson.Gson().toJson(reference);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public int getZanNum() {
        return zanNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
