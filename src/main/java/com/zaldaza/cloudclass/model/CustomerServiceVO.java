/*
 * Wraps one url string and passes it between components as a Parcelable built from Gson JSON.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class CustomerServiceVO extends BaseVO implements Parcelable {

    private String url;

    public String getUrl() {
        return url;
    }

    /** Handed between screens as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The object becomes a single JSON string, so the Parcel carries exactly one entry.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<CustomerServiceVO> CREATOR = new Parcelable.Creator<CustomerServiceVO>() {
        @Override
        public CustomerServiceVO createFromParcel(Parcel source) {
            // Reads that single string back and lets Gson rebuild a new instance from it.
            return new Gson().fromJson(source.readString(), CustomerServiceVO.class);
        }

        @Override
        public CustomerServiceVO[] newArray(int size) {
            return new CustomerServiceVO[size];
        }
    };
}
