/*
 * Holds one sale or course listing as a flat set of string fields, plus a list of LiveVo schedule
 * entries and two boolean flags, and carries it between Android components as a Parcelable. Money
 * amounts, counts, times and ids are all kept as Strings. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order, and CREATOR rebuilds instances through that constructor, so
 * the writes and the reads must stay aligned field for field. The isExpanded and isOdd flags
 * travel through the parcel as single bytes among the string fields.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SalesVO implements Parcelable{
    private String childId;
    private String seq;
    private String courseType;
    private String coverImgUrl;
    private String description;
    private String discountMoney;
    private String endTime;
    private String id;
    private String ignoreCode;
    private String isCreater;
    private String licenseCode;
    private String name;
    private String openShare;
    private String orginalMoney;
    private String parentLicenseCode;
    private String saleNum;
    private String saleType;
    private String shareDesc;
    private String shareMess;
    private String shareTitle;
    private String showNum;
    private String startTime;
    private String status;
    private String subTitle;
    private String planclassesName;
    private String cover;
    private String planclassesId;
    private String imageUrl;
    private String className;
    /**
     * Starts as an empty list, so getScheduleMaps on a freshly built object is not null.
     * setScheduleMaps or unparcelling can still replace it with null, because createTypedArrayList
     * returns null when a null list was written.
     */
    private List<LiveVo> scheduleMaps=new ArrayList<>();
    private String suitId;
    private String type;
    private String watchNum;
    private String columnId;
    private String classesId;
    private String classesProp;
    private String stuNum;

    /**
     * Both flags default to false and are changed only through setOdd, setExpanded or the Parcel
     * constructor. They are written to the parcel as one byte each.
     */
    private boolean isOdd;
    private boolean isExpanded;
    private String courseId;
    private String lecturerName;

    public String getChildId() {
        return childId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesProp() {
        return classesProp;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIgnoreCode() {
        return ignoreCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsCreater() {
        return isCreater;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getName() {
        return name;
    }

    public String getOpenShare() {
        return openShare;
    }

    public String getOrginalMoney() {
        return orginalMoney;
    }

    public String getParentLicenseCode() {
        return parentLicenseCode;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getSaleType() {
        return saleType;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes show up in this object and in
     * anything later written to a parcel from it.
     */
    public List<LiveVo> getScheduleMaps() {
        return scheduleMaps;
    }

    public String getSeq() {
        return seq;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareMess() {
        return shareMess;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShowNum() {
        return showNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStuNum() {
        return stuNum;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSuitId() {
        return suitId;
    }

    public String getType() {
        return type;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isOdd() {
        return isOdd;
    }

    /**
     * True only when status is exactly the string "2"; a null status or any other value gives
     * false. Calling equals on the literal keeps a null status from throwing.
     */
    public boolean isOverdueClass(){
        return "2".equals(status);
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesProp(String classesProp) {
        this.classesProp = classesProp;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgnoreCode(String ignoreCode) {
        this.ignoreCode = ignoreCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsCreater(String isCreater) {
        this.isCreater = isCreater;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdd(boolean odd) {
        isOdd = odd;
    }

    public void setOpenShare(String openShare) {
        this.openShare = openShare;
    }

    public void setOrginalMoney(String orginalMoney) {
        this.orginalMoney = orginalMoney;
    }

    public void setParentLicenseCode(String parentLicenseCode) {
        this.parentLicenseCode = parentLicenseCode;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    /**
     * Stores the reference as given, including null. A null list is then written by writeTypedList
     * as a null marker and comes back as null after unparcelling.
     */
    public void setScheduleMaps(List<LiveVo> scheduleMaps) {
        this.scheduleMaps = scheduleMaps;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareMess(String shareMess) {
        this.shareMess = shareMess;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStuNum(String stuNum) {
        this.stuNum = stuNum;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSuitId(String suitId) {
        this.suitId = suitId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    /**
     * Android looks this field up by name to rebuild SalesVO objects from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<SalesVO> CREATOR = new Creator<SalesVO>() {
        @Override
        public SalesVO createFromParcel(Parcel in) {
            return new SalesVO(in);
        }

        @Override
        public SalesVO[] newArray(int size) {
            return new SalesVO[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back by position,
     * not by name. Adding, removing or reordering a write here without the same change there
     * shifts every later value into the wrong field. For example, an extra write before seq would
     * land in seq on the reading side, and every following string would be one slot off.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(childId);
        dest.writeString(seq);
        dest.writeString(courseType);
        dest.writeString(coverImgUrl);
        dest.writeString(description);
        dest.writeString(discountMoney);
        dest.writeString(endTime);
        dest.writeString(id);
        dest.writeString(ignoreCode);
        dest.writeString(isCreater);
        dest.writeString(licenseCode);
        dest.writeString(name);
        dest.writeString(openShare);
        dest.writeString(orginalMoney);
        dest.writeString(parentLicenseCode);
        dest.writeString(saleNum);
        dest.writeString(saleType);
        dest.writeString(shareDesc);
        dest.writeString(shareMess);
        dest.writeString(shareTitle);
        dest.writeString(showNum);
        dest.writeString(startTime);
        dest.writeString(status);
        dest.writeString(subTitle);
        dest.writeString(planclassesName);
        dest.writeString(cover);
        dest.writeString(planclassesId);
        dest.writeString(imageUrl);
        dest.writeString(className);
        // Writes the element count and then each LiveVo through its own writeToParcel. A null list
        // is written as a count of -1.
        dest.writeTypedList(scheduleMaps);
        dest.writeString(suitId);
        dest.writeString(type);
        dest.writeString(watchNum);
        dest.writeString(columnId);
        dest.writeString(classesId);
        dest.writeString(classesProp);
        dest.writeString(stuNum);
        // This flag sits mid-sequence, between stuNum and courseId, so the reader must take its
        // byte at that same point. True is written as 1 and false as 0.
        dest.writeByte(isExpanded ? (byte) 1 : (byte) 0);
        dest.writeString(courseId);
        dest.writeString(lecturerName);
        // isOdd is the last value written, and the constructor reads it last.
        dest.writeByte(isOdd ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every string null and scheduleMaps as an empty list, for code that fills the object
     * through the setters.
     */
    public SalesVO() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. CREATOR is the usual caller,
     * so the Parcel must hold a SalesVO written by this class's writeToParcel.
     */
    protected SalesVO(Parcel in) {
        childId = in.readString();
        seq = in.readString();
        courseType = in.readString();
        coverImgUrl = in.readString();
        description = in.readString();
        discountMoney = in.readString();
        endTime = in.readString();
        id = in.readString();
        ignoreCode = in.readString();
        isCreater = in.readString();
        licenseCode = in.readString();
        name = in.readString();
        openShare = in.readString();
        orginalMoney = in.readString();
        parentLicenseCode = in.readString();
        saleNum = in.readString();
        saleType = in.readString();
        shareDesc = in.readString();
        shareMess = in.readString();
        shareTitle = in.readString();
        showNum = in.readString();
        startTime = in.readString();
        status = in.readString();
        subTitle = in.readString();
        planclassesName = in.readString();
        cover = in.readString();
        planclassesId = in.readString();
        imageUrl = in.readString();
        className = in.readString();
        // Rebuilds the schedule list with LiveVo.CREATOR, replacing the empty default. The result
        // is null when the writer had a null list.
        scheduleMaps = in.createTypedArrayList(LiveVo.CREATOR);
        suitId = in.readString();
        type = in.readString();
        watchNum = in.readString();
        columnId = in.readString();
        classesId = in.readString();
        classesProp = in.readString();
        stuNum = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true reads back as true and 0
        // reads back as false.
        isExpanded = in.readByte() != 0;
        courseId = in.readString();
        lecturerName = in.readString();
        isOdd = in.readByte() != 0;
    }
}
