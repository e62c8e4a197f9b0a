/*
 * Resource is a Room entity that is also Parcelable. It records, per user, resource, course and
 * class, the last page viewed and when that was changed. A composite unique index allows at most
 * one row for each combination of those four keys, while uid is the generated primary key.
 * Subclasses extend the Parcel format by calling super first.
 */
package com.zaldaza.android.resource.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The unique index spans the user, resource, course and class columns. Under SQLite rules, rows
 * with a null in any of these columns do not collide with one another.
 */
@Entity(indices = @Index(value = {"userId", "resId", "planclassesId", "classesId"}, unique = true))
public class Resource implements Parcelable {

  // With autoGenerate, a uid of 0 lets Room assign the key on insert.
  @PrimaryKey(autoGenerate = true)
  private long uid;//主键
  private String userId;//用户id
  // Stored under the column name "resId", which is the name the index above refers to.
  @ColumnInfo(name = "resId")
  private String id;//资源id
  private String planclassesId;//课程id
  private String classesId;//班级id
  private int lastPage;//上次浏览到第几页
  private long modTime;//修改时间

  public Resource() {

  }

  public String getClassesId() {
    return classesId;
  }

  public String getId() {
    return id;
  }

  public int getLastPage() {
    return lastPage;
  }

  public long getModTime() {
    return modTime;
  }

  public String getPlanclassesId() {
    return planclassesId;
  }

  public long getUid() {
    return uid;
  }

  public String getUserId() {
    return userId;
  }

  public void setClassesId(String classesId) {
    this.classesId = classesId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLastPage(int lastPage) {
    this.lastPage = lastPage;
  }

  public void setModTime(long modTime) {
    this.modTime = modTime;
  }

  public void setPlanclassesId(String planclassesId) {
    this.planclassesId = planclassesId;
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the Parcel constructor below, and subclass fields follow it.
    dest.writeLong(this.uid);
    dest.writeString(this.userId);
    dest.writeString(this.id);
    dest.writeString(this.planclassesId);
    dest.writeString(this.classesId);
    dest.writeInt(this.lastPage);
    dest.writeLong(this.modTime);
  }

  protected Resource(Parcel in) {
    this.uid = in.readLong();
    this.userId = in.readString();
    this.id = in.readString();
    this.planclassesId = in.readString();
    this.classesId = in.readString();
    this.lastPage = in.readInt();
    this.modTime = in.readLong();
  }
}
