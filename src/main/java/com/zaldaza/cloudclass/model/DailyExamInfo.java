/*
 * Describes one exam or practice paper for a class with its progress figures, mostly as strings,
 * and passes it between Android components as a Parcelable. Identity in equals and hashCode rests
 * only on id, planclassesId and classesId, so progress fields never affect matching. The question
 * list is held both as a JSON string in quesList and as a parsed list, which getList fills lazily
 * on first use and then caches. Elapsed time is computed against the current clock from beginTime
 * each time it is asked for, not read from a stored value.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.DateUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class DailyExamInfo extends BaseVO implements Parcelable {

    private String id;
    private String planclassesId;
    private String classesId;
    private String classesName;
    private String createTime;
    private String resultUrl;
    private String queNum;
    private int trainingStuNum;//练习总人数
    private String rightNum;
    private String useTime;
    private String completeNum;
    /**
     * isFinish counts only "1", so "2" (completed) and null both read as not finished.
     */
    private String status;//考试是否结束, 1:已结束，0未结束 2，已完成
    private String type;//试卷类型 1:课前，2: 课后，3: 模拟 7: 每日一练
    private List<String> list;//每日练习字段
    private String quesList;//每日练习字段
    /**
     * Not used by any logic here; it is only stored and carried through the Parcel.
     */
    private int itemType;//每日练习字段 通过不同标签与status来区分ViewHolder
    private int beginTime;//每日练习字段
    private String correctRate;//每日练习字段 正确率

    /**
     * Two objects are equal when id, planclassesId and classesId all match, with two nulls
     * counting as a match. Status, counts and times are ignored, so an updated copy of the same
     * paper equals the old one, for example when it is found again in a list or set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DailyExamInfo dailyExamInfo = (DailyExamInfo) o;

        if (id != null ? !id.equals(dailyExamInfo.id) : dailyExamInfo.id != null) return false;
        if (planclassesId != null ? !planclassesId.equals(dailyExamInfo.planclassesId) : dailyExamInfo.planclassesId != null)
            return false;
        return classesId != null ? classesId.equals(dailyExamInfo.classesId) : dailyExamInfo.classesId == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (planclassesId != null ? planclassesId.hashCode() : 0);
        result = 31 * result + (classesId != null ? classesId.hashCode() : 0);
        return result;
    }

    public DailyExamInfo() {
    }

    public int getBeginTime() {
        return beginTime;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getCompleteNum() {
        return completeNum;
    }

    /**
     * Gives an empty string instead of null so the rate can be shown directly.
     */
    public String getCorrectRate() {
        return correctRate == null ? "" : correctRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getQueNum() {
        return queNum;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getRightNum() {
        return rightNum;
    }

    public String getStatus() {
        return status;
    }

    public int getTrainingStuNum() {
        return trainingStuNum;
    }

    public String getType() {
        return type;
    }

    /**
     * Derived from getUseTimeInt on every call, not from the useTime field that setUseTime stores
     * and writeToParcel writes.
     */
    public String getUseTime() {
        return String.valueOf(getUseTimeInt());
    }

    /**
     * Subtracts beginTime from DateUtils.currentSeconds() and narrows the difference to int; with
     * beginTime 1000 and a current value of 1090 it returns 90. If beginTime was never set it is
     * 0, and the result is the whole current clock value.
     */
    public int getUseTimeInt() {
        return (int) (DateUtils.currentSeconds() - getBeginTime());
    }

    /**
     * Only the exact string "1" returns true.
     */
    public boolean isFinish() {
        return "1".equals(status);
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setCompleteNum(String completeNum) {
        this.completeNum = completeNum;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setQueNum(String queNum) {
        this.queNum = queNum;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setRightNum(String rightNum) {
        this.rightNum = rightNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrainingStuNum(int trainingStuNum) {
        this.trainingStuNum = trainingStuNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getQuesList() {
        return quesList;
    }

    public void setQuesList(String quesList) {
        this.quesList = quesList;
    }

    /**
     * Parses quesList only while no list is held. An empty or null quesList yields a new empty
     * ArrayList; otherwise fastjson's JSON.parseArray turns the JSON array into strings. The
     * result is cached in list, so later changes to quesList are not seen unless list is cleared
     * with setList(null).
     */
    public List<String> getList() {
        if (list == null) {
            if (TextUtils.isEmpty(quesList)) {
                list = new ArrayList<>();
            } else {
                list = JSON.parseArray(quesList, String.class);
            }
        }
        return list;
    }

    /**
     * A list set here takes precedence over quesList in getList.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeString(this.classesName);
        dest.writeString(this.createTime);
        dest.writeString(this.resultUrl);
        dest.writeString(this.queNum);
        dest.writeInt(this.trainingStuNum);
        dest.writeString(this.rightNum);
        dest.writeString(this.useTime);
        dest.writeString(this.completeNum);
        dest.writeString(this.status);
        dest.writeString(this.type);
        // Pairs with createStringArrayList on the reading side; a null list stays null after the
        // round trip, so getList parses quesList again on the receiving side.
        dest.writeStringList(this.list);
        dest.writeString(this.quesList);
        dest.writeInt(this.itemType);
        dest.writeInt(this.beginTime);
        dest.writeString(this.correctRate);
    }

    /**
     * Reads in the same sequence writeToParcel wrote; changing one side without the other shifts
     * every following field.
     */
    protected DailyExamInfo(Parcel in) {
        this.id = in.readString();
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.classesName = in.readString();
        this.createTime = in.readString();
        this.resultUrl = in.readString();
        this.queNum = in.readString();
        this.trainingStuNum = in.readInt();
        this.rightNum = in.readString();
        this.useTime = in.readString();
        this.completeNum = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.list = in.createStringArrayList();
        this.quesList = in.readString();
        this.itemType = in.readInt();
        this.beginTime = in.readInt();
        this.correctRate = in.readString();
    }

    /**
     * Android calls this creator to rebuild instances and arrays from a Parcel; newArray only
     * allocates empty slots.
     */
    public static final Creator<DailyExamInfo> CREATOR = new Creator<DailyExamInfo>() {
        @Override
        public DailyExamInfo createFromParcel(Parcel source) {
            return new DailyExamInfo(source);
        }

        @Override
        public DailyExamInfo[] newArray(int size) {
            return new DailyExamInfo[size];
        }
    };
}
