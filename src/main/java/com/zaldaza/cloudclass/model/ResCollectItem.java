/*
 * Groups eight string values, one per resource kind (doc, video, cases, topic, sand, ebook, mp3,
 * exam), and makes them Parcelable. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order, which differs from the alphabetical order of the getters. When a field is
 * added, keep those two methods in step with each other.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class ResCollectItem extends BaseVO implements Parcelable{
    /**
     * Declaration order matches the parcel order used below.
     */
    private String doc;
    private String video;
    private String cases;
    private String topic;
    private String sand;
    private String ebook;
    private String mp3;
    private String exam;
    public ResCollectItem() {
    }

    public String getCases() {
        return cases;
    }

    public String getDoc() {
        return doc;
    }

    public String getEbook() {
        return ebook;
    }

    public String getExam() {
        return exam;
    }

    public String getMp3() {
        return mp3;
    }

    public String getSand() {
        return sand;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideo() {
        return video;
    }

    public void setCases(String cases) {
        this.cases = cases;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setEbook(String ebook) {
        this.ebook = ebook;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public void setSand(String sand) {
        this.sand = sand;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings in declaration order. A new field must be appended here and read at the
     * same position in the constructor, or every later field shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doc);
        dest.writeString(this.video);
        dest.writeString(this.cases);
        dest.writeString(this.topic);
        dest.writeString(this.sand);
        dest.writeString(this.ebook);
        dest.writeString(this.mp3);
        dest.writeString(this.exam);
    }

    /**
     * Reads by position only. If writeToParcel adds a field after video and this constructor does
     * not, cases would get that value, topic would get cases, and so on down the list.
     */
    protected ResCollectItem(Parcel in) {
        this.doc = in.readString();
        this.video = in.readString();
        this.cases = in.readString();
        this.topic = in.readString();
        this.sand = in.readString();
        this.ebook = in.readString();
        this.mp3 = in.readString();
        this.exam = in.readString();
    }

    /**
     * CREATOR lets Parcel and Bundle rebuild items. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<ResCollectItem> CREATOR = new Parcelable.Creator<ResCollectItem>() {
        @Override
        public ResCollectItem createFromParcel(Parcel source) {
            return new ResCollectItem(source);
        }

        @Override
        public ResCollectItem[] newArray(int size) {
            return new ResCollectItem[size];
        }
    };
}
