/*
 * Models one comment in a discussion, carrying theme, reply, audio, photo and author fields, and
 * is passed between components as a Parcelable. Several getters derive their values: author name
 * and icon are replaced by the current user's own when the comment is theirs, the audio path is
 * expanded to a full URL, and photos are kept both as JSON text and as a lazily parsed BaseUrl
 * list. Identity for equals and hashCode rests on id alone.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.UrlUtils;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscussComment extends BaseVO implements Parcelable {

    private String id;
    private String themeId;
    private String themeTitle;
    private String themeCreaterId;
    private String content;
    private String replyContent;
    private String replyCommentId;
    /**
     * Read by isReplyDr, which treats only the exact string "Y" as true.
     */
    private String replyDr;
    private String audio;
    private int duration;
    private int seq;
    /**
     * JSON array text behind photoList. setPhotoList writes it, and setPhtotos replaces it
     * directly.
     */
    private String photos;
    private String userId;
    private String userName;
    private String userIcon;
    private long ctime;

    //回复人id
    private String replyUserId;
    //回复人名称
    private String replyUserName;

    //话题发布人名称
    private String themeUserName;
    //模块id
    private String moduleId;
    private String type;
    private String role;

    /**
     * Cache of the parsed photos. It starts empty so that getPhotoList knows to parse.
     */
    private List<BaseUrl> photoList = new ArrayList<>();

    public DiscussComment() {
    }

    /**
     * A null or empty userId never counts as the current user's; otherwise it must equal
     * App.me().getUserId() exactly.
     */
    public boolean isMe() {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        return userId.equals(App.me().getUserId());
    }

    public boolean isReplyDr() {
        return "Y".equals(replyDr);
    }

    public String getRole() {
        // A null role is returned as "", so callers can compare or display it without a null
        // check.
        return role == null ? "" : role;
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

    public String getThemeCreaterId() {
        return themeCreaterId;
    }

    public void setThemeCreaterId(String themeCreaterId) {
        this.themeCreaterId = themeCreaterId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public String getReplyDr() {
        return replyDr;
    }

    public void setReplyDr(String replyDr) {
        this.replyDr = replyDr;
    }

    public String getAudio() {
        return audio;
    }

    public String getOssAudioUrl() {
        // Passes the stored audio path to UrlUtils.getFullUrl on each call; getAudio still returns
        // the raw value.
        return UrlUtils.getFullUrl(audio);
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        // When isMe is true, the stored userName is ignored and the nickname from
        // App.me().getUser() is returned.
        return isMe() ? App.me().getUser().getNickName() : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        // Same rule as getUserName, applied to the icon: the current user's photo replaces
        // userIcon on their own comments.
        return isMe() ? App.me().getUser().getPhoto() : userIcon;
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


    public List<BaseUrl> getPhotoList() {
        // Parses photos only while the cached list is empty: if the JSON holds two entries, the
        // first call fills photoList and later calls return that same list. Once the list is
        // filled, changing photos through setPhtotos does not reparse it, so setPhotoList is the
        // way to change both together.
        if (!TextUtils.isEmpty(photos) && photoList.size() == 0) {
            photoList = JSON.parseArray(photos, BaseUrl.class);
        } else if (TextUtils.isEmpty(photos)) {
            // Null or empty photos always yield a fresh empty list, replacing any earlier cache.
            photoList = new ArrayList<>();
        }
        return photoList;
    }

    public void setPhotoList(List<BaseUrl> photoList) {
        this.photoList = photoList;
        // Serialising the list back keeps photos in step with photoList, so parsing and parcelling
        // see the same data.
        this.photos = JSON.toJSONString(photoList);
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

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Sets only the JSON text and leaves photoList as it is.
     */
    public void setPhtotos(String photos) {
        this.photos = photos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscussComment that = (DiscussComment) o;

        // Two comments are equal when their ids are equal, including when both ids are null. No
        // other field is compared.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order of the Parcel constructor below. Adding or
        // moving a field means changing both, or reading picks up the wrong values.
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
        // Both photos and photoList are written, so the cached list survives parcelling without
        // being reparsed.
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

    protected DiscussComment(Parcel in) {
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
        // BaseUrl.CREATOR rebuilds the list entries written by writeTypedList.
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

    public static final Creator<DiscussComment> CREATOR = new Creator<DiscussComment>() {
        @Override
        public DiscussComment createFromParcel(Parcel source) {
            return new DiscussComment(source);
        }

        @Override
        public DiscussComment[] newArray(int size) {
            return new DiscussComment[size];
        }
    };

    public static Creator<DiscussComment> getCREATOR() {
        return CREATOR;
    }

    /**
     * Serializable holder for a single photo url set through the constructor.
     */
    public static class Photo implements Serializable {
        public String url = "";

        public Photo(String url) {
            this.url = url;
        }
    }

    /**
     * Serializable holder whose three string fields start as empty strings rather than null.
     */
    public static class Audio implements Serializable {
        public String id = "";
        public String url = "";
        public String recordTime = "";
    }
}
