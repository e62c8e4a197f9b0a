/*
 * Carries a plan class's id and name as two strings, in memory and through a Parcel.
 */
package com.zaldaza.cloudclass.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

/**
 * A plan class as a list header or an entry of the order list: its id and name.
 */
public class PlanclassesItem extends BaseVO implements Parcelable {

    private String planclassesId;
    private String planclassesName;

    public PlanclassesItem(String planclassesId, String planclassesName) {
        this.planclassesId = planclassesId;
        this.planclassesName = planclassesName;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written id first, then name. createFromParcel reads them back in that same order, so the
        // two methods must change together.
        dest.writeString(planclassesId);
        dest.writeString(planclassesName);
    }

    public static final Parcelable.Creator<PlanclassesItem> CREATOR = new Parcelable.Creator<PlanclassesItem>() {
        @Override
        public PlanclassesItem createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readString gets the id and the
            // second gets the name. A null written for either comes back as null.
            return new PlanclassesItem(source.readString(), source.readString());
        }

        @Override
        public PlanclassesItem[] newArray(int size) {
            return new PlanclassesItem[size];
        }
    };
}
