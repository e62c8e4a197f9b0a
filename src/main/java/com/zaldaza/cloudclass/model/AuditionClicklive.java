/*
 * Holds a creation time and a schedule id as strings and moves them across Android Parcels.
 * writeToParcel writes both in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditionClicklive implements Parcelable {
    private String createTime;
    private String scheduleId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.createTime);
        parcel.writeString(this.scheduleId);
    }

    /**
     * Reads must follow the write order in writeToParcel, createTime then scheduleId; swapping
     * either side would swap the two values after unparceling.
     */
    protected AuditionClicklive(Parcel in) {
        this.createTime = in.readString();
        this.scheduleId = in.readString();
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public static final Creator<AuditionClicklive> CREATOR = new Creator<AuditionClicklive>() {
        @Override
        public AuditionClicklive createFromParcel(Parcel source) {
            return new AuditionClicklive(source);
        }

        @Override
        public AuditionClicklive[] newArray(int size) {
            return new AuditionClicklive[size];
        }
    };
}
