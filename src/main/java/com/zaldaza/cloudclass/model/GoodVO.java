/*
 * Pairs one Good with a list of SalesVO entries and makes the pair Parcelable, writing the Good
 * first and the list second and reading them back in that order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class GoodVO  extends BaseVO implements Parcelable{

    private Good good;

    public List<SalesVO> getClassList() {
        return classList;
    }

    public void setClassList(List<SalesVO> classList) {
        this.classList = classList;
    }

    /**
     * Starts as an empty list, so getClassList returns a non-null list unless setClassList is
     * given null.
     */
    private List<SalesVO> classList = new ArrayList<SalesVO>();

    public Good getGood() {
        return good;
    }

    public void setGood(Good good) {
        this.good = good;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.good, flags);
        dest.writeList(this.classList);
    }

    public GoodVO() {
    }

    protected GoodVO(Parcel in) {
        this.good = in.readParcelable(Good.class.getClassLoader());
        // A fresh ArrayList is assigned and then filled by readList, which uses the SalesVO class
        // loader to resolve each element.
        in.readList(this.classList = new ArrayList<SalesVO>(), SalesVO.class.getClassLoader());
    }

    public static final Creator<GoodVO> CREATOR = new Creator<GoodVO>() {
        @Override
        public GoodVO createFromParcel(Parcel source) {
            return new GoodVO(source);
        }

        @Override
        public GoodVO[] newArray(int size) {
            return new GoodVO[size];
        }
    };
}
