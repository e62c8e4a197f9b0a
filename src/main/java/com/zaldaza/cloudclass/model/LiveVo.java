/*
 * Carries one timetable live session or its replay on top of the parent Video data, and passes
 * between Android components as a Parcelable. Most fields hold raw server strings or ints. The
 * predicate methods turn the string codes into booleans by exact match, so a null or unknown code
 * reads as false. Parcelling writes the parent's state first and then each field in a fixed order,
 * and the Parcel constructor reads them back in that same order. Equality depends only on the
 * inherited id. getShareInfo copies the four share fields into a fresh ShareInfo to meet the
 * IShareInfo contract.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.Video;

/**
 * 课表直播和回看
 */

public class LiveVo extends Video implements Parcelable, IShareInfo {

    public static final String TAG = "LiveVo";

    /**
     * setSignUp(boolean) writes "1" or "0" here and isSignUp tests for "1"; setSignUp(String)
     * stores any value as given.
     */
    private String signUp;//报名标识 0：报名 1：已报名
    private String planclassesId;//课表ID
    private String planclassesName;//课表名称
    private String classesId;//班级id
    private String classesName;//班级名称
    private String scheduleId;
    private String scheduleName;
    private String lecturerName;//讲课教师名称
    private String lecturerId;//讲课教师id
    private String pattern;//上课形式：0面授 1 在线 2 微课 3 资讯 4互动
    private String patternName;
    private String replyUrl;//点播地址
    private String activityId;//课表id
    private String activityName;//名称
    /**
     * Read by isUnStart (0), isStarting (1) and isFinish (3); a value of 2 makes all three return
     * false.
     */
    private int activityStatus;//状态 0.未开始 1.开始 2.报名期间 3.结束
    private String startTime;//开始时间（日期+时间）
    private String endTime;//结束时间（日期+时间）
    private String description;
    private String coverImgUrl;
    private int watchNum;
    private int flowerNum;
    private String pushType;//是否为阿里推流
    private String seq;

    private String isTrial;//是否为公开课
    private String isSignUp;//是否要约课
    //分享内容
    private String shareTitle;
    private String shareDesc;
    private String shareIcon;
    private String shareUrl;

    private String isTrialClass;//是否为公开课           0/1

    private int titleType;//活动群组型 标题 样式 0，自定义 1,早报 2，考点  4公开课 5未知
    private String activityDate;//活动时间
    private boolean isTodayActivity;//是否有当日活动(true 直接显示活动列表 false 活动列表为空 显示暂无活动)

    private String hasTrial;//是否有试听课程(0：无，1：有)
    private String hasTrialTime;

    private int trialTime;//剩余试听时长
    private int remainingCount;
    private int trialCount;
    private Long tribeId;//试听课程为 0

    private String openRes;//是否开启资源 0 没有 1 有
    private String openRecord;//是否开启录播

    //天鹅直播
    private String plUserId;//accid
    private String plChannelId;//频道id
    private String isComment;//是否可以点击评论
    private String lastWatchTime;//上次看到时间

    private String popUrl;//弹出页面url

    /**
     * isTransformToLive returns true only for "2"; getPlayMode hands back the raw string, which
     * may be null.
     */
    private String playMode;//1 录播 2纯直播 3回看
    private String categoryCode;
    private String categoryName;
    private String photo;
    private String isOdd;
    private String courseType2;
    private String status;
    private String cover;
    private String timeTo;
    private String urlBegin;
    private String urlEnd;
    private String plVidBegin;
    private String plVidEnd;
    private String scene;
    private int itemType;
    private String name;
    private String plPPTVid;
    private String plRtcType;

    /**
     * Getters for the two flags declared just below; both stay true unless a setter or the parcel
     * sets them false.
     */
    public boolean isPlNormalLive() {
        return isPlNormalLive;
    }

    public boolean isPlNormalLivePlayBack() {
        return isPlNormalLivePlayBack;
    }

    /**
     * Both default to true, so an instance made with the no-arg constructor reports true until a
     * setter clears them; they are parcelled as bytes at the end of the stream.
     */
    private boolean isPlNormalLive = true;
    private boolean isPlNormalLivePlayBack = true;

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; null or any other runtime class, including a
        // subclass, gives false because getClass is compared rather than instanceof.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        // The cast cannot fail here because the two runtime classes were just found equal.
        LiveVo that = (LiveVo) obj;

