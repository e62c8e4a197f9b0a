/*
 * Describes one class message about a scheduled session, with its identifiers, lecturer, text,
 * exam links and comment permission, and can travel between Android components as a Parcelable.
 * Fields are set one by one after the no-argument constructor, or copied from a SignMsg and a
 * TeacherVO by the two-argument constructor, which also sets notifyAction to
 * "startAfterClassExam". Comment permission is stored as a "Y"/"N" string, written through a
 * boolean overload and read back as a boolean by isAllowComment. writeToParcel and the protected
 * Parcel constructor move all twenty-five fields in one fixed order that both must share.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

public class ClassMsg extends BaseVO implements Parcelable {
    private String planclassesId;
    private String classesId;
    private String classesName;
    private String knowId;
    private String scheduleId;
    private String scheduleName;
    private String lecturerId;
    private String lecturerName;
    private int msgAction;
    private String text;
    private String attr;

    private String isSignUp;
    private String isComment;
    private String publishTime;

    private String message;

    private int examType;
    private String from;
    /**
     * Set to a fixed action string by the SignMsg/TeacherVO constructor; otherwise it changes only
     * through setNotifyAction.
     */
    private String notifyAction;
    /**
     * "Y" or "N"
     */
    private String allowComment;
    private String title;
    private String content;
    private long time;
    /**
     * Holds arbitrary objects; only its size is inspected here, through isHaveExam, and it is
     * parcelled with writeList/readList, so each element must be a type that Parcel.writeValue
     * supports.
     */
    private List<Object> examUrl;
    private String examId;
    /**
     * Parcelled as one byte, 1 for true and 0 for false, because the writer below uses writeByte.
     */
    private boolean isFromInterface;

    public ClassMsg() {
    }

    public String getAllowComment() {
        return allowComment;
    }

    public String getAttr() {
        return attr;
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getContent() {
        return content;
    }


    public String getExamId() {
        return examId;
    }

    public int getExamType() {
        return examType;
    }

    public List<Object> getExamUrl() {
        return examUrl;
    }

    public String getFrom() {
        return from;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getIsSignUp() {
        return isSignUp;
    }

    public String getKnowId() {
        return knowId;
    }

    public String getLecturerId() {
        return lecturerId;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgAction() {
        return msgAction;
    }

    public String getNotifyAction() {
        return notifyAction;
    }

    public String getPlanclassesId() {
        // Null becomes "", unlike the other string getters, which return their field as stored.
        return planclassesId == null ? "" : planclassesId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllowComment() {
        // Only the exact "Y" counts as allowed; "N", null or any other text give false.
        return "Y".equals(this.allowComment);
    }

    public boolean isFromInterface() {
        return isFromInterface;
    }

    public boolean isHaveExam() {
        // True only for a non-null list with at least one element, so an empty list reads as
        // having no exam.
        return this.examUrl != null && this.examUrl.size() > 0;
    }

    public void setAllowComment(String allowComment) {
        this.allowComment = allowComment;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setExamUrl(List<Object> examUrl) {
        this.examUrl = examUrl;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromInterface(boolean fromInterface) {
        isFromInterface = fromInterface;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setIsSignUp(String isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setLecturerId(String lecturerId) {
        this.lecturerId = lecturerId;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgAction(int msgAction) {
        this.msgAction = msgAction;
    }

    public void setNotifyAction(String notifyAction) {
        this.notifyAction = notifyAction;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format: the Parcel constructor reads the same
        // types in the same sequence, so a new field must be added at the same position on both
        // sides.
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeString(this.classesName);
        dest.writeString(this.knowId);
        dest.writeString(this.scheduleId);
        dest.writeString(this.scheduleName);
        dest.writeString(this.lecturerId);
        dest.writeString(this.lecturerName);
        dest.writeInt(this.msgAction);
        dest.writeString(this.text);
        dest.writeString(this.attr);
        dest.writeString(this.isSignUp);
        dest.writeString(this.isComment);
        dest.writeString(this.publishTime);
        dest.writeString(this.message);
        dest.writeInt(this.examType);
        dest.writeString(this.from);
        dest.writeString(this.notifyAction);
        dest.writeString(this.allowComment);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.time);
        dest.writeList(this.examUrl);
        dest.writeString(this.examId);
        dest.writeByte(this.isFromInterface ? (byte) 1 : (byte) 0);
    }

    /**
     * Copies plan, class and schedule ids and names from msg, and lecturer id, name and comment
     * flag from vo, then fixes notifyAction; every other field keeps its default, e.g. time is 0
     * and examUrl is null. Both arguments must be non-null because their getters are called
     * directly.
     */
    public ClassMsg(SignMsg msg,TeacherVO vo){
        setPlanclassesId(msg.getPlanclassesId());
        setClassesId(msg.getClassesId());
        setScheduleId(msg.getScheduleId());
        setLecturerId(vo.getLecturerId());
        setLecturerName(vo.getLecturerName());
        setAllowComment(vo.getAllowComment());
        setClassesName(msg.getClassesName());
        setScheduleName(msg.getScheduleName());
        setNotifyAction("startAfterClassExam");
    }

    /**
     * Converts true to "Y" and false to "N", so passing a value through here and reading
     * isAllowComment returns the same boolean.
     */
    public void setAllowComment(boolean allowComment) {
        if (allowComment) {
            setAllowComment("Y");
        } else {
            setAllowComment("N");
        }
    }

    protected ClassMsg(Parcel in) {
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.classesName = in.readString();
        this.knowId = in.readString();
        this.scheduleId = in.readString();
        this.scheduleName = in.readString();
        this.lecturerId = in.readString();
        this.lecturerName = in.readString();
        this.msgAction = in.readInt();
        this.text = in.readString();
        this.attr = in.readString();
        this.isSignUp = in.readString();
        this.isComment = in.readString();
        this.publishTime = in.readString();
        this.message = in.readString();
        this.examType = in.readInt();
        this.from = in.readString();
        this.notifyAction = in.readString();
        this.allowComment = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.time = in.readLong();
        // A fresh list is created first because readList appends into an existing list instead of
        // returning one.
        this.examUrl = new ArrayList<Object>();
        in.readList(this.examUrl, Object.class.getClassLoader());
        this.examId = in.readString();
        // Any non-zero byte restores true, matching the 1 or 0 written in writeToParcel.
        this.isFromInterface = in.readByte() != 0;
    }

    /**
     * Used by the platform to rebuild ClassMsg objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ClassMsg> CREATOR = new Parcelable.Creator<ClassMsg>() {
        @Override
        public ClassMsg createFromParcel(Parcel source) {
            return new ClassMsg(source);
        }

        @Override
        public ClassMsg[] newArray(int size) {
            return new ClassMsg[size];
        }
    };
}
