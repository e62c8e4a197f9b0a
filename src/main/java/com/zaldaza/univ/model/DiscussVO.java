/*
 * Carries one discussion post between the server, the lists and the post screens. It holds the
 * post's text, its photos (as a comma-joined string and as a list), its voice clip, its author and
 * class ids, an optional reference and its counters. The like state is kept as an int flag behind
 * boolean accessors. Equality and hash use only the id. Parcel writing and reading go field by
 * field in the same fixed order.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ReferenceVO;

import java.util.ArrayList;
import java.util.List;

/**
 * A post (theme) of a university class discussion: its text, photos and voice, who wrote it and
 * its counters. countThemeInfo answers one of these with only the counters set. Two posts are the
 * same post when their ids are equal, which the lists rely on to find an item again.
 */
public class DiscussVO extends BaseVO implements Parcelable {

    /**
     * This is the only field that equals and hashCode use.
     */
    private String id;
    private String title;
    private String content;
    private String userId;
    private String userName;
    private String userIcon;
    /**
     * Creation time, read as set when positive. The screens show nothing for it when it is zero or
     * below.
     */
    private long ctime;
    private String photos;
    /**
     * Starts as an empty list, not null. It can still become null through the setter or when the
     * parcel carried a null list, so getPhotoList guards against both.
     */
    private List<BaseUrl> photoList = new ArrayList<>();
    private String audio;
    private String voiceUrl;
    private int duration;
    private String type;
    private String moduleId;
    private String classesId;
    private String planclassesId;
    /**
     * The reference as a JSON string. The editor reads its "title" field to show what the post
     * quotes.
     */
    private String referInfo;
    private ReferenceVO reference;
    private int zanNum;
    /**
     * Stored as 1 or 0. isZan treats only 1 as liked, so any other value the server sends reads as
     * not liked.
     */
    private int isZan;
    private int watchNum;
    private int commentNum;
    private int themeNum;
    private int replyMeNum;

    public DiscussVO() {
    }

    /** A new post of a class: the class fields are filled, the rest comes from the editor. */
    public static DiscussVO create(String planclassesId, String classesId) {
        // The author is always the signed-in user. App.me() must therefore be ready before a post
        // is created.
        DiscussVO vo = new DiscussVO();
        vo.planclassesId = planclassesId;
        vo.classesId = classesId;
        // The module id is set to the class id, so a new post is filed under its class's module.
        vo.moduleId = classesId;
        vo.userId = App.me().getUserId();
        return vo;
    }

    public boolean isMe() {
        // An empty or missing author id is never the current user, even when the current user's id
        // is also empty.
        return !TextUtils.isEmpty(userId) && userId.equals(App.me().getUserId());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /** The photo list; when the reply only carried the comma-joined photos, they are split here. */
    public List<BaseUrl> getPhotoList() {
        // The split runs only when the list is missing or empty and the joined string has content.
        // The result is kept in the field, so later calls reuse it.
        if ((photoList == null || photoList.isEmpty()) && !TextUtils.isEmpty(photos)) {
            photoList = new ArrayList<>();
            // Empty pieces are skipped. For example, "a.jpg,,b.jpg" gives two entries, and a
            // trailing comma adds nothing.
            for (String url : photos.split(",")) {
                if (!TextUtils.isEmpty(url)) photoList.add(new BaseUrl(url));
            }
        }
        // When both sources are empty and the field is null, callers get a fresh empty list. Items
        // added to that list are not stored on the post.
        return photoList == null ? new ArrayList<>() : photoList;
    }

    public void setPhotoList(List<BaseUrl> photoList) {
        this.photoList = photoList;
    }

    public String getAudio() {
        // Falls back to voiceUrl when audio is empty, so callers get whichever field the reply
        // filled.
        return TextUtils.isEmpty(audio) ? voiceUrl : audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public String getReferInfo() {
        return referInfo;
    }

    public void setReferInfo(String referInfo) {
        this.referInfo = referInfo;
    }

    public ReferenceVO getReference() {
        return reference;
    }

    public void setReference(ReferenceVO reference) {
        this.reference = reference;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public boolean isZan() {
        // See the isZan field: only the stored value 1 counts as liked.
        return isZan == 1;
    }

    public void setZan(boolean zan) {
        // Writes 1 or 0, matching how the isZan field is read.
        this.isZan = zan ? 1 : 0;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getThemeNum() {
        return themeNum;
    }

    public void setThemeNum(int themeNum) {
        this.themeNum = themeNum;
    }

    public int getReplyMeNum() {
        return replyMeNum;
    }

    public void setReplyMeNum(int replyMeNum) {
        this.replyMeNum = replyMeNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscussVO that = (DiscussVO) o;
        // Two posts that both have a null id compare equal.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: both depend only on the id.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly. Adding,
        // moving or removing one field in only one of the two places shifts every value read after
        // it.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userIcon);
        dest.writeLong(ctime);
        dest.writeString(photos);
        // A null list is written as a marker, and the reader then gets null back. getPhotoList
        // handles that case.
        dest.writeTypedList(photoList);
        dest.writeString(audio);
        dest.writeString(voiceUrl);
        dest.writeInt(duration);
        dest.writeString(type);
        dest.writeString(moduleId);
        dest.writeString(classesId);
        dest.writeString(planclassesId);
        dest.writeString(referInfo);
        // writeValue stores a type tag with the value, so the reader below must use readValue with
        // a class loader that can find ReferenceVO.
        dest.writeValue(reference);
        dest.writeInt(zanNum);
        dest.writeInt(isZan);
        dest.writeInt(watchNum);
        dest.writeInt(commentNum);
        dest.writeInt(themeNum);
        dest.writeInt(replyMeNum);
    }

    protected DiscussVO(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        userId = in.readString();
        userName = in.readString();
        userIcon = in.readString();
        ctime = in.readLong();
        photos = in.readString();
        // This is read in the same position where writeTypedList wrote it, and it is built with
        // BaseUrl's creator.
        photoList = in.createTypedArrayList(BaseUrl.CREATOR);
        audio = in.readString();
        voiceUrl = in.readString();
        duration = in.readInt();
        type = in.readString();
        moduleId = in.readString();
        classesId = in.readString();
        planclassesId = in.readString();
        referInfo = in.readString();
        // The cast assumes the value written at this position was a ReferenceVO or null.
        reference = (ReferenceVO) in.readValue(ReferenceVO.class.getClassLoader());
        zanNum = in.readInt();
        isZan = in.readInt();
        watchNum = in.readInt();
        commentNum = in.readInt();
        themeNum = in.readInt();
        replyMeNum = in.readInt();
    }

    public static final Creator<DiscussVO> CREATOR = new Creator<DiscussVO>() {
        @Override
        public DiscussVO createFromParcel(Parcel source) {
            return new DiscussVO(source);
        }

        @Override
        public DiscussVO[] newArray(int size) {
            return new DiscussVO[size];
        }
    };
}
