/*
 * Carries one finance entry: a name and code pair, four double bounds and several string fields,
 * all set and read through plain accessors. It implements Parcelable so entries can be passed
 * between Android components. writeToParcel and the Parcel constructor must agree field for field,
 * and CREATOR is what Android calls to rebuild an instance.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class FinanceVO extends BaseVO implements Parcelable {

    /**
     * These four doubles are 0.0 when never set, and a parcel round trip keeps them exactly as
     * written.
     */
    private double  max;
    private double  min;
    private double  dmax;
    private double  dmin;
    private String  name;
    private String  code;
    private String  subCode;
    private String  rate;
    private String  simplifiedDeduct;
    private String  notContainMax;
    private String  notContainmIN;
    private String  percent;

    public String getCode() {
        return code;
    }

    public double getDmax() {
        return dmax;
    }

    public double getDmin() {
        return dmin;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public String getNotContainMax() {
        return notContainMax;
    }

    public String getNotContainmIN() {
        return notContainmIN;
    }

    public String getPercent() {
        return percent;
    }

    public String getRate() {
        return rate;
    }

    /**
     * Returns "0" rather than null when no value was set, but the raw field, including null, is
     * what gets parcelled.
     */
    public String getSimplifiedDeduct() {
        return simplifiedDeduct == null ? "0" : simplifiedDeduct;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDmax(double dmax) {
        this.dmax = dmax;
    }

    public void setDmin(double dmin) {
        this.dmin = dmin;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotContainMax(String notContainMax) {
        this.notContainMax = notContainMax;
    }

    public void setNotContainmIN(String notContainmIN) {
        this.notContainmIN = notContainmIN;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSimplifiedDeduct(String simplifiedDeduct) {
        this.simplifiedDeduct = simplifiedDeduct;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    /**
     * There are no special contents such as file descriptors, so the flag mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.subCode);
        dest.writeString(this.rate);
        dest.writeDouble(this.max);
        dest.writeDouble(this.min);
        dest.writeDouble(this.dmax);
        dest.writeDouble(this.dmin);
        dest.writeString(this.simplifiedDeduct);
        dest.writeString(this.notContainMax);
        dest.writeString(this.notContainmIN);
        dest.writeString(this.percent);
    }

    /**
     * Leaves every field at its default: null strings and 0.0 doubles.
     */
    public FinanceVO() {
    }

    protected FinanceVO(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.subCode = in.readString();
        this.rate = in.readString();
        this.max = in.readDouble();
        this.min = in.readDouble();
        this.dmax = in.readDouble();
        this.dmin = in.readDouble();
        this.simplifiedDeduct = in.readString();
        this.notContainMax = in.readString();
        this.notContainmIN = in.readString();
        this.percent = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<FinanceVO> CREATOR = new Parcelable.Creator<FinanceVO>() {
        @Override
        public FinanceVO createFromParcel(Parcel source) {
            return new FinanceVO(source);
        }

        @Override
        public FinanceVO[] newArray(int size) {
            return new FinanceVO[size];
        }
    };
}
