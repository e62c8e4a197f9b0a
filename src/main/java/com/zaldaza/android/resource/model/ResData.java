/*
 * ResData extends Resource with the display and playback fields of one course item, a document or
 * a video, so that it can be stored, sent between screens and played. Equality and hashing use
 * only the inherited id. getVideo exposes the item through IVideo by packing the video fields into
 * a Video. The Parcel format writes Resource's fields first and then this class's fields in a
 * fixed order, and the Parcel constructor must read them back in exactly that order.
 */
package com.zaldaza.android.resource.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.IVideo;
import com.zaldaza.android.model.Video;
import com.zaldaza.android.model.VideoRate;

import java.util.List;

public class ResData extends Resource implements IVideo {

  /**
   * Event key that DocGalleryActivity uses when it posts an updated ResData through EventCenter.
   */
  public static final String UPDATE = "update_res";
  /**
   * Android needs this to rebuild instances from a Parcel. It hands the work to the protected
   * Parcel constructor, so both depend on the same field order.
   */
  public static final Creator<ResData> CREATOR = new Creator<ResData>() {
    public ResData createFromParcel(Parcel source) {
      return new ResData(source);
    }

    public ResData[] newArray(int size) {
      return new ResData[size];
    }
  };
  private String img;
  private String knowId;
  private String type;
  private String url;
  private String link;
  private String vid;
  private String tag;
  private String backUpUrl;
  private String publishDate;
  private String seq;
  private String scheduleId;
  private String className;
  private long publishTime;
  /**
   * Boxed so that it can be null. It is parceled with writeValue and readValue, which keep the
   * null.
   */
  private Double timeTo;
  private String status;
  private String isPreview;
  private String name;
  private String appName;
  private String orgName;
  private boolean isSelect;

  private boolean section;
  private boolean isPlaying;
  private int itemType;
  private String title;
  private String activityId;
  private String startTime;
  private String duration;
  private String mediaId;
  private String plVid;
  private List<VideoRate> list;
  private String isOffset;
  /**
   * Passed into every Video that getVideo builds. It defaults to 0 when no setter or Parcel sets
   * it.
   */
  private int selectIndex = 0;
  /**
   * Defaults to "1" for newly built objects, but the Parcel constructor overwrites it with
   * whatever was written.
   */
  private String videoType = "1";

  public ResData() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ResData resVO = (ResData) o;

