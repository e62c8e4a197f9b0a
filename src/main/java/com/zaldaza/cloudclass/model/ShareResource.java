/*
 * Read-only holder of a cover, id, name and subtitle. It crosses a Parcel as one Gson JSON string
 * written in writeToParcel and parsed back in CREATOR.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class ShareResource extends BaseVO implements Parcelable {

    private String cover;
    private String id;
    private String name;
    private String subTitle;

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /** Handed between screens as its JSON form. */
    @Override
    public int describeContents() {
        // 0 because only a string is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<ShareResource> CREATOR = new Parcelable.Creator<ShareResource>() {
        @Override
        public ShareResource createFromParcel(Parcel source) {
            // Fields come back by name from the JSON, so both sides stay in step as long as they
            // use Gson and this class.
            return new Gson().fromJson(source.readString(), ShareResource.class);
        }

        @Override
        public ShareResource[] newArray(int size) {
            // Slots start out null.
            return new ShareResource[size];
        }
    };
}
