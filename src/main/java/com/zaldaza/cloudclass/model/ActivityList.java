/*
 * Wraps a list of ActivityItem, held as BaseData's data, together with a "more" label and link,
 * and makes that list Parcelable.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseData;

import java.util.List;

public class ActivityList extends BaseData<List<ActivityItem>> implements Parcelable {

    private String moreInfo;
    private String moreInfoUrl;

    public ActivityList() {
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings and the inherited item list are written, and the Parcel constructor
        // reads them back in the same order.
        dest.writeString(this.moreInfo);
        dest.writeString(this.moreInfoUrl);
        // writeTypedList writes each item through ActivityItem.writeToParcel. A null list is
        // written as a marker rather than throwing.
        dest.writeTypedList(getData());

    }

    protected ActivityList(Parcel in) {
        this.moreInfo = in.readString();
        this.moreInfoUrl = in.readString();
        // createTypedArrayList rebuilds each item with ActivityItem.CREATOR; a list that was
        // written as null comes back as null.
        setData(in.createTypedArrayList(ActivityItem.CREATOR));
    }

    public static final Parcelable.Creator<ActivityList> CREATOR = new Parcelable.Creator<ActivityList>() {
        @Override
        public ActivityList createFromParcel(Parcel source) {
            return new ActivityList(source);
        }

        @Override
        public ActivityList[] newArray(int size) {
            return new ActivityList[size];
        }
    };
}