        // Only the inherited id decides equality, so two sessions with id "42" are equal even if
        // every other field differs, and two with null ids are equal too; collection methods that
        // use equals, such as List.contains, therefore match on id alone.
        return getId() != null ? getId().equals(that.getId()) : that.getId() == null;
    }


    /**
     * True only when the session is finished (activityStatus 3) and both the inherited media id
     * and playback id are null or empty; TextUtils.isEmpty treats null and "" alike, so a finished
     * session with mediaId "" and plVid null counts as missing.
     */
    public boolean missPlaybackInfo() {
        //已结束但缺少回放视频信息
        return isFinish()
                && TextUtils.isEmpty(this.getMediaId())
                && TextUtils.isEmpty(this.getPlVid());
    }


    /**
     * Stores the string unchanged, so any value other than "1" makes isSignUp return false.
     */
    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    /**
     * Maps true to "1" and false to "0", the same codes isSignUp reads, so setSignUp(true)
     * followed by isSignUp() returns true.
     */
    public void setSignUp(boolean isSignUp) {
        if (isSignUp) setSignUp("1");
        else setSignUp("0");
    }

    public String getSignUp() {
        return signUp;
    }


    /**
     * Exact match on "1"; a null signUp, as after the no-arg constructor, reads as not signed up.
     */
    public boolean isSignUp() {
        return "1".equals(signUp);
    }


    /**
     * Exact match on "1"; a null pushType or any other value returns false.
     */
    public boolean isAliLive() {
        return "1".equals(pushType);
    }


    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getPatternName() {
        return patternName;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    /**
     * Required by the Parcelable contract; createFromParcel hands the parcel to the protected
     * constructor, which consumes the fields in writeToParcel order.
     */
    public static final Creator<LiveVo> CREATOR = new Creator<LiveVo>() {
        @Override
        public LiveVo createFromParcel(Parcel in) {
            return new LiveVo(in);
        }

        @Override
        public LiveVo[] newArray(int size) {
            return new LiveVo[size];
        }
    };

    /**
     * True only when pattern is exactly "3"; the literal is the receiver, so a null pattern gives
     * false rather than throwing.
     */
    public boolean isResSchedule() {
        return "3".equals(this.pattern);
    }

    /**
     * This getter and the others with the same ternary return "" in place of null, so callers can
     * concatenate or compare without null checks; the field itself stays null and is parcelled as
     * null.
     */
    public String getPlanclassesId() {
        return planclassesId == null ? "" : planclassesId;
    }

    public String getClassesId() {
        return classesId == null ? "" : classesId;
    }

    public String getLecturerName() {
        return lecturerName == null ? "" : lecturerName;
    }

    public boolean isStarting() {
        return this.activityStatus == 1;
    }

    public boolean isUnStart() {
        return this.activityStatus == 0;
    }

    public boolean isFinish() {
        return this.activityStatus == 3;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getPattern() {
        return pattern == null ? "" : pattern;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public int getFlowerNum() {
        return flowerNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }


    public String getShareTitle() {
        return shareTitle;
    }


    public String getShareDesc() {
        return shareDesc;
    }


    public String getShareIcon() {
        return shareIcon;
    }


    public String getShareUrl() {
        return shareUrl;
    }


    public String getPushType() {
        return pushType;
    }


    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getPopUrl() {
        return popUrl;
    }

    /**
     * Falls back to activityName when scheduleName is null or empty; for example, scheduleName ""
     * with activityName "Math" returns "Math", and the result is still null if both are null.
     */
    public String getScheduleName() {
        if (TextUtils.isEmpty(scheduleName)) {
            return activityName;
        }
        return scheduleName;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public String getReplyUrl() {
        return replyUrl;
    }

    public String getPlVidEnd() {
        return plVidEnd;
    }

    public String getPlVidBegin() {
        return plVidBegin;
    }

    /* setter */

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public void setFlowerNum(int flowerNum) {
        this.flowerNum = flowerNum;
    }


    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Overrides the parent title with the activity name, so getTitle on a LiveVo returns
     * activityName and may return null.
     */
    @Override
    public String getTitle() {
        return getActivityName();
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public boolean isTodayActivity() {
        return isTodayActivity;
    }

    public void setTodayActivity(boolean todayActivity) {
        isTodayActivity = todayActivity;
    }

    public String getIsTrial() {
        return isTrial;
    }

    /**
     * Reads isTrial; isTrialClass further down is a separate field with its own check, and the two
     * are set and parcelled independently.
     */
    public boolean isTrial() {
        return "1".equals(this.isTrial);
    }


    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    /**
     * True only for exactly "1"; getIsTrialClass returns the raw string, which may be null.
     */
    public boolean isTrialClass() {
        return "1".equals(this.isTrialClass);
    }

    public String getIsTrialClass() {
        return isTrialClass;
    }

    public void setIsTrialClass(String isTrialClass) {
        this.isTrialClass = isTrialClass;
    }

    public String getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(String isSignUp) {
        this.isSignUp = isSignUp;
    }

    /**
     * Returns the raw code without conversion; no boolean helper in this class reads it.
     */
    public String getHasTrial() {
        return hasTrial;
    }

    public void setHasTrial(String hasTrial) {
        this.hasTrial = hasTrial;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public void setTrialTime(int trialTime) {
        this.trialTime = trialTime;
    }

    public void setTribeId(Long tribeId) {
        this.tribeId = tribeId;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public int getTrialCount() {
        return trialCount;
    }

    public void setTrialCount(int trialCount) {
        this.trialCount = trialCount;
    }

    public String getHasTrialTime() {
        return hasTrialTime == null ? "" : hasTrialTime;
    }

    public void setHasTrialTime(String hasTrialTime) {
        this.hasTrialTime = hasTrialTime;
    }

    public String getUrlBegin() {
        return urlBegin;
    }

    public void setUrlBegin(String urlBegin) {
        this.urlBegin = urlBegin;
    }

    public String getUrlEnd() {
        return urlEnd;
    }

    public void setUrlEnd(String urlEnd) {
        this.urlEnd = urlEnd;
    }

    public String getOpenRes() {
        return openRes;
    }

    public void setOpenRes(String openRes) {
        this.openRes = openRes;
    }

    public String getOpenRecord() {
        return openRecord;
    }

    /**
     * True only for exactly "0", so a null openRecord does not count as closed and this returns
     * false.
     */
    public boolean isNotOpenRecord() {
        return "0".equals(openRecord);
    }

    public void setOpenRecord(String openRecord) {
        this.openRecord = openRecord;
    }

    public String getPlUserId() {
        return plUserId;
    }

    public void setPlUserId(String plUserId) {
        this.plUserId = plUserId;
    }

    public String getPlChannelId() {
        return plChannelId;
    }

    public void setPlChannelId(String plChannelId) {
        this.plChannelId = plChannelId;
    }

    /**
     * Returns true only when isComment is exactly "0"; "1", null or any other value returns false.
     */
    public boolean isNeedComment() {
        return "0".equals(this.isComment);
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getLastWatchTime() {
        return lastWatchTime;
    }

    public void setLastWatchTime(String lastWatchTime) {
        this.lastWatchTime = lastWatchTime;
    }

    @Override
    public ShareInfo getShareInfo() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareTitle(shareTitle);
        shareInfo.setShareDesc(shareDesc);
        shareInfo.setShareIcon(shareIcon);
        shareInfo.setShareUrl(shareUrl);
        return shareInfo;
    }

    public String getPlayMode() {
        return playMode;
    }

    /**
     * True only when playMode is exactly "2"; null, "1" and "3" all return false.
     */
    public boolean isTransformToLive() {
        return "2".equals(this.playMode);
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIsOdd() {
        return isOdd;
    }

    public void setIsOdd(String isOdd) {
        this.isOdd = isOdd;
    }

    public String getCourseType2() {
        return courseType2;
    }

    public void setCourseType2(String courseType2) {
        this.courseType2 = courseType2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlPPTVid() {
        return plPPTVid;
    }

    public void setPlPPTVid(String plPPTVid) {
        this.plPPTVid = plPPTVid;
    }

    public String getPlRtcType() {
        return plRtcType;
    }

    public void setPlRtcType(String plRtcType) {
        this.plRtcType = plRtcType;
    }

    /**
     * Outside unparcelling, these two setters are the only way to clear the default true.
     */
    public void setPlNormalLive(boolean plNormalLive) {
        isPlNormalLive = plNormalLive;
    }

    public void setPlNormalLivePlayBack(boolean plNormalLivePlayBack) {
        isPlNormalLivePlayBack = plNormalLivePlayBack;
    }

    /**
     * Leaves every field of this class null, 0 or false, except the two normal-live flags, which
     * start true.
     */
    public LiveVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first so its fields lead the stream, matching super(in) in the Parcel
        // constructor; each line below must keep the same position as its read, or every later
        // field is read into the wrong slot.
        super.writeToParcel(dest, flags);
        dest.writeString(this.signUp);
        dest.writeString(this.planclassesId);
        dest.writeString(this.planclassesName);
        dest.writeString(this.classesId);
        dest.writeString(this.classesName);
        dest.writeString(this.scheduleId);
        dest.writeString(this.scheduleName);
        dest.writeString(this.lecturerName);
        dest.writeString(this.lecturerId);
        dest.writeString(this.pattern);
        dest.writeString(this.patternName);
        dest.writeString(this.replyUrl);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeInt(this.activityStatus);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.description);
        dest.writeString(this.coverImgUrl);
        dest.writeInt(this.watchNum);
        dest.writeInt(this.flowerNum);
        dest.writeString(this.pushType);
        dest.writeString(this.seq);
        dest.writeString(this.isTrial);
        dest.writeString(this.isSignUp);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareDesc);
        dest.writeString(this.shareIcon);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.titleType);
        dest.writeString(this.activityDate);
        // Parcel has no boolean write here, so booleans go out as a byte, 1 for true and 0 for
        // false.
        dest.writeByte(this.isTodayActivity ? (byte) 1 : (byte) 0);
        dest.writeString(this.hasTrial);
        dest.writeString(this.hasTrialTime);
        dest.writeInt(this.trialTime);
        dest.writeString(this.isTrialClass);
        dest.writeInt(this.remainingCount);
        dest.writeInt(this.trialCount);
        dest.writeString(this.openRes);
        dest.writeString(this.openRecord);
        dest.writeString(this.plUserId);
        dest.writeString(this.plChannelId);
        dest.writeString(this.isComment);
        dest.writeString(this.lastWatchTime);
        dest.writeString(this.popUrl);
        dest.writeString(this.playMode);
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryName);
        dest.writeString(this.photo);
        dest.writeString(this.isOdd);
        dest.writeString(this.courseType2);
        dest.writeString(this.status);
        dest.writeString(this.cover);
        dest.writeString(this.timeTo);
        dest.writeString(this.urlBegin);
        dest.writeString(this.urlEnd);
        dest.writeString(this.plVidBegin);
        dest.writeString(this.plVidEnd);
        dest.writeString(this.scene);
        dest.writeInt(this.itemType);
        dest.writeString(this.name);
        dest.writeString(this.plPPTVid);
        dest.writeString(this.plRtcType);
        // Both flags go last; a new field must be added at the same spot here and in the
        // constructor.
        dest.writeByte(this.isPlNormalLive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlNormalLivePlayBack ? (byte) 1 : (byte) 0);
    }

    protected LiveVo(Parcel in) {
        // Must run first so the parent reads its own fields before this class reads signUp,
        // mirroring super.writeToParcel.
        super(in);
        this.signUp = in.readString();
        this.planclassesId = in.readString();
        this.planclassesName = in.readString();
        this.classesId = in.readString();
        this.classesName = in.readString();
        this.scheduleId = in.readString();
        this.scheduleName = in.readString();
        this.lecturerName = in.readString();
        this.lecturerId = in.readString();
        this.pattern = in.readString();
        this.patternName = in.readString();
        this.replyUrl = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        // Read with readInt to match writeInt at the same position; a type mismatch here would
        // shift every later field.
        this.activityStatus = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.description = in.readString();
        this.coverImgUrl = in.readString();
        this.watchNum = in.readInt();
        this.flowerNum = in.readInt();
        this.pushType = in.readString();
        this.seq = in.readString();
        this.isTrial = in.readString();
        this.isSignUp = in.readString();
        this.shareTitle = in.readString();
        this.shareDesc = in.readString();
        this.shareIcon = in.readString();
        this.shareUrl = in.readString();
        this.titleType = in.readInt();
        this.activityDate = in.readString();
        // Any non-zero byte reads as true, so the 1 or 0 written earlier comes back unchanged.
        this.isTodayActivity = in.readByte() != 0;
        this.hasTrial = in.readString();
        this.hasTrialTime = in.readString();
        this.trialTime = in.readInt();
        this.isTrialClass = in.readString();
        this.remainingCount = in.readInt();
        this.trialCount = in.readInt();
        this.openRes = in.readString();
        this.openRecord = in.readString();
        this.plUserId = in.readString();
        this.plChannelId = in.readString();
        this.isComment = in.readString();
        this.lastWatchTime = in.readString();
        this.popUrl = in.readString();
        this.playMode = in.readString();
        this.categoryCode = in.readString();
        this.categoryName = in.readString();
        this.photo = in.readString();
        this.isOdd = in.readString();
        this.courseType2 = in.readString();
        this.status = in.readString();
        this.cover = in.readString();
        this.timeTo = in.readString();
        this.urlBegin = in.readString();
        this.urlEnd = in.readString();
        this.plVidBegin = in.readString();
        this.plVidEnd = in.readString();
        this.scene = in.readString();
        this.itemType = in.readInt();
        this.name = in.readString();
        this.plPPTVid = in.readString();
        this.plRtcType = in.readString();
        this.isPlNormalLive = in.readByte() != 0;
        this.isPlNormalLivePlayBack = in.readByte() != 0;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
