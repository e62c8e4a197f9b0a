/*
 * Holds the details of one exam on top of the fields inherited from Exam: paper addresses, chapter
 * and knowledge-point placement, timing, scoring and display switches. It can travel between
 * Android components as a Parcelable. Setters fill plain fields. Some getters turn null into an
 * empty string so callers always get a non-null value, while the rest pass null through. Both
 * parcel directions handle the Exam part first, then this class's fields in one fixed order, and
 * CREATOR links the Parcel constructor to Android's unparceling. Elapsed answering time is
 * computed from the inherited begin time, not read from a field.
 */
package com.zaldaza.android.exam.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.cloudclass.DateUtils;

public class ExamInfo extends Exam {
    private String title; // 篇目
    private String scheduleId; // 日程ID
    private String classesName; // 班级名称
    private String chapterId; // 章节ID
    private String chapterName; // 章节名称
    private String knowId; // 知识点ID
    private String knowName; // 知识点名称
    private String url; // 试卷地址
    private String backUpUrl; // 试卷备用地址
    private String stuAnswerUrl; // 答案地址
    private String type; // 类型，"2" 为课后
    private String testTime; // 测试时长
    private String tag; // 卷头标签
    private String seq; // 题号
    private String finishTime; // 完成时间
    private String showAnalysis; // 是否显示解析
    private long publishTime; // 发布时间
    private int itemType; // 项目类型
    private int useTimes; //答题时间
    private int queCounts; //题目总数
    /**
     * Carried through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean showScore;
    private String isPreview; // 是否为试做
    private String isRandom; // 是否随机排序

    private String subTitle; // 副标题
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    private String queNum; // 题目数量
    private String score; // 总分
    private String stuScore; // 得分
    private String subType; // 类型

    /**
     * Null-safe getter: an unset backup address comes back as "", unlike getUrl, which returns the
     * primary address as stored, possibly null.
     */
    public String getBackUpUrl() {
        return backUpUrl == null ? "" : backUpUrl;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public String getClassesName() {
        return classesName == null ? "" : classesName;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getFinishTime() {
        return finishTime == null ? "" : finishTime;
    }

    public String getIsPreview() {
        return isPreview;
    }

    public String getIsRandom() {
        return isRandom;
    }

    public int getItemType() {
        return itemType;
    }

    public String getKnowId() {
        return knowId;
    }

    public String getKnowName() {
        return knowName == null ? "" : knowName;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getQueCounts() {
        return queCounts;
    }

    public String getQueNum() {
        return queNum;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScore() {
        return score;
    }

    public String getSeq() {
        return seq;
    }

    public String getShowAnalysis() {
        return showAnalysis;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public String getStuAnswerUrl() {
        return stuAnswerUrl;
    }

    public String getStuScore() {
        return stuScore;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubType() {
        return subType;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Builds the paper-header label. With tag "A" and seq "3" the result is "A.3". If tag is null
     * or empty, seq is returned as is, and it may itself be null. If only seq is empty, tag is
     * returned alone, without the dot.
     */
    public String getTagSeq() {
        if (TextUtils.isEmpty(tag)) {
            return seq;
        }
        if (TextUtils.isEmpty(seq)) {
            return tag;
        }
        return tag + "." + seq;
    }

    public String getTestTime() {
        return testTime == null ? "" : testTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Text form of getUseTimeInt, so it is recalculated on every call rather than read from the
     * useTimes field.
     */
    public String getUseTime() {
        return String.valueOf(getUseTimeInt());
    }

    /**
     * Computed as DateUtils.now() minus the inherited getBeginTime(), in whatever unit those two
     * share. The cast to int keeps only the low 32 bits if the difference is outside int range.
     */
    public int getUseTimeInt() {
        return (int) (DateUtils.now() - getBeginTime());
    }

    public int getUseTimes() {
        return useTimes;
    }

    /**
     * True only for the exact string "2". A null or any other value counts as not after-class.
     */
    public boolean isAfterClass() {
        return "2".equals(type);
    }

    public boolean isShowScore() {
        return showScore;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public void setIsRandom(String isRandom) {
        this.isRandom = isRandom;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setQueCounts(int queCounts) {
        this.queCounts = queCounts;
    }

    public void setQueNum(String queNum) {
        this.queNum = queNum;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setShowAnalysis(String showAnalysis) {
        this.showAnalysis = showAnalysis;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStuAnswerUrl(String stuAnswerUrl) {
        this.stuAnswerUrl = stuAnswerUrl;
    }

    public void setStuScore(String stuScore) {
        this.stuScore = stuScore;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseTimes(int useTimes) {
        this.useTimes = useTimes;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special parcel contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exam's fields go first because the Parcel constructor calls super(in) before reading.
        // Both sides must keep this order and the field sequence below identical, or every later
        // value lands in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.scheduleId);
        dest.writeString(this.classesName);
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeString(this.knowId);
        dest.writeString(this.knowName);
        dest.writeString(this.url);
        dest.writeString(this.backUpUrl);
        dest.writeString(this.stuAnswerUrl);
        dest.writeString(this.type);
        dest.writeString(this.testTime);
        dest.writeString(this.tag);
        dest.writeString(this.seq);
        dest.writeString(this.finishTime);
        dest.writeString(this.showAnalysis);
        dest.writeLong(this.publishTime);
        dest.writeInt(this.itemType);
        dest.writeInt(this.useTimes);
        dest.writeInt(this.queCounts);
        dest.writeByte(this.showScore ? (byte) 1 : (byte) 0);
        dest.writeString(this.isPreview);
        dest.writeString(this.isRandom);
        dest.writeString(this.subTitle);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.queNum);
        dest.writeString(this.score);
        dest.writeString(this.stuScore);
        dest.writeString(this.subType);
    }

    /**
     * Starts with all fields null, zero or false, to be filled through the setters.
     */
    public ExamInfo() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, reading values in exactly the
     * order they were written; CREATOR calls it.
     */
    protected ExamInfo(Parcel in) {
        super(in);
        this.title = in.readString();
        this.scheduleId = in.readString();
        this.classesName = in.readString();
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.knowId = in.readString();
        this.knowName = in.readString();
        this.url = in.readString();
        this.backUpUrl = in.readString();
        this.stuAnswerUrl = in.readString();
        this.type = in.readString();
        this.testTime = in.readString();
        this.tag = in.readString();
        this.seq = in.readString();
        this.finishTime = in.readString();
        this.showAnalysis = in.readString();
        this.publishTime = in.readLong();
        this.itemType = in.readInt();
        this.useTimes = in.readInt();
        this.queCounts = in.readInt();
        // Any non-zero byte reads back as true, matching the 1/0 written for showScore.
        this.showScore = in.readByte() != 0;
        this.isPreview = in.readString();
        this.isRandom = in.readString();
        this.subTitle = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.queNum = in.readString();
        this.score = in.readString();
        this.stuScore = in.readString();
        this.subType = in.readString();
    }

    /**
     * Android's unparceling entry point: createFromParcel delegates to the protected Parcel
     * constructor, and newArray gives typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<ExamInfo> CREATOR = new Parcelable.Creator<ExamInfo>() {
        @Override
        public ExamInfo createFromParcel(Parcel source) {
            return new ExamInfo(source);
        }

        @Override
        public ExamInfo[] newArray(int size) {
            return new ExamInfo[size];
        }
    };
}
