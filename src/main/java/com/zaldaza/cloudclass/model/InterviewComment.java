/*
 * Holds one comment record tied to an interview: its author, text, audio, photos, video, scoring
 * fields and a nested list of reply comments of the same type. It implements Parcelable so it can
 * be passed between Android components. writeToParcel and the Parcel constructor handle the fields
 * in one fixed sequence that differs from declaration order, so the two must always be edited
 * together. Nested replies go through this class's own CREATOR, so a whole reply tree is written
 * and rebuilt recursively.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseUrl;

import java.util.List;

/**
 * 我的面批实体
 */
public class InterviewComment implements Parcelable {
    /**
     * Kept as a string; isCanScore turns it into a boolean.
     */
    private String canScore;
    private long ctime;
    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userRole;
    private String userIcon;
    private String schInterviewId;
    private String interviewId;
    private String audio;
    private int audioDuration;
    private int type;
    /**
     * Parceled with writeTypedList and rebuilt through BaseUrl.CREATOR; a null list stays null
     * after the round trip.
     */
    private List<BaseUrl> photo;
    private String classesId;
    private String planclassesId;
    private String videoId;
    private String plVid;
    private String videoImage;
    private int videoDuration;
    private int videoStatus;
    private String replyId;
    private String watchAuth;
    private String teacheComment;
    private String replyCommentId;
    private String replyCommentDetail;
    private String licenseCode;

    /**
     * 评分
     */
    private String preScore;
    /**
     * 我的点评分数
     */
    private int myScore;
    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean detail;

    /**
     * Replies of this same type; each one is parceled through its own writeToParcel, so every
     * level of a reply chain is written and read back.
     */
    private List<InterviewComment> replyComments;

    public String getAudio() {
        return audio;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getCanScore() {
        return canScore;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public int getMyScore() {
        return myScore;
    }

    public List<BaseUrl> getPhoto() {
        return photo;
    }

    public String getPlVid() {
        return plVid;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPreScore() {
        return preScore;
    }

    public String getReplyCommentDetail() {
        return replyCommentDetail;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public List<InterviewComment> getReplyComments() {
        return replyComments;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getSchInterviewId() {
        return schInterviewId;
    }

    public String getTeacheComment() {
        return teacheComment;
    }

    public int getType() {
        return type;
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

    public String getUserRole() {
        return userRole;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public String getWatchAuth() {
        return watchAuth;
    }

    /**
     * The literal is the receiver, so a null field gives false instead of throwing; only the exact
     * string "1" gives true, and "0", "01", "true" or null all give false.
     */
    public boolean isCanScore() {
        return "1".equals(canScore);
    }

    public boolean isDetail() {
        return detail;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setCanScore(String canScore) {
        this.canScore = canScore;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public void setPhoto(List<BaseUrl> photo) {
        this.photo = photo;
    }

    public void setPlVid(String plVid) {
        this.plVid = plVid;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPreScore(String preScore) {
        this.preScore = preScore;
    }

    public void setReplyCommentDetail(String replyCommentDetail) {
        this.replyCommentDetail = replyCommentDetail;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyComments(List<InterviewComment> replyComments) {
        this.replyComments = replyComments;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setSchInterviewId(String schInterviewId) {
        this.schInterviewId = schInterviewId;
    }

    public void setTeacheComment(String teacheComment) {
        this.teacheComment = teacheComment;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setWatchAuth(String watchAuth) {
        this.watchAuth = watchAuth;
    }

    /**
     * 0 because no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.replyId);
        dest.writeString(this.replyCommentId);
        dest.writeString(this.licenseCode);
        dest.writeString(this.userName);
        dest.writeString(this.userIcon);
        dest.writeString(this.userId);
        dest.writeString(this.userRole);
        dest.writeString(this.replyCommentDetail);
        dest.writeString(this.content);
        dest.writeString(this.classesId);
        dest.writeString(this.interviewId);
        dest.writeString(this.schInterviewId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.videoId);
        dest.writeString(this.plVid);
        dest.writeString(this.videoImage);
        dest.writeInt(this.videoDuration);
        dest.writeInt(this.videoStatus);
        dest.writeString(this.preScore);
        dest.writeInt(this.myScore);
        dest.writeString(this.canScore);
        // Written as a long, so it must be read with readLong; reading an int instead would
        // misalign every value after it.
        dest.writeLong(this.ctime);
        dest.writeString(this.audio);
        dest.writeInt(this.audioDuration);
        // writeTypedList writes the element count, or -1 for a null list, followed by each
        // BaseUrl's own parcel data.
        dest.writeTypedList(this.photo);
        dest.writeInt(this.type);
        dest.writeString(this.watchAuth);
        dest.writeString(this.teacheComment);
        // A boolean has no direct write here, so it is stored as one byte.
        dest.writeByte(this.detail ? (byte) 1 : (byte) 0);
        // Each reply is written recursively, including that reply's own replyComments.
        dest.writeTypedList(this.replyComments);
    }

    /**
     * Leaves every field at its default, so getters return null, 0 or false until the setters run.
     */
    public InterviewComment() {
    }

    /**
     * Called by CREATOR.createFromParcel; each read mirrors the matching write in writeToParcel,
     * position by position and type by type.
     */
    protected InterviewComment(Parcel in) {
        this.id = in.readString();
        this.replyId = in.readString();
        this.replyCommentId = in.readString();
        this.licenseCode = in.readString();
        this.userName = in.readString();
        this.userIcon = in.readString();
        this.userId = in.readString();
        this.userRole = in.readString();
        this.replyCommentDetail = in.readString();
        this.content = in.readString();
        this.classesId = in.readString();
        this.interviewId = in.readString();
        this.schInterviewId = in.readString();
        this.planclassesId = in.readString();
        this.videoId = in.readString();
        this.plVid = in.readString();
        this.videoImage = in.readString();
        this.videoDuration = in.readInt();
        this.videoStatus = in.readInt();
        this.preScore = in.readString();
        this.myScore = in.readInt();
        this.canScore = in.readString();
        this.ctime = in.readLong();
        this.audio = in.readString();
        this.audioDuration = in.readInt();
        // Returns null if a null list was written; otherwise it returns a new list filled through
        // BaseUrl.CREATOR.
        this.photo = in.createTypedArrayList(BaseUrl.CREATOR);
        this.type = in.readInt();
        this.watchAuth = in.readString();
        this.teacheComment = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for detail.
        this.detail = in.readByte() != 0;
        // Uses this class's own CREATOR, so each nested reply is built by this same constructor.
        this.replyComments = in.createTypedArrayList(InterviewComment.CREATOR);
    }

    /**
     * Static CREATOR field that the Android Parcel framework uses to rebuild instances and to
     * create typed arrays of them.
     */
    public static final Creator<InterviewComment> CREATOR = new Creator<InterviewComment>() {
        @Override
        public InterviewComment createFromParcel(Parcel source) {
            return new InterviewComment(source);
        }

        @Override
        public InterviewComment[] newArray(int size) {
            return new InterviewComment[size];
        }
    };
}
