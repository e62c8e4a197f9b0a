/*
 * Holds the data of one comment record, its reply details and its media, filled through setters
 * and carried between Android components as a Parcelable. Photos can arrive in three forms that
 * share one cached list: the images list of Photo entries, the photos JSON string, and photoList
 * of BaseUrl. getPhotoUrls and getPhotoList both fill photoList lazily, so whichever runs first on
 * an empty list decides its contents. writeToParcel and the Parcel constructor must stay in step,
 * field for field, through the CREATOR.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.CommentsVO;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 大学教育论坛评论
 */
public class UnivTopicCommentVO extends BaseVO implements Parcelable {

    /**
     * Serializable so that a list of these can pass through Parcel.writeList; the fields start as
     * empty strings, so a Photo with no url set still yields a BaseUrl holding "".
     */
    public static class Photo implements Serializable {
        public String id = "";
        public String url = "";
    }

    /**
     * Written whole with writeSerializable and cast back on read; recordTime is kept as text, not
     * as a number.
     */
    public static class Audio implements Serializable {
        public String id = "";
        public String url = "";
        public String recordTime = "";
    }

    /**
     * Both dates are parcelled as epoch milliseconds, with -1 written in place of null.
     */
    private Date createdAt;
    private Date updatedAt;
    private String photo;
    /**
     * Starts empty, but setImages may put null here; getPhotoUrls checks for null before using it.
     */
    private List<Photo> images = new ArrayList<>();
    private Audio voice;
    private String userName;
    private String createrId;
    private String objectId;
    private int commentNum = 0;// 评论数
    private List<CommentsVO> comments = new ArrayList<>();
    private String groupName;
    private String groupId;
    private String type;
    private String section;
    private String averageScore;
    private String grade;
    /**
     * Only the exact string "Y" counts as true in isReplyDr; null, "y" or "N" all give false.
     */
    private String replyDr;
    private String cname;
    private String commentId;
    private String sex;

    private String audio;
    private String userIcon;
    private String replyContent;
    private long ctime; // 回复时间
    private String replyCommentId;
    private String id;
    private String content;
    /**
     * A JSON array of BaseUrl objects; setPhotoList keeps it in step with photoList, while
     * setPhotos changes only this string.
     */
    private String photos;
    /**
     * Shared cache for getPhotoUrls, getPhotoList and setPhotoList; after unparcelling it may be
     * null.
     */
    private List<BaseUrl> photoList = new ArrayList<>();
    private int duration;
    private String userId;
    private String topicId;
    private int seq;
    private String replyUserId;
    private String replyUserName;
    private String stuName;
    private String replyGrade;
    private String replyName1;
    private String replyContent1;
    private String replyName2;
    private String replyContent2;
    private int replyNum;
    private String belongSubmitId;


