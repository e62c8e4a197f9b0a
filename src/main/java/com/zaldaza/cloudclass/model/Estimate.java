/*
 * Holds one exam result, made up of a score, a rank, the exam time and a URL, all stored as
 * strings. The result is parcelled in the order score, rank, examTime, url, and the Parcel
 * constructor reads it back in that order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class Estimate extends BaseVO implements Parcelable {

    /**
     * Score and rank are kept as text, and nothing here parses or checks them as numbers.
     */
    private String score;
    private String rank;
    private String examTime; // 实际考试时间
    private String url;

    public String getExamTime() {
        return examTime;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getUrl() {
        return url;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in the Parcel constructor, or the values
        // land in the wrong fields.
        dest.writeString(this.score);
        dest.writeString(this.rank);
        dest.writeString(this.examTime);
        dest.writeString(this.url);
    }

    /**
     * Leaves all four fields null until setters are called.
     */
    public Estimate() {
    }

    protected Estimate(Parcel in) {
        this.score = in.readString();
        this.rank = in.readString();
        this.examTime = in.readString();
        this.url = in.readString();
    }

    public static final Creator<Estimate> CREATOR = new Creator<Estimate>() {
        @Override
        public Estimate createFromParcel(Parcel source) {
            return new Estimate(source);
        }

        @Override
        public Estimate[] newArray(int size) {
            return new Estimate[size];
        }
    };
}
