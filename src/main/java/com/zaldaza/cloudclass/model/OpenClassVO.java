/*
 * Carries two lists, LiveVo schedule entries and Column entries, and makes them Parcelable. Both
 * lists start empty rather than null. The parcel stores schedules before columns, so the reading
 * constructor rebuilds them in that order with each element type's CREATOR.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class OpenClassVO extends BaseVO implements Parcelable{
    /**
     * Starts empty so callers can iterate without a null check until a setter replaces it.
     */
    private List<LiveVo> schedules = new ArrayList<>();
    private List<Column> columns = new ArrayList<>();
    public OpenClassVO() {
    }

    public List<Column> getColumns() {
        return columns;
    }

    public List<LiveVo> getSchedules() {
        return schedules;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    public void setSchedules(List<LiveVo> schedules) {
        this.schedules = schedules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element, or a -1 marker for a null list.
        dest.writeTypedList(this.schedules);
        dest.writeTypedList(this.columns);
    }

    protected OpenClassVO(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so a parceled null comes
        // back as null here and not as an empty list.
        this.schedules = in.createTypedArrayList(LiveVo.CREATOR);
        this.columns = in.createTypedArrayList(Column.CREATOR);
    }

    public static final Parcelable.Creator<OpenClassVO> CREATOR = new Parcelable.Creator<OpenClassVO>() {
        @Override
        public OpenClassVO createFromParcel(Parcel source) {
            return new OpenClassVO(source);
        }

        @Override
        public OpenClassVO[] newArray(int size) {
            return new OpenClassVO[size];
        }
    };
}
