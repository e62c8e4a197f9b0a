/*
 * Holds an experience value together with a list of ExperienceData rows, each carrying take, total
 * and type strings, and passes them through a Parcel. ExperienceData is not Parcelable itself. The
 * outer class therefore writes a count followed by each row's three strings, and rebuilds the rows
 * in that same order.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class ExperienceVO extends BaseVO implements Parcelable {

    private String experience;
    private List<ExperienceData> list;

    public ExperienceVO() {
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public List<ExperienceData> getList() {
        return list;
    }

    public void setList(List<ExperienceData> list) {
        this.list = list;
    }

    public class ExperienceData {

        private String take;
        private String total;
        private String type;

        public ExperienceData() {
        }

        public String getTake() {
            return take;
        }

        public void setTake(String take) {
            this.take = take;
        }

        public String getTotal() {
            // An empty or null total reads as "0"; take and type have no such default.
            return TextUtils.isEmpty(total) ? "0" : total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.experience);
        // A null list is written with a count of 0, so after unparcelling it comes back as an
        // empty list, not null.
        int size = this.list == null ? 0 : this.list.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            ExperienceData data = this.list.get(i);
            // The raw fields are written rather than getTotal(), so a null total stays null across
            // the parcel instead of becoming "0".
            dest.writeString(data.take);
            dest.writeString(data.total);
            dest.writeString(data.type);
        }
    }

    protected ExperienceVO(Parcel in) {
        this.experience = in.readString();
        // Always starts from a new list, so a size of 0 still leaves list non-null.
        this.list = new ArrayList<>();
        // Elements are rebuilt field by field as ExperienceData instances of this object.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            ExperienceData data = new ExperienceData();
            data.take = in.readString();
            data.total = in.readString();
            data.type = in.readString();
            this.list.add(data);
        }
    }

    public static final Creator<ExperienceVO> CREATOR = new Creator<ExperienceVO>() {
        @Override
        public ExperienceVO createFromParcel(Parcel source) {
            return new ExperienceVO(source);
        }

        @Override
        public ExperienceVO[] newArray(int size) {
            return new ExperienceVO[size];
        }
    };
}