    // Only ids are compared, so two items with the same id but different titles or URLs are equal.
    // Two items whose ids are both null are also equal.
    return getId() != null ? getId().equals(resVO.getId()) : resVO.getId() == null;
  }

  @Override
  public int hashCode() {
    // Matches equals: a null id hashes to 0, and otherwise the id's own hash is used.
    return getId() != null ? getId().hashCode() : 0;
  }

  public String getActivityId() {
    return activityId;
  }

  public String getBackUpUrl() {
    return backUpUrl;
  }

  public String getClassName() {
    return className;
  }

  public String getDuration() {
    // Never returns null. A missing duration comes back as "", unlike the other getters, which can
    // return null.
    return null == duration ? "" : duration;
  }

  public String getImg() {
    return img;
  }

  public String getIsOffset() {
    return isOffset;
  }

  public String getIsPreview() {
    return isPreview;
  }

  public int getItemType() {
    return itemType;
  }

  public String getKnowId() {
    return knowId;
  }

  public String getLink() {
    return link;
  }

  public List<VideoRate> getList() {
    return list;
  }

  public String getMediaId() {
    return mediaId;
  }

  public String getName() {
    return name;
  }

  public String getPlVid() {
    return plVid;
  }

  public String getPublishDate() {
    return publishDate;
  }

  public long getPublishTime() {
    return publishTime;
  }

  public String getScheduleId() {
    return scheduleId;
  }

  public int getSelectIndex() {
    return selectIndex;
  }

  public String getSeq() {
    return seq;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getStatus() {
    return status;
  }

  public String getTag() {
    return tag;
  }

  /**
   * Joins tag and seq with a dot, and TextUtils.isEmpty treats both null and "" as empty. For
   * example, tag "2" and seq "3" give "2.3", tag null and seq "3" give "3", and tag "2" with seq
   * "" gives "2". If both are empty, seq is returned unchanged, which may be null.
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

  public Double getTimeTo() {
    return timeTo;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public String getVid() {
    return vid;
  }

  @Override
  public Video getVideo() {
    // Builds a new Video on each call from the id and the video fields, so callers get the values
    // held at the moment of the call.
    Video v = new Video(getId(), title, mediaId, plVid, isOffset, videoType, list, selectIndex);

    return v;
  }

  public String getVideoType() {
    return videoType;
  }

  public boolean isAliVod() {
    // True whenever mediaId is non-empty. This is checked apart from isPlVod, so both can be true
    // for the same item.
    return !TextUtils.isEmpty(mediaId);
  }

  public boolean isDoc() {
    // Only an exact type of "1" counts as a document; a null or any other type gives false.
    return "1".equals(type);
  }

  public boolean isPlVod() {
    return !TextUtils.isEmpty(plVid);
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setActivityId(String activityId) {
    this.activityId = activityId;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setBackUpUrl(String backUpUrl) {
    this.backUpUrl = backUpUrl;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setIsOffset(String isOffset) {
    this.isOffset = isOffset;
  }

  public void setIsPreview(String isPreview) {
    this.isPreview = isPreview;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setKnowId(String knowId) {
    this.knowId = knowId;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public void setList(List<VideoRate> list) {
    this.list = list;
  }

  public void setMediaId(String mediaId) {
    this.mediaId = mediaId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public void setPlVid(String plVid) {
    this.plVid = plVid;
  }

  public void setPlaying(boolean playing) {
    isPlaying = playing;
  }

  public void setPublishDate(String publishDate) {
    this.publishDate = publishDate;
  }

  public void setPublishTime(long publishTime) {
    this.publishTime = publishTime;
  }

  public void setScheduleId(String scheduleId) {
    this.scheduleId = scheduleId;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public void setSelectIndex(int selectIndex) {
    this.selectIndex = selectIndex;
  }

  public void setSeq(String seq) {
    this.seq = seq;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setTimeTo(Double timeTo) {
    this.timeTo = timeTo;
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

  public void setVid(String vid) {
    this.vid = vid;
  }

  public void setVideoType(String videoType) {
    this.videoType = videoType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Resource writes its fields first, which matches super(in) running first in the Parcel
    // constructor.
    super.writeToParcel(dest, flags);
    // duration is written first even though it is declared later. The constructor reads it first
    // too, and any new field must go in the same spot in both methods.
    dest.writeString(this.duration);
    dest.writeString(this.img);
    dest.writeString(this.knowId);
    dest.writeString(this.type);
    dest.writeString(this.url);
    dest.writeString(this.link);
    dest.writeString(this.vid);
    dest.writeString(this.tag);
    dest.writeString(this.backUpUrl);
    dest.writeString(this.publishDate);
    dest.writeString(this.seq);
    dest.writeString(this.scheduleId);
    dest.writeString(this.className);
    dest.writeLong(this.publishTime);
    dest.writeValue(this.timeTo);
    // Booleans are stored as one byte each, 1 or 0, and read back as "!= 0".
    dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    dest.writeString(this.status);
    dest.writeString(this.isPreview);
    dest.writeByte(this.section ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isPlaying ? (byte) 1 : (byte) 0);
    dest.writeInt(this.itemType);
    dest.writeString(this.title);
    dest.writeString(this.mediaId);
    dest.writeString(this.plVid);
    dest.writeString(this.isOffset);
    // writeTypedList also accepts a null list, and createTypedArrayList then gives back null
    // instead of an empty list.
    dest.writeTypedList(this.list);
    dest.writeInt(this.selectIndex);
    dest.writeString(this.activityId);
    dest.writeString(this.startTime);
    dest.writeString(this.name);
    dest.writeString(this.videoType);
  }


  /**
   * Reads values in the same order writeToParcel wrote them. Fields that are never written, such
   * as appName and orgName, stay null after unparceling.
   */
  protected ResData(Parcel in) {
    super(in);
    this.duration = in.readString();
    this.img = in.readString();
    this.knowId = in.readString();
    this.type = in.readString();
    this.url = in.readString();
    this.link = in.readString();
    this.vid = in.readString();
    this.tag = in.readString();
    this.backUpUrl = in.readString();
    this.publishDate = in.readString();
    this.seq = in.readString();
    this.scheduleId = in.readString();
    this.className = in.readString();
    this.publishTime = in.readLong();
    // Double's class loader is enough to read a boxed Double, and a null that was written comes
    // back as null.
    this.timeTo = (Double) in.readValue(Double.class.getClassLoader());
    this.isSelect = in.readByte() != 0;
    this.status = in.readString();
    this.isPreview = in.readString();
    this.section = in.readByte() != 0;
    this.isPlaying = in.readByte() != 0;
    this.itemType = in.readInt();
    this.title = in.readString();
    this.mediaId = in.readString();
    this.plVid = in.readString();
    this.isOffset = in.readString();
    // Rebuilds the VideoRate items with their own CREATOR.
    this.list = in.createTypedArrayList(VideoRate.CREATOR);
    this.selectIndex = in.readInt();
    this.activityId = in.readString();
    this.startTime = in.readString();
    this.name = in.readString();
    this.videoType = in.readString();
  }

}
