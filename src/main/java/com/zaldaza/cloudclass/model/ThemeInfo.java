/*
 * Carries two counts, themeNum and replyMeNum, set and read through plain accessors, and passes
 * them through a Parcel. writeToParcel and the Parcel constructor use the same order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class ThemeInfo extends BaseVO implements Parcelable {
    private int themeNum;
    private int replyMeNum;

    public ThemeInfo() {
    }

    public int getReplyMeNum() {
        return replyMeNum;
    }

    public void setReplyMeNum(int replyMeNum) {
        this.replyMeNum = replyMeNum;
    }

    public int getThemeNum() {
        return themeNum;
    }

    public void setThemeNum(int themeNum) {
        this.themeNum = themeNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.themeNum);
        dest.writeInt(this.replyMeNum);
    }

    protected ThemeInfo(Parcel in) {
        this.themeNum = in.readInt();
        this.replyMeNum = in.readInt();
    }

    public static final Parcelable.Creator<ThemeInfo> CREATOR = new Parcelable.Creator<ThemeInfo>() {
        @Override
        public ThemeInfo createFromParcel(Parcel source) {
            return new ThemeInfo(source);
        }

        @Override
        public ThemeInfo[] newArray(int size) {
            return new ThemeInfo[size];
        }
    };
}
