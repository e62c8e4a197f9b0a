/*
 * Holds one user's row of an exam ranking: counts of questions, completed and right answers, their
 * percentages, the score, the time used and the rank. It is passed between Android components as a
 * Parcelable whose whole content is a single JSON string made by Gson, so writeToParcel and
 * CREATOR must stay symmetric.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class BehaveRankVO extends BaseVO implements Parcelable {

    /**
     * completeNum, quesNum, rightNum and rank are ints, while completePercent, rightPercent, score
     * and useTime are held as strings.
     */
    private int completeNum;
    private String completePercent;
    private int quesNum;
    private int rank;
    private int rightNum;
    private String rightPercent;
    private String score;
    private String useTime;
    private String userId;
    private String userName;
    private String examId;

    public int getCompleteNum() {
        return completeNum;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public int getQuesNum() {
        return quesNum;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRightNum() {
        return rightNum;
    }

    public String getRightPercent() {
        return rightPercent;
    }

    public void setRightPercent(String rightPercent) {
        this.rightPercent = rightPercent;
    }

    public String getScore() {
        return score;
    }

    /**
     * Score is stored as text, so setScore(85) makes getScore return "85"; there is no setter that
     * takes a string.
     */
    public void setScore(int score) {
        this.score = String.valueOf(score);
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    /** Parcelled as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one string and nothing else, so any field added to the class travels with it as
        // long as Gson can serialise that field.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<BehaveRankVO> CREATOR = new Parcelable.Creator<BehaveRankVO>() {
        @Override
        public BehaveRankVO createFromParcel(Parcel source) {
            // Reads back the one string written by writeToParcel and lets Gson rebuild a new
            // instance from it.
            return new Gson().fromJson(source.readString(), BehaveRankVO.class);
        }

        @Override
        public BehaveRankVO[] newArray(int size) {
            return new BehaveRankVO[size];
        }
    };
}