    /**
     * Calling equals on the literal means a null replyDr gives false instead of throwing.
     */
    public boolean isReplyDr() {
        return "Y".equals(replyDr);
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public String getBelongSubmitId() {
        return belongSubmitId;
    }

    public void setBelongSubmitId(String belongSubmitId) {
        this.belongSubmitId = belongSubmitId;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getReplyGrade() {
        return replyGrade;
    }

    public void setReplyGrade(String replyGrade) {
        this.replyGrade = replyGrade;
    }

    public String getReplyName1() {
        return replyName1;
    }

    public void setReplyName1(String replyName1) {
        this.replyName1 = replyName1;
    }

    public String getReplyContent1() {
        return replyContent1;
    }

    public void setReplyContent1(String replyContent1) {
        this.replyContent1 = replyContent1;
    }

    public String getReplyName2() {
        return replyName2;
    }

    public void setReplyName2(String replyName2) {
        this.replyName2 = replyName2;
    }

    public String getReplyContent2() {
        return replyContent2;
    }

    public void setReplyContent2(String replyContent2) {
        this.replyContent2 = replyContent2;
    }

    // Fills photoList from images when photoList is still empty
    public List<BaseUrl> getPhotoUrls() {
        // Nothing is added once photoList has entries, so repeated calls do not duplicate; with
        // two images and an empty list, the first call adds two BaseUrl entries and later calls
        // return those same two. If getPhotoList has already filled the list from photos, images
        // are ignored.
        if(images!=null && images.size()!=0 && photoList.size()==0) {
            for(Photo p : images) {
                BaseUrl url = new BaseUrl();
                // Only the url is carried over; Photo.id is dropped.
                url.setUrl(p.url);

                photoList.add(url);
            }
        }

        return photoList;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<BaseUrl> getPhotoList() {
        // The JSON string is parsed only while photoList is empty, so a list already filled by
        // getPhotoUrls or setPhotoList is returned as is.
        if(!TextUtils.isEmpty(photos) && photoList.size()==0) {
            photoList = JSON.parseArray(photos, BaseUrl.class);
        } else if(TextUtils.isEmpty(photos)) {
            // An empty or null photos string replaces the list with a new empty one, discarding
            // anything getPhotoUrls put there from images.
            photoList = new ArrayList<>();
        }

        return photoList;
    }

    public String getReplyDr() {
        return replyDr;
    }

    public void setReplyDr(String replyDr) {
        this.replyDr = replyDr;
    }

    public void setPhotoList(List<BaseUrl> photoList) {
        this.photoList = photoList;
        // Storing the JSON text makes photos non-empty, so a later getPhotoList takes the first
        // branch and, with a non-empty list, returns this list unparsed.
        this.photos = JSON.toJSONString(photoList);
    }

    public String getPhotos() {
        return photos;
    }

    /**
     * photoList is not refreshed here; if it already has entries, the new string is not parsed
     * until the list is empty again.
     */
    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's default
     * no-argument constructor.
     */
    public UnivTopicCommentVO() {

    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }


    public String getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<Photo> getImages() {
        return images;
    }

    public void setImages(List<Photo> images) {
        this.images = images;
    }

    public Audio getVoice() {
        return voice;
    }

    public void setVoice(Audio voice) {
        this.voice = voice;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<CommentsVO> getComments() {
        return comments;
    }

    public void setComments(List<CommentsVO> comments) {
        this.comments = comments;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Returns the same static CREATOR that the platform looks up by name.
     */
    public static Creator<UnivTopicCommentVO> getCREATOR() {
        return CREATOR;
    }

    /**
     * Builds the address from the audio field, not from voice.url.
     */
    public String getOssAudioUrl() {
        return UrlUtils.getOssUrl(audio);
    }

    /**
     * equals is called on the app's own id, so a null userId here gives false, while a null from
     * App.me().getUserId() would throw.
     */
    public boolean isMe() {
        return App.me().getUserId().equals(userId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 marks a null date; the Parcel constructor maps -1 back to null.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        dest.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        dest.writeString(this.photo);
        // Each Photo goes in as a Serializable value; the reader supplies Photo's class loader to
        // rebuild them.
        dest.writeList(this.images);
        dest.writeSerializable(this.voice);
        dest.writeString(this.userName);
        dest.writeString(this.createrId);
        dest.writeString(this.objectId);
        dest.writeInt(this.commentNum);
        // The reader rebuilds these entries with CommentsVO's class loader, so this list must hold
        // values that Parcel can write and read back by that loader.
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
        // writeTypedList expects Parcelable BaseUrl entries, which the reader rebuilds with
        // BaseUrl.CREATOR; a null list is written as a length of -1.
        dest.writeTypedList(this.photoList);
        dest.writeString(this.stuName);
        dest.writeString(this.replyGrade);
        dest.writeString(this.replyName1);
        dest.writeString(this.replyContent1);
        dest.writeString(this.replyName2);
        dest.writeString(this.replyContent2);
        dest.writeInt(this.replyNum);
        dest.writeString(this.belongSubmitId);
        dest.writeString(this.averageScore);
        dest.writeString(this.grade);
        dest.writeString(this.cname);
        dest.writeString(this.commentId);
        dest.writeString(this.sex);
    }

    /**
     * Reads must follow writeToParcel exactly in order and type; since most fields are strings,
     * swapping two reads such as stuName and replyGrade would not fail but would silently swap
     * their values, and adding a field means adding it at the same position in both methods.
     */
    protected UnivTopicCommentVO(Parcel in) {
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        this.photo = in.readString();
        // readList appends to the list it is given, so fresh lists are made here rather than
        // relying on field initialisers.
        this.images = new ArrayList<>();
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
        // photoList can come back null here if it was null when written.
        this.photoList = in.createTypedArrayList(BaseUrl.CREATOR);
        this.stuName = in.readString();
        this.replyGrade = in.readString();
        this.replyName1 = in.readString();
        this.replyContent1 = in.readString();
        this.replyName2 = in.readString();
        this.replyContent2 = in.readString();
        this.replyNum = in.readInt();
        this.belongSubmitId = in.readString();
        this.averageScore = in.readString();
        this.grade = in.readString();
        this.cname = in.readString();
        this.commentId = in.readString();
        this.sex = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels; newArray returns an array of
     * the requested size with every slot null.
     */
    public static final Creator<UnivTopicCommentVO> CREATOR = new Creator<UnivTopicCommentVO>() {
        @Override
        public UnivTopicCommentVO createFromParcel(Parcel source) {
            return new UnivTopicCommentVO(source);
        }

        @Override
        public UnivTopicCommentVO[] newArray(int size) {
            return new UnivTopicCommentVO[size];
        }
    };
}
