/*
 * A Parcelable holding one course name. writeToParcel writes that one string and the Parcel
 * constructor reads it back, so their order must stay the same.
 */
package com.zaldaza.main.homepage.course.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseTileItem implements Parcelable {
  public String name;

  public CourseTileItem(String name) {
    this.name = name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
  }

  protected CourseTileItem(Parcel in) {
    this.name = in.readString();
  }

  /**
   * Android uses the static CREATOR field to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<CourseTileItem> CREATOR = new Parcelable.Creator<CourseTileItem>() {
    @Override
    public CourseTileItem createFromParcel(Parcel source) {
      return new CourseTileItem(source);
    }

    @Override
    public CourseTileItem[] newArray(int size) {
      return new CourseTileItem[size];
    }
  };
}
