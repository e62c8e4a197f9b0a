/*
 * Describes one playable video and moves it between Android components as a Parcelable. It carries
 * an id and title, two alternative source ids, a list of VideoRate entries with a selected index,
 * an offset flag and a type code. The boolean helpers derive the source kind from which id is
 * non-empty and the segment kind from the type code. getVideo returns the object itself to meet
 * the IVideo contract.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class Video extends BaseVO implements Parcelable, IVideo {
    private String id;
    private String title;
    private String mediaId;
    private String plVid;
    /**
     * Defaults to "0" only for the no-arg constructor; the full constructor and the Parcel
     * constructor replace it, even with null.
     */
    private String isOffset = "0";
    private List<VideoRate> list;
    private int selectIndex = 0;
    private String type; //0：片头，1：普通，2：片尾


    /**
     * Assigns all eight fields directly; isOffset takes the argument, so its default "0" does not
     * apply here.
     */
    public Video(String id, String title, String mediaId, String plVid, String isOffset, String type, List<VideoRate> list, int selectIndex) {
        this.id = id;
        this.title = title;
        this.mediaId = mediaId;
        this.plVid = plVid;
        this.list = list;
        this.type = type;
        this.isOffset = isOffset;
        this.selectIndex = selectIndex;
    }

    public String getId() {
        return id;
    }

    public String getIsOffset() {
        return isOffset;
    }

    public List<VideoRate> getList() {
        return list;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPlVid() {
        return plVid;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isAliVod() {
        // isEmpty counts both null and "" as missing. isAliVod and isPlVod test different fields
        // independently, so both can be true, or both false, for one object.
        return !TextUtils.isEmpty(mediaId);
    }

    public boolean isEnd() {
        // Type codes are compared as exact strings, so a type of null or "3" makes isHead,
        // isNormal and isEnd all false.
        return "2".equals(type);
    }

    public boolean isHead() {
        return "0".equals(type);
    }

    public boolean isNormal() {
        return "1".equals(type);
    }

    public boolean isPlVod() {
        return !TextUtils.isEmpty(plVid);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOffset(String isOffset) {
        this.isOffset = isOffset;
    }

    public void setList(List<VideoRate> list) {
        this.list = list;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPlVid(String plVid) {
        this.plVid = plVid;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.mediaId);
        dest.writeString(this.plVid);
        dest.writeString(this.isOffset);
        // writeTypedList writes each VideoRate with its own writeToParcel; the Parcel constructor
        // reads it back with VideoRate.CREATOR at the same position.
        dest.writeTypedList(list);
        dest.writeInt(this.selectIndex);
        dest.writeString(this.type);
    }

    public Video() {
    }

    /**
     * Reads the eight fields in writeToParcel order. A null list is written as a null marker and
     * read back as null, not as an empty list.
     */
    protected Video(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.mediaId = in.readString();
        this.plVid = in.readString();
        this.isOffset = in.readString();
        this.list = in.createTypedArrayList(VideoRate.CREATOR);
        this.selectIndex = in.readInt();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    @Override
    public Video getVideo() {
        return this;
    }
}
