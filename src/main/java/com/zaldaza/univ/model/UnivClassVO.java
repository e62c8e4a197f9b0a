/*
 * Describes one class session within a plan class, carried between Android components by Parcel.
 * Equality uses only classesId and planclassesId, so the own id, the dates, the status and the
 * isSelect flag never affect equals or hashCode. A selected and an unselected copy of the same
 * class therefore match in collections. Getters differ in their null handling: some return "", the
 * two dates return "待定", and the rest return null as stored.
 */
package com.zaldaza.univ.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

public class UnivClassVO extends BaseVO implements Parcelable {
    private String id;
    private String planclassesId;
    private String planclassesName;
    private String classesId;
    private String className;
    private String roomName;
    private String beginDate;
    private String endDate;
    private String url;
    private String teacherType;
    private String status; //课程状态【1. 未开始,  2. 已结束,  3. 进行中】
    /**
     * Selection state held on the object; it is parceled as a byte but left out of equals.
     */
    private boolean isSelect;
    private String cover;
    private String attrType;
    private String lecturerName;
    private String chapterId;
    private String knowId; //知识点id

    public UnivClassVO() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UnivClassVO that = (UnivClassVO) o;

        // Raw fields, not the defaulting getters, are compared, so a null and an empty classesId
        // differ here although getClassesId returns "" for both.
        if (classesId != null ? !classesId.equals(that.classesId) : that.classesId != null)
            return false;
        return planclassesId != null ? planclassesId.equals(that.planclassesId) : that.planclassesId == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, mixed as 31 * hash(classesId) + hash(planclassesId);
        // both null gives 0.
        int result = classesId != null ? classesId.hashCode() : 0;
        result = 31 * result + (planclassesId != null ? planclassesId.hashCode() : 0);
        return result;
    }

    public String getAttrType() {
        return attrType;
    }

    public String getBeginDate() {
        // A missing begin date becomes the fixed text "待定" rather than null or "", so callers that
        // parse this value as a date must expect that text.
        return beginDate == null ? "待定" : beginDate;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassesId() {
        return classesId == null ? "" : classesId;
    }

    public String getCover() {
        return cover;
    }

    public String getEndDate() {
        // Returns the same placeholder as getBeginDate when the end date is null.
        return endDate == null ? "待定" : endDate;
    }

    public String getId() {
        return id;
    }

    public boolean isOverdueClass(){
        // True only when status is exactly "2", which the status field comment lists as ended;
        // "1", "3", null or any other text give false.
        return "2".equals(status);
    }

    public String getKnowId() {
        return knowId;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getPlanclassesId() {
        return planclassesId == null ? "" : planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName == null ? "" : planclassesName;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public String getStatus() {
        return status;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen strings and one byte, and Parcel keeps no field names, so this order is
        // the only link to the reading constructor.
        dest.writeString(this.id);
        dest.writeString(this.planclassesId);
        dest.writeString(this.planclassesName);
        dest.writeString(this.classesId);
        dest.writeString(this.className);
        dest.writeString(this.roomName);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeString(this.url);
        dest.writeString(this.teacherType);
        dest.writeString(this.status);
        // The boolean is stored as one byte, 1 for true and 0 for false, between status and cover.
        // The reader below must take it at the same position or every later string shifts.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.cover);
        dest.writeString(this.attrType);
        dest.writeString(this.lecturerName);
        dest.writeString(this.chapterId);
        dest.writeString(this.knowId);
    }

    /**
     * Reads the sixteen strings and the byte in exactly the order writeToParcel wrote them.
     */
    protected UnivClassVO(Parcel in) {
        this.id = in.readString();
        this.planclassesId = in.readString();
        this.planclassesName = in.readString();
        this.classesId = in.readString();
        this.className = in.readString();
        this.roomName = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.url = in.readString();
        this.teacherType = in.readString();
        this.status = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for a selected class.
        this.isSelect = in.readByte() != 0;
        this.cover = in.readString();
        this.attrType = in.readString();
        this.lecturerName = in.readString();
        this.chapterId = in.readString();
        this.knowId = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor, as Parcelable requires.
     */
    public static final Creator<UnivClassVO> CREATOR = new Creator<UnivClassVO>() {
        @Override
        public UnivClassVO createFromParcel(Parcel source) {
            return new UnivClassVO(source);
        }

        @Override
        public UnivClassVO[] newArray(int size) {
            return new UnivClassVO[size];
        }
    };
}
