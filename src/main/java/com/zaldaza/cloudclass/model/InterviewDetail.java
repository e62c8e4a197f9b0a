/*
 * Extends the Interview model with a time limit, a tip, video fields, a category id and two lists
 * of InterviewComment entries. It keeps the parent's Parcelable behavior and adds its own fields
 * after the parent's data. Writing calls the parent's writeToParcel first, and reading calls the
 * parent's Parcel constructor first, so the parent's section always comes first in the parcel.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.Interview;

import java.util.List;

public class InterviewDetail extends Interview {
    private int timeLimit;
    private String tip;
    private List<InterviewComment> myReplyList;
    private List<InterviewComment> reviewList;
    private String videoId;
    private int videoStatus;
    private String plCataId;

    public List<InterviewComment> getMyReplyList() {
        return myReplyList;
    }

    public String getPlCataId() {
        return plCataId;
    }

    public List<InterviewComment> getReviewList() {
        return reviewList;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getTip() {
        return tip;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setMyReplyList(List<InterviewComment> myReplyList) {
        this.myReplyList = myReplyList;
    }

    public void setPlCataId(String plCataId) {
        this.plCataId = plCataId;
    }

    public void setReviewList(List<InterviewComment> reviewList) {
        this.reviewList = reviewList;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run before the writes below, because the Parcel constructor calls super(in) before
        // reading this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.videoId);
        dest.writeInt(this.videoStatus);
        dest.writeString(this.plCataId);
        dest.writeString(this.tip);
        dest.writeInt(this.timeLimit);
        // reviewList is written before myReplyList and read back in that order. Both lists hold
        // the same type, so swapping the order on only one side would silently put each list into
        // the other field.
        dest.writeTypedList(this.reviewList);
        dest.writeTypedList(this.myReplyList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InterviewDetail() {
    }

    /**
     * Relies on Interview's Parcel constructor reading exactly what Interview.writeToParcel wrote;
     * otherwise every read below starts at the wrong position.
     */
    protected InterviewDetail(Parcel in) {
        super(in);
        this.videoId = in.readString();
        this.videoStatus = in.readInt();
        this.plCataId = in.readString();
        this.tip = in.readString();
        this.timeLimit = in.readInt();
        this.reviewList = in.createTypedArrayList(InterviewComment.CREATOR);
        this.myReplyList = in.createTypedArrayList(InterviewComment.CREATOR);
    }

    /**
     * Rebuilds InterviewDetail instances through the protected Parcel constructor, so the result
     * is this subclass with both the parent's and this class's fields filled.
     */
    public static final Parcelable.Creator<InterviewDetail> CREATOR = new Parcelable.Creator<InterviewDetail>() {
        @Override
        public InterviewDetail createFromParcel(Parcel source) {
            return new InterviewDetail(source);
        }

        @Override
        public InterviewDetail[] newArray(int size) {
            return new InterviewDetail[size];
        }
    };
}
