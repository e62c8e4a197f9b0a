/*
 * Holds one resource entry of a class: ids (its own, the resource's, the knowledge item's, the
 * class's and the schedule's), name, type, icon, remote and local addresses, int times and display
 * flags. One constructor copies selected values from a GetResData together with a given class and
 * schedule id. Otherwise fields are filled one by one through setters. Every field has a setter
 * except section and uploadTime.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ResVO extends BaseVO {

    private String account;
    private String classId;
    /**
     * An int, like modTime, unlike the long createTime of ResNoteVO.
     */
    private int createTime;
    private String icon;
    private String id;
    /**
     * Held as text rather than a boolean, so callers compare its string value; it is null until
     * set.
     */
    private String isHidden;
    private String knowId;
    private String localUrl;
    private int modTime;
    private String remark;
    private String remoteUrl;
    private String resId;
    private String resName;
    private String resType;
    private String scheduleId;
    private String teacher;
    private String times;
    private String uploadTime;
    private String uu;
    private String vu;
    /**
     * section and uploadTime have getters but no setters here, so a new instance reports false and
     * null for them.
     */
    private boolean section;
    /**
     * 0 until set, which is what both constructors leave it at.
     */
    private int lastPage;

    /**
     * Leaves every field at its default: null strings, 0 ints and false for section.
     */
    public ResVO() {
    }

    /** A resource read from its OSS file, kept for the class and schedule it was sent with. */
    public ResVO(GetResData data, String classId, String scheduleId) {
        // data must not be null, since each line reads from it. Only these identity, display and
        // location values and the two given ids are filled; account, id, localUrl, times, teacher
        // and the rest stay null or 0.
        this.resId = data.getId();
        this.resName = data.getTitle();
        this.resType = data.getType();
        // Only the remote address is known at this point; localUrl stays null until setLocalUrl is
        // called.
        this.remoteUrl = data.getUrl();
        this.icon = data.getImg();
        this.knowId = data.getKnowId();
        this.classId = classId;
        this.scheduleId = scheduleId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getModTime() {
        return modTime;
    }

    public void setModTime(int modTime) {
        this.modTime = modTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUu() {
        return uu;
    }

    public void setUu(String uu) {
        this.uu = uu;
    }

    public String getVu() {
        return vu;
    }

    public void setVu(String vu) {
        this.vu = vu;
    }

    public boolean isSection() {
        return section;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }
}
