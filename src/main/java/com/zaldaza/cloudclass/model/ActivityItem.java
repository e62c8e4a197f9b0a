/*
 * Carries one activity entry as a plain bean that can be passed between Android components as a
 * Parcelable. The entry holds ids, title and subtitle, type and status, dates, several URLs, and
 * two int fields. Every field has a plain getter and setter. The only logic is the Parcel round
 * trip, where writeToParcel and the Parcel constructor must handle the same sixteen fields in the
 * same order.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityItem implements Parcelable {

    private String activityDate;
    private String backUpUrl;
    private String cover;
    private String icon;

    private String id;
    private String planclassesId;
    /**
     * This and titleType are the only int fields, so they default to 0 rather than null when never
     * set.
     */
    private int site;
    private String status;
    private String stuAnswerUrl;
    private String subTitle;
    private String taskId;
    private String taskTime;
    private String title;

    private int titleType;
    private String type;
    private String url;

    /**
     * Leaves every string null and both ints 0 until the setters fill them.
     */
    public ActivityItem() {
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public int getSite() {
        return site;
    }

    public String getStatus() {
        return status;
    }

    public String getStuAnswerUrl() {
        return stuAnswerUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStuAnswerUrl(String stuAnswerUrl) {
        this.stuAnswerUrl = stuAnswerUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public void setType(String type) {
        this.type = type;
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
        // The write order differs from the declaration order. What matters is that it matches the
        // constructor's reads one for one, since a Parcel stores values by position with no names.
        dest.writeInt(this.site);
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.subTitle);
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.taskId);
        dest.writeString(this.backUpUrl);
        dest.writeString(this.status);
        dest.writeString(this.stuAnswerUrl);
        dest.writeString(this.url);
        dest.writeString(this.cover);
        dest.writeString(this.taskTime);
        // The second int sits between taskTime and activityDate, and the constructor reads it with
        // readInt at that same spot. Moving either side alone would shift every later string.
        dest.writeInt(this.titleType);
        dest.writeString(this.activityDate);
        dest.writeString(this.planclassesId);
    }

    /**
     * Reads the sixteen values back in exactly the order writeToParcel wrote them. A new field
     * must be added at the same position in both methods.
     */
    protected ActivityItem(Parcel in) {
        this.site = in.readInt();
        this.id = in.readString();
        this.type = in.readString();
        this.subTitle = in.readString();
        this.icon = in.readString();
        this.title = in.readString();
        this.taskId = in.readString();
        this.backUpUrl = in.readString();
        this.status = in.readString();
        this.stuAnswerUrl = in.readString();
        this.url = in.readString();
        this.cover = in.readString();
        this.taskTime = in.readString();
        this.titleType = in.readInt();
        this.activityDate = in.readString();
        this.planclassesId = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild ActivityItem objects. ActivityList also uses it
     * to rebuild its typed list of items.
     */
    public static final Parcelable.Creator<ActivityItem> CREATOR = new Parcelable.Creator<ActivityItem>() {
        @Override
        public ActivityItem createFromParcel(Parcel source) {
            return new ActivityItem(source);
        }

        @Override
        public ActivityItem[] newArray(int size) {
            return new ActivityItem[size];
        }
    };
}
