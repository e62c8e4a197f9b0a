/*
 * Describes one group as seven string fields plus a member count, and makes it Parcelable. The
 * fields are declared in a scattered order, but the parcel format follows the order in
 * writeToParcel, which the Parcel constructor mirrors.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupVO implements Parcelable {

    private String photo;
    private String rank;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    private String GroupId;
    private String GroupName;
    private String stuId;
    private String token;
    /**
     * Defaults to 0 when never set, and is parcelled as the last value, after all seven strings.
     */
    private int membersCount;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Stored and parcelled like the other strings and never derived here; whatever a caller sets
     * is kept as is.
     */
    private String sortLetters;
    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.GroupId);
        dest.writeString(this.GroupName);
        dest.writeString(this.stuId);
        dest.writeString(this.photo);
        dest.writeString(this.token);
        dest.writeString(this.sortLetters);
        dest.writeString(this.rank);
        dest.writeInt(this.membersCount);
    }

    public GroupVO() {
    }

    protected GroupVO(Parcel in) {
        this.GroupId = in.readString();
        this.GroupName = in.readString();
        this.stuId = in.readString();
        this.photo = in.readString();
        this.token = in.readString();
        this.sortLetters = in.readString();
        this.rank = in.readString();
        this.membersCount = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild GroupVO instances from a parcel.
     */
    public static final Creator<GroupVO> CREATOR = new Creator<GroupVO>() {
        @Override
        public GroupVO createFromParcel(Parcel source) {
            return new GroupVO(source);
        }

        @Override
        public GroupVO[] newArray(int size) {
            return new GroupVO[size];
        }
    };
}
