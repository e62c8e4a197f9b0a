/*
 * Holds the figures for one exam (question counts, time used, rank, score and percent strings)
 * plus a list of BehaveRankVO rows, and can be passed between Android components as a Parcelable.
 * Several string getters turn null into an empty string so display code needs no null check, while
 * examDate, examId and joinNum are returned as stored. writeToParcel and the protected Parcel
 * constructor must keep the same field order, with the rank list handled last through the
 * typed-list calls that rely on BehaveRankVO.CREATOR.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BehaveVO implements Parcelable {
    private String title;
    private String examId;
    private int rightQueCount;
    private int allQueCount;
    private int useTime;
    private String examDate;
    private int rank;
    private int examPersons;
    private String score;
    private int completeNum;
    private String completePercent;
    private String rightPercent;
    private String joinNum;
    /**
     * Starts as an empty list so getRankVos on a fresh object returns an empty list rather than
     * null; setRankVos can still replace it with null.
     */
    private List<BehaveRankVO> rankVos = new ArrayList<>();

    public BehaveVO() {
    }

    public int getAllQueCount() {
        return allQueCount;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public String getCompletePercent() {
        // Null becomes "", so callers can append or measure the text without a null check;
        // rightPercent, score and title follow the same pattern.
        return completePercent == null ? "" : completePercent;
    }

    public String getExamDate() {
        return examDate;
    }

    public String getExamId() {
        return examId;
    }

    public int getExamPersons() {
        return examPersons;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public int getRank() {
        return rank;
    }

    public List<BehaveRankVO> getRankVos() {
        return rankVos;
    }

    public String getRightPercent() {
        return rightPercent == null ? "" : rightPercent;
    }

    public int getRightQueCount() {
        return rightQueCount;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setAllQueCount(int allQueCount) {
        this.allQueCount = allQueCount;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamPersons(int examPersons) {
        this.examPersons = examPersons;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankVos(List<BehaveRankVO> rankVos) {
        this.rankVos = rankVos;
    }

    public void setRightPercent(String rightPercent) {
        this.rightPercent = rightPercent;
    }

    public void setRightQueCount(int rightQueCount) {
        this.rightQueCount = rightQueCount;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are interleaved here; the reader must use the identical
        // readString/readInt sequence, since reading an int where a string was written misaligns
        // every later field.
        dest.writeString(this.title);
        dest.writeString(this.examId);
        dest.writeInt(this.rightQueCount);
        dest.writeInt(this.allQueCount);
        dest.writeInt(this.useTime);
        dest.writeString(this.examDate);
        dest.writeInt(this.rank);
        dest.writeInt(this.examPersons);
        dest.writeString(this.score);
        dest.writeInt(this.completeNum);
        dest.writeString(this.completePercent);
        dest.writeString(this.rightPercent);
        dest.writeString(this.joinNum);
        // Written last to match the last read in BehaveVO(Parcel); writeTypedList stores the size
        // and then each element, and a null list is written as a marker that createTypedArrayList
        // turns back into null.
        dest.writeTypedList(this.rankVos);
    }

    protected BehaveVO(Parcel in) {
        this.title = in.readString();
        this.examId = in.readString();
        this.rightQueCount = in.readInt();
        this.allQueCount = in.readInt();
        this.useTime = in.readInt();
        this.examDate = in.readString();
        this.rank = in.readInt();
        this.examPersons = in.readInt();
        this.score = in.readString();
        this.completeNum = in.readInt();
        this.completePercent = in.readString();
        this.rightPercent = in.readString();
        this.joinNum = in.readString();
        // Rebuilds each element through BehaveRankVO.CREATOR into a new ArrayList, which replaces
        // the default empty list.
        this.rankVos = in.createTypedArrayList(BehaveRankVO.CREATOR);
    }

    /**
     * Looked up by the platform to recreate BehaveVO objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BehaveVO> CREATOR = new Parcelable.Creator<BehaveVO>() {
        @Override
        public BehaveVO createFromParcel(Parcel source) {
            return new BehaveVO(source);
        }

        @Override
        public BehaveVO[] newArray(int size) {
            return new BehaveVO[size];
        }
    };
}
