/*
 * Holds the fields shared by every share request (title, summary, image url, target url and a
 * key-value extras map) and makes them Parcelable. Each subclass in this package writes its own
 * fields after these through super.writeToParcel and reads them after super(in), so every parcel
 * begins with the same base layout. Extras travel through Parcel.writeMap and readMap, so their
 * values must be types that Parcel can write.
 */
package com.zaldaza.android.share.shareparam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * base所有分享子bean
 */

public abstract class BaseShareParam implements Parcelable {
    /**
     * 标题
     */
    protected String title;
    /**
     * 简介
     */
    protected String summary;
    /**
     * 缩略图
     */
    protected String imageUrl;
    /** 目标Url**/
    protected String targetUrl;
    /**
     * 其他参数
     */
    private Map<String, Object> extras = new HashMap<>();

    public BaseShareParam() {
    }

    public BaseShareParam(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    public BaseShareParam(String title, String summary, String imageUrl) {
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns null for a missing key, as HashMap.get does.
     */
    public Object getExtra(String key) {
        return extras.get(key);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void putExtra(String key, Object value) {
        this.extras.put(key, value);
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Replaces the map reference itself, so later putExtra calls write into the caller's map.
     */
    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The write order title, summary, imageUrl, targetUrl, extras must match the Parcel
     * constructor's read order. Subclasses append their fields after this. A writeMap exception is
     * printed and rethrown.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.imageUrl);
        dest.writeString(this.targetUrl);
        try {
            dest.writeMap(this.extras);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. readMap fills the HashMap created by
     * the field initializer, which runs before this body, and resolves values with the runtime
     * subclass's class loader. An exception here is printed and not rethrown, so construction
     * still completes.
     */
    protected BaseShareParam(Parcel in) {
        this.title = in.readString();
        this.summary = in.readString();
        this.imageUrl = in.readString();
        this.targetUrl = in.readString();
        try {
            in.readMap(this.extras,getClass().getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
