/*
 * Represents one group tied to a planclasses id and name, with its member list and two flags, and
 * makes it Parcelable for passing between Android components. writeToParcel and the Parcel
 * constructor share one field order, and the nested GroupMember list is handled through
 * GroupMember.CREATOR. isExpand is not among the parcelled fields, so it stays local to the
 * instance that set it.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.List;

public class GroupingVO extends BaseVO implements Parcelable {

    private String planclassesName;
    private String planclassesId;
    private String groupId;
    private String groupName;
    private boolean isMyGroup;
    private String stuNum;
    private String groupNum;
    /**
     * Kept only in memory, so an instance rebuilt from a parcel always starts with false here.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    private List<GroupMember> list;

    public String getPlanclassesName() {
        return planclassesName;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isMyGroup() {
        return isMyGroup;
    }

    public void setMyGroup(boolean myGroup) {
        isMyGroup = myGroup;
    }

    public String getStuNum() {
        return stuNum;
    }

    public void setStuNum(String stuNum) {
        this.stuNum = stuNum;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public List<GroupMember> getList() {
        return list;
    }

    public void setList(List<GroupMember> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planclassesName);
        dest.writeString(this.planclassesId);
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        // The boolean is written as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isMyGroup ? (byte) 1 : (byte) 0);
        dest.writeString(this.stuNum);
        dest.writeString(this.groupNum);
        // writeTypedList records a -1 length for a null list, so createTypedArrayList on the
        // reading side gives back null rather than an empty list.
        dest.writeTypedList(this.list);
    }

    public GroupingVO() {
    }

    protected GroupingVO(Parcel in) {
        this.planclassesName = in.readString();
        this.planclassesId = in.readString();
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.isMyGroup = in.readByte() != 0;
        this.stuNum = in.readString();
        this.groupNum = in.readString();
        // Must come last to match the write order, and relies on GroupMember.CREATOR to rebuild
        // each element.
        this.list = in.createTypedArrayList(GroupMember.CREATOR);
    }

    /**
     * Android looks up this static CREATOR by name; newArray only allocates an array of nulls.
     */
    public static final Creator<GroupingVO> CREATOR = new Creator<GroupingVO>() {
        @Override
        public GroupingVO createFromParcel(Parcel source) {
            return new GroupingVO(source);
        }

        @Override
        public GroupingVO[] newArray(int size) {
            return new GroupingVO[size];
        }
    };
}
