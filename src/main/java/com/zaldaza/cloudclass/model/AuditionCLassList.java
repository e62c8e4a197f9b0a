/*
 * Holds two lists of AuditionClassVO, commonList and orgList, for Android components to pass
 * around as a Parcelable. Each list starts as an empty ArrayList, so its getter returns a list
 * until a setter replaces it.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class AuditionCLassList extends BaseVO implements Parcelable {

    /**
     * The setters replace these references outright, and a null passed in is stored as is.
     */
    private List<AuditionClassVO> commonList = new ArrayList<>();
    private List<AuditionClassVO> orgList = new ArrayList<>();

    public List<AuditionClassVO> getCommonList() {
        return commonList;
    }

    public List<AuditionClassVO> getOrgList() {
        return orgList;
    }

    public void setCommonList(List<AuditionClassVO> commonList) {
        this.commonList = commonList;
    }

    public void setOrgList(List<AuditionClassVO> orgList) {
        this.orgList = orgList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AuditionCLassList(Parcel in) {
    }

    public static final Creator<AuditionCLassList> CREATOR = new Creator<AuditionCLassList>() {
        @Override
        public AuditionCLassList createFromParcel(Parcel source) {
            return new AuditionCLassList(source);
        }

        @Override
        public AuditionCLassList[] newArray(int size) {
            return new AuditionCLassList[size];
        }
    };
}
