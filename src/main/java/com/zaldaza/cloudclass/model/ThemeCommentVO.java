/*
 * Models one comment on a theme, with optional reply fields, audio and photos, and moves it
 * between Android components through a Parcel. Photos are held twice, as a JSON string and as a
 * parsed BaseUrl list. setPhotoList writes both, and getPhotoList parses the string lazily with
 * fastjson. The name and icon getters, through isMe, use the signed-in user's profile from
 * App.me() when the comment's userId matches it. Equality and hash code depend on id alone, and
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.app.App;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThemeCommentVO extends BaseVO implements Parcelable {

    /**
     * Serializable holder for an audio clip; its three fields start as empty strings, not null.
     */
    public static class Audio implements Serializable{
        public String id = "";
        public String url = "";
        public String recordTime = "";
    }

    /**
     * Serializable holder for one photo URL; declaring this constructor means there is no no-arg
     * constructor.
     */
    public static class Photo implements Serializable{
        public Photo(String url) {
            this.url = url;
        }

        public String url = "";
    }
    private String id;
    private String themeId;
    private String themeTitle;
    private String themeCreaterId;
    private String content;
    private String replyContent;
    private String replyCommentId;
    private String replyDr;
    private String audio;
    // 录音时长
    private int duration;
    private int seq;
    /**
     * JSON array text of the photos; getPhotoList parses it into photoList and setPhotoList
     * rewrites it.
     */
    private String photos;
    /**
     * Starts empty, not null, so getPhotoList can test its size before anything has been set.
     */
    private List<BaseUrl> photoList = new ArrayList<>();
    private String userId;
    private String userName;
    private String userIcon;
//    日志产生时间
    private long ctime;

    private String replyUserId;
    private String replyUserName;
    private String themeUserName;

    private String moduleId;
    private String type;
    // 角色描述
    private String role;

    /**
     * Returns an empty string in place of a null role, so callers need no null check.
     */
    public String getRole() {
        return role == null ? "" : role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public ThemeCommentVO() {
    }

    /**
     * Static accessor for the same instance held in the public CREATOR field.
     */
    public static Creator<ThemeCommentVO> getCREATOR() {
        return CREATOR;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getThemeUserName() {
        return themeUserName;
    }

    public void setThemeUserName(String themeUserName) {
        this.themeUserName = themeUserName;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * When isMe holds, returns the signed-in user's current nickname from App.me() instead of the
     * stored userName.
     */
    public String getUserName() {
        return isMe()?App.me().getUser().getNickName():userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * When isMe holds, returns the signed-in user's current photo from App.me() instead of the
     * stored userIcon.
     */
    public String getUserIcon() {
        return isMe()?App.me().getUser().getPhoto():userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    /**
     * Passes the stored audio value to UrlUtils.getOssUrl and returns its result; audio itself is
     * left unchanged.
     */
    public String getOssAudioUrl() {
        return UrlUtils.getOssUrl(audio);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyDr() {
        return replyDr;
    }
    /**
     * True only when replyDr is exactly "Y"; null, lower-case "y" or any other value gives false,
     * and calling equals on the literal keeps a null replyDr from throwing.
     */
    public boolean isReplyDr(){
        return "Y".equals(replyDr);
    }
    public void setReplyDr(String replyDr) {
        this.replyDr = replyDr;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Sets only the JSON string; an already filled photoList stays as it is, and getPhotoList
     * keeps returning that list while it is non-empty.
     */
    public void setPhtotos(String photos) {
        this.photos = photos;
    }


    /**
     * Parses photos into photoList only while the list is empty, so a filled list is reused on
     * later calls; a null or empty photos string resets the list to a new empty one. For example,
     * a two-item JSON array with an empty list yields two BaseUrl entries, and the next call
     * returns that same list without parsing again.
     */
    public List<BaseUrl> getPhotoList() {
        if (!TextUtils.isEmpty(photos) && photoList.size() == 0) {
            photoList = JSON.parseArray(photos, BaseUrl.class);
        } else if (TextUtils.isEmpty(photos)) {
            photoList = new ArrayList<>();
        }
        return photoList;
    }

    /**
     * Stores the list and serializes it back into photos with fastjson, so the string and the list
     * describe the same photos.
     */
    public void setPhotoList(List<BaseUrl> photoList) {
        this.photoList = photoList;
        photos = JSON.toJSONString(photoList);
    }

    public String getThemeCreaterId() {
        return themeCreaterId;
    }

    public void setThemeCreaterId(String themeCreaterId) {
        this.themeCreaterId = themeCreaterId;
    }

    /**
     * False when userId is null or empty, so a comment without an owner never matches; otherwise
     * compares it with App.me().getUserId().
     */
    public boolean isMe(){
        return !TextUtils.isEmpty(userId) && userId.equals(App.me().getUserId());
    }
    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Two comments are equal when their ids are equal, and two null ids count as equal; every
     * other field is ignored, which keeps this in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThemeCommentVO that = (ThemeCommentVO) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Hashes id alone and gives 0 for a null id, matching equals.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.themeId);
        dest.writeString(this.themeTitle);
        dest.writeString(this.themeCreaterId);
        dest.writeString(this.content);
        dest.writeString(this.replyContent);
        dest.writeString(this.replyCommentId);
        dest.writeString(this.replyDr);
        dest.writeString(this.audio);
        dest.writeInt(this.duration);
        dest.writeInt(this.seq);
        dest.writeString(this.photos);
        dest.writeTypedList(this.photoList);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userIcon);
        dest.writeLong(this.ctime);
        dest.writeString(this.replyUserId);
        dest.writeString(this.replyUserName);
        dest.writeString(this.themeUserName);
        dest.writeString(this.moduleId);
        dest.writeString(this.type);
        dest.writeString(this.role);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; photoList is rebuilt through
     * BaseUrl.CREATOR.
     */
    protected ThemeCommentVO(Parcel in) {
        this.id = in.readString();
        this.themeId = in.readString();
        this.themeTitle = in.readString();
        this.themeCreaterId = in.readString();
        this.content = in.readString();
        this.replyContent = in.readString();
        this.replyCommentId = in.readString();
        this.replyDr = in.readString();
        this.audio = in.readString();
        this.duration = in.readInt();
        this.seq = in.readInt();
        this.photos = in.readString();
        this.photoList = in.createTypedArrayList(BaseUrl.CREATOR);
        this.userId = in.readString();
        this.userName = in.readString();
        this.userIcon = in.readString();
        this.ctime = in.readLong();
        this.replyUserId = in.readString();
        this.replyUserName = in.readString();
        this.themeUserName = in.readString();
        this.moduleId = in.readString();
        this.type = in.readString();
        this.role = in.readString();
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ThemeCommentVO> CREATOR = new Creator<ThemeCommentVO>() {
        @Override
        public ThemeCommentVO createFromParcel(Parcel source) {
            return new ThemeCommentVO(source);
        }

        @Override
        public ThemeCommentVO[] newArray(int size) {
            return new ThemeCommentVO[size];
        }
    };
}
