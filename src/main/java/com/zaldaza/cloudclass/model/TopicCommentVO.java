/*
 * Holds one comment or reply on a topic as a data object that moves between Android components
 * through a Parcel. Photos arrive in two forms: a JSON array string in photos and a list of Photo
 * objects in images. getPhotoList and getPhotoUrls both turn these into the shared photoList cache
 * of BaseUrl items, so whichever runs first on an empty cache decides what it holds. writeToParcel
 * and the Parcel constructor must handle every field in the same order with matching calls, since
 * a Parcel carries no field names.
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
import java.util.Date;
import java.util.List;

public class TopicCommentVO extends BaseVO implements Parcelable {
    private Date createdAt;
    private Date updatedAt;
    private String photo;
    /**
     * images, comments and photoList start as empty lists, so a new object returns empty rather
     * than null lists until a setter replaces them.
     */
    private List<Photo> images = new ArrayList<>();
    private Audio voice;
    private String userName;
    private String createrId;
    private String objectId;
    /**
     * Nothing here keeps commentNum in step with comments.size(), so the two can differ unless
     * callers set both.
     */
    private int commentNum = 0;
    private List<CommentsVO> comments = new ArrayList<>();
    private String groupName;
    private String groupId;
    private String type;
    private String section;
    private String audio;
    private String userIcon;
    private String replyContent;
    private String replyDr;
    private long ctime;
    private String replyCommentId;
    private String id;
    private String content;
    /**
     * photos is the JSON text form of the photo list; setPhotoList rewrites it, but setPhotos
     * alone leaves any already filled photoList as it was.
     */
    private String photos;
    private int duration;
    private String userId;
    private String topicId;
    private int seq;
    private String replyUserId;
    private String replyUserName;
    /**
     * Lazily filled cache shared by getPhotoList and getPhotoUrls; each fills it only while it is
     * empty.
     */
    private List<BaseUrl> photoList = new ArrayList<>();

    public TopicCommentVO() {
    }

    public static Creator<TopicCommentVO> getCREATOR() {
        return CREATOR;
    }

    public String getAudio() {
        return audio;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public List<CommentsVO> getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCreaterId() {
        return createrId;
    }

    public long getCtime() {
        return ctime;
    }

    public int getDuration() {
        return duration;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public List<Photo> getImages() {
        return images;
    }

    public String getObjectId() {
        return objectId;
    }

    /**
     * Passes the raw audio field to UrlUtils.getOssUrl on every call; the result is not stored.
     */
    public String getOssAudioUrl() {
        return UrlUtils.getOssUrl(audio);
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Parses photos only when it is non-empty and the cache is still empty, so later calls reuse
     * the parsed list. For example, photos holding a two-item array gives a two-item list, and a
     * second call sees size 2 and returns it without parsing. A null or empty photos replaces the
     * cache with a fresh empty list, which drops any entries getPhotoUrls built from images.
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
     * Copies each Photo url into a new BaseUrl, but only while photoList is empty, so repeated
     * calls add no duplicates. If getPhotoList already parsed photos into the cache, images are
     * ignored. A null or empty images list returns the cache unchanged.
     */
    public List<BaseUrl> getPhotoUrls() {
        if (images != null && images.size() != 0 && photoList.size() == 0) {
            for (Photo photo : images) {
                BaseUrl url = new BaseUrl();
                url.setUrl(photo.url);
                photoList.add(url);
            }
        }
        return photoList;
    }

    public String getPhotos() {
        return photos;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyDr() {
        return replyDr;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getSection() {
        return section;
    }

    public int getSeq() {
        return seq;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Audio getVoice() {
        return voice;
    }

    /**
     * Calls equals on the user id from App.me(), so a null userId on this comment gives false.
     */
    public boolean isMe() {
        return App.me().getUserId().equals(userId);
    }

    /**
     * Only the exact string "Y" gives true; null or any other value gives false.
     */
    public boolean isReplyDr() {
        return "Y".equals(replyDr);
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setComments(List<CommentsVO> comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Photo> images) {
        this.images = images;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Also rewrites photos as the list's JSON text, so a later getPhotoList or a parcel round trip
     * sees the same photos in both fields.
     */
    public void setPhotoList(List<BaseUrl> photoList) {
        this.photoList = photoList;
        this.photos = JSON.toJSONString(photoList);
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyDr(String replyDr) {
        this.replyDr = replyDr;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoice(Audio voice) {
        this.voice = voice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Dates travel as epoch milliseconds with -1 for null, and the constructor maps -1 back to
        // null.
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeString(this.photo);
        // Photo is Serializable, so writeList stores each item as a serialized object; the
        // constructor reads them back with Photo's class loader.
        dest.writeList(this.images);
        dest.writeSerializable(this.voice);
        dest.writeString(this.userName);
        dest.writeString(this.createrId);
        dest.writeString(this.objectId);
        dest.writeInt(this.commentNum);
        dest.writeList(this.comments);
        dest.writeString(this.groupName);
        dest.writeString(this.groupId);
        dest.writeString(this.type);
        dest.writeString(this.section);
        dest.writeString(this.audio);
        dest.writeString(this.userIcon);
        dest.writeString(this.replyContent);
        dest.writeString(this.replyDr);
        dest.writeLong(this.ctime);
        dest.writeString(this.replyCommentId);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.photos);
        dest.writeInt(this.duration);
        dest.writeString(this.userId);
        dest.writeString(this.topicId);
        dest.writeInt(this.seq);
        dest.writeString(this.replyUserId);
        dest.writeString(this.replyUserName);
        // Written last as a typed BaseUrl list; the constructor must also read it last, with
        // createTypedArrayList.
        dest.writeTypedList(this.photoList);
    }

    /**
     * Entry point Android uses to rebuild objects from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Creator<TopicCommentVO> CREATOR = new Creator<TopicCommentVO>() {
        @Override
        public TopicCommentVO createFromParcel(Parcel source) {
            return new TopicCommentVO(source);
        }

        @Override
        public TopicCommentVO[] newArray(int size) {
            return new TopicCommentVO[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side only shifts every later read. Each list gets a fresh instance first
     * because readList appends into the list it is given.
     */
    protected TopicCommentVO(Parcel in) {
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        this.photo = in.readString();
        this.images = new ArrayList<Photo>();
        in.readList(this.images, Photo.class.getClassLoader());
        this.voice = (Audio) in.readSerializable();
        this.userName = in.readString();
        this.createrId = in.readString();
        this.objectId = in.readString();
        this.commentNum = in.readInt();
        this.comments = new ArrayList<CommentsVO>();
        in.readList(this.comments, CommentsVO.class.getClassLoader());
        this.groupName = in.readString();
        this.groupId = in.readString();
        this.type = in.readString();
        this.section = in.readString();
        this.audio = in.readString();
        this.userIcon = in.readString();
        this.replyContent = in.readString();
        this.replyDr = in.readString();
        this.ctime = in.readLong();
        this.replyCommentId = in.readString();
        this.id = in.readString();
        this.content = in.readString();
        this.photos = in.readString();
        this.duration = in.readInt();
        this.userId = in.readString();
        this.topicId = in.readString();
        this.seq = in.readInt();
        this.replyUserId = in.readString();
        this.replyUserName = in.readString();
        // The cache comes back already filled, so getPhotoList returns it without parsing photos
        // again.
        this.photoList = in.createTypedArrayList(BaseUrl.CREATOR);
    }

    /**
     * Its fields default to empty strings; it is Serializable because writeToParcel sends it with
     * writeSerializable.
     */
    public static class Audio implements Serializable {

        public String id = "";

        public String url = "";

        public String recordTime = "";
    }

    /**
     * Both fields default to empty strings; getPhotoUrls copies only url.
     */
    public static class Photo implements Serializable {

        public String id = "";

        public String url = "";

    }

}
