/*
 * Describes a resource entry with its ids, display fields and playback source ids, and moves it
 * between Android components as a Parcelable. The display fields (title, tag, seq, duration) feed
 * small helpers that build labels. The plVid and mediaId fields decide which branch getBundle
 * takes and which extras it puts in the returned map. Equality and hashing rest on id alone, so
 * the selection and playing flags never affect equality. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.zaldaza.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResData implements Parcelable {

    public static final String UPDATE = "update_res";

    private String id;

    private String duration;

    private String img;

    private String knowId;

    private String type;

    private String url;

    private String link;

    private String vid;

    private String tag;

    private String title;

    private String backUpUrl;

    private String publishDate;

    private String seq;

    private String scheduleId;

    private String planclassesId;

    private String classesId;

    private String className;

    private String mediaId;

    private String plVid;

    /**
     * Parceled as a typed list through VideoRate.CREATOR, so a null list stays null after a round
     * trip.
     */
    private List<VideoRate> list;

    private boolean isPlaying;//是否正在播放

    private boolean isSelect;

    private String status;

    private String isPreview;//试听

    private String appName;

    private String orgName;

    private long publishTime;

    private boolean section;

    private int itemType;

    private int lastPage;

    private int modTime;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassesId() {
        return classesId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsPreview() {
        return isPreview;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getPlVid() {
        return plVid;
    }

    public void setPlVid(String plVid) {
        this.plVid = plVid;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    /**
     * True only when type is exactly "1"; for null or any other value, isDoc returns false.
     */
    public boolean isDoc() {
        return "1".equals(type);
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getModTime() {
        return modTime;
    }

    public void setModTime(int modTime) {
        this.modTime = modTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns an empty string for a null duration, so callers can show it directly.
     */
    public String getDuration() {
        return duration == null ? "" : duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    /**
     * Alias for title: getName and setName read and write the same field as getTitle and setTitle,
     * and getBundle still uses getName for its TITLE entry.
     */
    @Deprecated
    public String getName() {
        return title;
    }

    @Deprecated
    public void setName(String name) {
        this.title = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so only a plVid with at least one character
     * counts.
     */
    public boolean isPlVod() {
        return !TextUtils.isEmpty(plVid);
    }

    /**
     * Builds a new map on each call, and plVid takes priority. With plVid "p1" set, play_mode is
     * "10006" and plVid is copied, even when mediaId is also set. Otherwise play_mode is "10005"
     * and mediaId is copied, which may be null because HashMap accepts null values. TITLE and
     * VIDEO_ID are always added, from title and id.
     */
    public Map<String, String> getBundle() {
        Map<String, String> bundle = new HashMap<>();
        if (isPlVod()) {
            bundle.put("play_mode", String.valueOf(10006));
            bundle.put("plVid", getPlVid());
        } else {
            bundle.put("play_mode", String.valueOf(10005));
            bundle.put("mediaId", getMediaId());
        }
        bundle.put("TITLE", getName());
        bundle.put("VIDEO_ID", getId());
        return bundle;
    }

    /**
     * Mirrors isPlVod for mediaId, but getBundle does not call it, so a resource with neither id
     * still takes the mediaId branch there.
     */
    public boolean isAliVod() {
        return !TextUtils.isEmpty(mediaId);
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public List<VideoRate> getList() {
        return list;
    }

    public void setList(List<VideoRate> list) {
        this.list = list;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Joins tag and seq with a dot when both are non-empty, otherwise returns whichever is set.
     * Example: tag "3" and seq "2" give "3.2"; tag "" and seq "2" give "2"; tag "3" and seq null
     * give "3". When both are empty it returns seq, which may be null.
     */
    public String getTagSeq() {
        return TextUtils.isEmpty(tag) ? seq : (TextUtils.isEmpty(seq)) ? tag : (tag + "." + seq);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Equality uses only the class and id, so two entries with null ids are equal, and toggling
     * isSelect or isPlaying never changes equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResData resData = (ResData) o;
        return id != null ? id.equals(resData.id) : resData.id == null;
    }

    /**
     * Hashes id alone, consistent with equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Leaves every field at its Java default: strings and the list null, numbers 0, flags false.
     */
    public ResData() {
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is not the field declaration order: lastPage and modTime follow tag, and
     * publishTime follows mediaId. The Parcel constructor must read in this exact sequence,
     * because a Parcel stores only values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.duration);
        dest.writeString(this.img);
        dest.writeString(this.knowId);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeString(this.link);
        dest.writeString(this.vid);
        dest.writeString(this.tag);
        dest.writeInt(this.lastPage);
        dest.writeInt(this.modTime);
        dest.writeString(this.title);
        dest.writeString(this.backUpUrl);
        dest.writeString(this.publishDate);
        dest.writeString(this.seq);
        dest.writeString(this.scheduleId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeString(this.className);
        dest.writeString(this.mediaId);
        dest.writeLong(this.publishTime);
        dest.writeString(this.plVid);
        // writeTypedList records a null list as a length of -1, which createTypedArrayList reads
        // back as null.
        dest.writeTypedList(this.list);
        // Booleans travel as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeString(this.isPreview);
        dest.writeString(this.appName);
        dest.writeString(this.orgName);
        dest.writeByte(this.section ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
        dest.writeInt(this.itemType);
    }

    /**
     * Reads fields back in the same order writeToParcel wrote them. Reading even one field out of
     * place shifts every later value.
     */
    protected ResData(Parcel in) {
        this.id = in.readString();
        this.duration = in.readString();
        this.img = in.readString();
        this.knowId = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.link = in.readString();
        this.vid = in.readString();
        this.tag = in.readString();
        this.lastPage = in.readInt();
        this.modTime = in.readInt();
        this.title = in.readString();
        this.backUpUrl = in.readString();
        this.publishDate = in.readString();
        this.seq = in.readString();
        this.scheduleId = in.readString();
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.className = in.readString();
        this.mediaId = in.readString();
        this.publishTime = in.readLong();
        this.plVid = in.readString();
        this.list = in.createTypedArrayList(VideoRate.CREATOR);
        this.isSelect = in.readByte() != 0;
        this.status = in.readString();
        this.isPreview = in.readString();
        this.appName = in.readString();
        this.orgName = in.readString();
        this.section = in.readByte() != 0;
        this.isPlaying = in.readByte() != 0;
        this.itemType = in.readInt();
    }

    /**
     * Lets Android rebuild ResData instances, and arrays of them, from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<ResData> CREATOR = new Parcelable.Creator<ResData>() {
        @Override
        public ResData createFromParcel(Parcel source) {
            return new ResData(source);
        }

        @Override
        public ResData[] newArray(int size) {
            return new ResData[size];
        }
    };
}
