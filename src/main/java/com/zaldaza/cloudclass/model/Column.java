/*
 * Describes one column entry with string identifiers and names plus three lists of SalesVO, and
 * carries it through an Android Parcel. The three lists start as empty ArrayLists, so a fresh
 * instance can be iterated without a null check, though the setters store whatever list is passed.
 * writeToParcel and the Parcel constructor share one fixed order, with the three lists written and
 * read last.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页栏目详情
 */

public class Column extends BaseVO implements Parcelable {

    private String childId;
    private String seq;
    private String columnId;
    private String title;
    private String id;
    private String columnName;
    private String courseType;
    private String more;
    /**
     * Starts empty; setOpenClassList stores the given list as is, without copying, so it may be
     * replaced by null or by a list shared with the caller.
     */
    private List<SalesVO> openClassList = new ArrayList<>();
    private List<SalesVO> sales = new ArrayList<>();
    private List<SalesVO> items = new ArrayList<>();

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public List<SalesVO> getOpenClassList() {
        return openClassList;
    }

    public void setOpenClassList(List<SalesVO> openClassList) {
        this.openClassList = openClassList;
    }


    public List<SalesVO> getSales() {
        return sales;
    }

    public void setSales(List<SalesVO> sales) {
        this.sales = sales;
    }

    public List<SalesVO> getItems() {
        return items;
    }

    public void setItems(List<SalesVO> items) {
        this.items = items;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    /**
     * No file descriptors are written into the parcel, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.childId);
        dest.writeString(this.seq);
        dest.writeString(this.columnId);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeString(this.columnName);
        dest.writeString(this.courseType);
        dest.writeString(this.more);
        // writeTypedList writes each SalesVO through its own writeToParcel without recording a
        // class name, so the read side must use SalesVO.CREATOR, and the three lists must keep
        // this order: openClassList, sales, items.
        dest.writeTypedList(this.openClassList);
        dest.writeTypedList(this.sales);
        dest.writeTypedList(this.items);
    }

    /**
     * The three lists still get their empty ArrayList initializers; all string fields start null.
     */
    public Column() {
    }

    /**
     * Field initializers run before this body, then createTypedArrayList overwrites each of the
     * three lists with what was read.
     */
    protected Column(Parcel in) {
        this.childId = in.readString();
        this.seq = in.readString();
        this.columnId = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        this.columnName = in.readString();
        this.courseType = in.readString();
        this.more = in.readString();
        this.openClassList = in.createTypedArrayList(SalesVO.CREATOR);
        this.sales = in.createTypedArrayList(SalesVO.CREATOR);
        this.items = in.createTypedArrayList(SalesVO.CREATOR);
    }

    /**
     * Android finds this static field by name; createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array with every slot null.
     */
    public static final Creator<Column> CREATOR = new Creator<Column>() {
        @Override
        public Column createFromParcel(Parcel source) {
            return new Column(source);
        }

        @Override
        public Column[] newArray(int size) {
            return new Column[size];
        }
    };
}
