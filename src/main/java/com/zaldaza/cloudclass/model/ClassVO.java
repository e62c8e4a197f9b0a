/*
 * Holds one class record as string, int and list fields, and turns a few coded string fields into
 * boolean checks and display text. Each coded check compares a string literal against the field,
 * so a null or unknown code reads as false. getShowClassName and getDateRange build display
 * strings from getters that replace null with an empty string. writeToParcel and the Parcel
 * constructor write and read the same fields in one fixed order, and CREATOR hands that
 * constructor to Android when an instance is rebuilt from a Parcel.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.util.StringUtils;

import java.util.List;

public class ClassVO extends BaseVO implements Parcelable {
    /**
     * Public and mutable, so code reads and writes it directly rather than through accessors; it
     * is the first value in the parcel, stored as a byte.
     */
    public boolean mExpanded = false;

    private String planclassesId;

    private String planclassesName;

    private String className;

    private String id;

    private int quesNum;

    private String stuNum;

    private String beginDate;

    private String endDate;

    private String status;

    private String lecturerId;

    private String lecturerName;

    private String isTrialClass; //0：非试听，1：试听

    private String signUp; //0：未报名，1：已报名

    private String classesProp; //班级属性：1-直播

    private String courseId;

    private String rightPercent;

    private String completePercent;

    private int rank;

    private int score;

    private int rightNum;

    private int completeNum;

    private int signInNum;

    private int signOutNum;

    private int scheduleNum;

    private int classType;

    private String trialTime;

    private int trialCount;

    private int remainingCount;

    private int ebookNum;

    private int audioNum;

    private String ebookCover;

    private String isCPA;

    private String convId;

    private String cover;

    private String seq;

    private String locateSchedule;

    private String attrType;//1：收费课程、0:其他

    private String type;//0课程、1图文、2链接

    private String title;

    private String content;

    private String tally;

    private String data;

    private String url;

    /**
     * Stored exactly as passed to setPhotos, with no copy, so outside changes to that list show up
     * here; it travels through the parcel as a string list.
     */
    private List<String> photos;

    private String sandUrl;

    private String courseType;

    /**
     * Parcelled as a byte 1 or 0 between courseType and laveDays.
     */
    private boolean isLoad;

    private String laveDays;

    private String suitId;

    private String isComment;

    private String activityName;

    private OverallAbilityVO abilityVo;

    private List<ScheduleVO> scheduleVos;

    private String roomName;

    public String getRoomName() {
        return roomName;
    }

    public OverallAbilityVO getAbilityVo() {
        return abilityVo;
    }

    public void setAbilityVo(OverallAbilityVO abilityVo) {
        this.abilityVo = abilityVo;
    }

    public void setScheduleVos(List<ScheduleVO> scheduleVos) {
        this.scheduleVos = scheduleVos;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getQuesNum() {
        return quesNum;
    }

    public void setQuesNum(int quesNum) {
        this.quesNum = quesNum;
    }

    public String getSuitId() {
        return suitId;
    }

    public void setSuitId(String suitId) {
        this.suitId = suitId;
    }

    /**
     * Returns an empty string instead of null, so callers can append or measure it without a null
     * check.
     */
    public String getLaveDays() {
        return laveDays == null ? "" : laveDays;
    }

    public void setLaveDays(String laveDays) {
        this.laveDays = laveDays;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * True only when the raw code equals "1"; "0", null or any other value gives false, and
     * calling equals on the literal keeps a null field from throwing.
     */
    public boolean isTrialClass() {
        return "1".equals(isTrialClass);
    }

    /**
     * Raw code as set, possibly null; isTrialClass() gives the boolean reading.
     */
    public String getIsTrialClass() {
        return isTrialClass;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setIsTrialClass(String isTrialClass) {
        this.isTrialClass = isTrialClass;
    }

    /**
     * Same rule as isTrialClass: only "1" counts, and null or any other code returns false.
     */
    public boolean isSignUp() {
        return "1".equals(signUp);
    }

    public String getSignUp() {
        return signUp;
    }

    public void setSignUp(String signUp) {
        this.signUp = signUp;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getSandUrl() {
        return sandUrl;
    }

    public void setSandUrl(String sandUrl) {
        this.sandUrl = sandUrl;
    }

    /**
     * Type code "1" returns true here, while isCourse and isLink test "0" and "2", so at most one
     * of the three is true, and all three are false for null or any other code.
     */
    public boolean isRichText() {
        return "1".equals(type);
    }

    public int getClassType() {
        return classType;
    }

    public int getTrialCount() {
        return trialCount;
    }

    public void setTrialCount(int trialCount) {
        this.trialCount = trialCount;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public boolean isCourse() {
        return "0".equals(type);
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLink() {
        return "2".equals(type);
    }

    public void setClassesProp(String classesProp) {
        this.classesProp = classesProp;
    }

    /**
     * Reads classesProp, not type; only "1" returns true.
     */
    public boolean isLiveClass() {
        return "1".equals(this.classesProp);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Only status "2" returns true; getStatus still hands out the raw status for any other
     * handling.
     */
    public boolean isOverdueClass() {
        return "2".equals(this.status);
    }

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public int getScheduleNum() {
        return scheduleNum;
    }

    public void setAudioNum(int audioNum) {
        this.audioNum = audioNum;
    }

    public int getAudioNum() {
        return audioNum;
    }

    public int getEbookNum() {
        return ebookNum;
    }

    public String getEbookCover() {
        return ebookCover;
    }

    public void setEbookCover(String ebookCover) {
        this.ebookCover = ebookCover;
    }

    public void setEbookNum(int ebookNum) {
        this.ebookNum = ebookNum;
    }

    public int getSignInNum() {
        return signInNum;
    }

    public void setSignInNum(int signInNum) {
        this.signInNum = signInNum;
    }

    public int getSignOutNum() {
        return signOutNum;
    }

    public void setSignOutNum(int signOutNum) {
        this.signOutNum = signOutNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScheduleNum(int scheduleNum) {
        this.scheduleNum = scheduleNum;
    }

    public void setTrialTime(String trialTime) {
        this.trialTime = trialTime;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getIsCPA() {
        return isCPA;
    }

    /**
     * Only isCPA "1" returns true; null or any other value gives false.
     */
    public boolean isCPAMockExam() {
        return "1".equals(isCPA);
    }

    public void setIsCPA(String isCPA) {
        this.isCPA = isCPA;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRightPercent() {
        return rightPercent;
    }

    public void setRightPercent(String rightPercent) {
        this.rightPercent = rightPercent;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getClassesProp() {
        return classesProp;
    }

    /**
     * Reads attrType; "1" returns true and "0", null or any other value returns false.
     */
    public boolean isCostClasses() {
        return "1".equals(attrType);
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public String getAttrType() {
        return attrType;
    }

    /**
     * Null becomes an empty string, so display code always gets a non-null name.
     */
    public String getLecturerName() {
        return lecturerName == null ? "" : lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setLocateSchedule(String locateSchedule) {
        this.locateSchedule = locateSchedule;
    }

    public String getLocateSchedule() {
        return this.locateSchedule;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Null becomes an empty string, so callers always get a non-null cover value.
     */
    public String getCover() {
        return cover == null ? "" : cover;
    }

    /**
     * Reads the same className field as getClassName, so both return the same value.
     */
    public String getClassesName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Unlike getId, this returns the raw id, so it may be null.
     */
    public String getClassesId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Null id becomes an empty string here; getClassesId returns the same field unconverted.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStuNum() {
        return stuNum;
    }

    public void setStuNum(String stuNum) {
        this.stuNum = stuNum;
    }

    /**
     * Empty string for null, which getDateRange relies on when it joins the two dates.
     */
    public String getBeginDate() {
        return beginDate == null ? "" : beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    /**
     * Null becomes an empty string, so the plan id is never null for callers.
     */
    public String getPlanclassesId() {
        return planclassesId == null ? "" : planclassesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    /**
     * Empty string for null, so getShowClassName can test it with TextUtils.isEmpty without a null
     * check.
     */
    public String getPlanclassesName() {
        return planclassesName == null ? "" : planclassesName;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    /**
     * With plan name "P" and class name "C" this returns "P - C"; when the plan name is null or
     * empty it returns getClassName() alone, which may be null. A null className after a nonempty
     * plan name appears as the text null through string concatenation.
     */
    public String getShowClassName() {
        if (TextUtils.isEmpty(getPlanclassesName())) {
            return getClassName();
        }
        return getPlanclassesName() + " - " + getClassName();
    }

    /**
     * Both getters turn null into "", so the fixed placeholder text is returned only when
     * StringUtils.isEmpty accepts both dates. If only one date is present the other side stays
     * blank: begin "B" with end "" gives "B至", and begin "B" with end "E" gives "B至E".
     */
    public String getDateRange() {
        if (StringUtils.isEmpty(getBeginDate()) && StringUtils.isEmpty(getEndDate())) {
            return "时间待定";
        }
        return getBeginDate() + "至" + getEndDate();
    }


    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * No file descriptors are written into the parcel, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later value
     * and corrupts the rebuilt object. Booleans go out as a byte 1 or 0, and ints and strings use
     * their own Parcel calls, so the type of each write must match its read too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.mExpanded ? (byte) 1 : (byte) 0);
        dest.writeString(this.planclassesId);
        dest.writeString(this.planclassesName);
        dest.writeString(this.className);
        dest.writeString(this.id);
        dest.writeInt(this.quesNum);
        dest.writeString(this.stuNum);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeString(this.status);
        dest.writeString(this.lecturerId);
        dest.writeString(this.lecturerName);
        dest.writeString(this.isTrialClass);
        dest.writeString(this.signUp);
        dest.writeString(this.classesProp);
        dest.writeString(this.courseId);
        dest.writeString(this.rightPercent);
        dest.writeString(this.completePercent);
        dest.writeInt(this.rank);
        dest.writeInt(this.score);
        dest.writeInt(this.rightNum);
        dest.writeInt(this.completeNum);
        dest.writeInt(this.signInNum);
        dest.writeInt(this.signOutNum);
        dest.writeInt(this.scheduleNum);
        dest.writeInt(this.classType);
        dest.writeString(this.trialTime);
        dest.writeInt(this.trialCount);
        dest.writeInt(this.remainingCount);
        dest.writeInt(this.ebookNum);
        dest.writeInt(this.audioNum);
        dest.writeString(this.ebookCover);
        dest.writeString(this.isCPA);
        dest.writeString(this.convId);
        dest.writeString(this.cover);
        dest.writeString(this.seq);
        dest.writeString(this.locateSchedule);
        dest.writeString(this.attrType);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.tally);
        dest.writeString(this.data);
        dest.writeString(this.url);
        // Paired with createStringArrayList in the constructor, which builds a new ArrayList from
        // the written strings.
        dest.writeStringList(this.photos);
        dest.writeString(this.sandUrl);
        dest.writeString(this.courseType);
        dest.writeByte(this.isLoad ? (byte) 1 : (byte) 0);
        dest.writeString(this.laveDays);
        dest.writeString(this.suitId);
        dest.writeString(this.isComment);
        dest.writeString(this.activityName);
    }

    /**
     * Leaves every field at its default: mExpanded false, references null, numbers 0.
     */
    public ClassVO() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; it is protected, so outside code rebuilds
     * instances through CREATOR.
     */
    protected ClassVO(Parcel in) {
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.mExpanded = in.readByte() != 0;
        this.planclassesId = in.readString();
        this.planclassesName = in.readString();
        this.className = in.readString();
        this.id = in.readString();
        this.quesNum = in.readInt();
        this.stuNum = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.status = in.readString();
        this.lecturerId = in.readString();
        this.lecturerName = in.readString();
        this.isTrialClass = in.readString();
        this.signUp = in.readString();
        this.classesProp = in.readString();
        this.courseId = in.readString();
        this.rightPercent = in.readString();
        this.completePercent = in.readString();
        this.rank = in.readInt();
        this.score = in.readInt();
        this.rightNum = in.readInt();
        this.completeNum = in.readInt();
        this.signInNum = in.readInt();
        this.signOutNum = in.readInt();
        this.scheduleNum = in.readInt();
        this.classType = in.readInt();
        this.trialTime = in.readString();
        this.trialCount = in.readInt();
        this.remainingCount = in.readInt();
        this.ebookNum = in.readInt();
        this.audioNum = in.readInt();
        this.ebookCover = in.readString();
        this.isCPA = in.readString();
        this.convId = in.readString();
        this.cover = in.readString();
        this.seq = in.readString();
        this.locateSchedule = in.readString();
        this.attrType = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.tally = in.readString();
        this.data = in.readString();
        this.url = in.readString();
        this.photos = in.createStringArrayList();
        this.sandUrl = in.readString();
        this.courseType = in.readString();
        this.isLoad = in.readByte() != 0;
        this.laveDays = in.readString();
        this.suitId = in.readString();
        this.isComment = in.readString();
        this.activityName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the requested size with every
     * slot null.
     */
    public static final Creator<ClassVO> CREATOR = new Creator<ClassVO>() {
        @Override
        public ClassVO createFromParcel(Parcel source) {
            return new ClassVO(source);
        }

        @Override
        public ClassVO[] newArray(int size) {
            return new ClassVO[size];
        }
    };
}
