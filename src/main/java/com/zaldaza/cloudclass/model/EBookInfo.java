/*
 * Keeps one class's e-book list together with a cursor, index, that marks the current book.
 * findIndex moves the cursor by book or id, getCurrentBook reads the book at the cursor, and
 * isLastBook compares the cursor with the end of the list. findNextIndex looks up the following
 * book but resets the cursor to 0 instead of moving it. An instance is built from a ClassVO, from
 * a parcel, or empty. The second list, list, is carried and parcelled but none of the lookup
 * methods use it.
 */
package com.zaldaza.cloudclass.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.android.book.model.EBook;

import java.util.List;

public class EBookInfo implements Parcelable {
   
    private String planclassesId;
    private String classesId;
    private String classesName;
    private String cover; //电子书封面
    private String firstKnowId; //第一个知识点ID
    private String isSignUp; //是否可报名
    private String courseType;//课程类型
    private boolean isTrialClass;// 试听
    private boolean isAudio; // 是否是音频类型
    private int unDownCount; // 阿里云下载未同步
    
    private List<EBook> bookList; //电子书列表
    private List<EBook> list; //电子书列表
    /**
     * This index is a position in bookList, not in list. findIndex, findNextIndex and setIndex
     * change it, and getCurrentBook and isLastBook read it.
     */
    private int index; //章节索引
    private boolean isAll;


    /**
     * Copies only the class-level fields. bookList stays null, so isEmpty is true and
     * getCurrentBook returns null until setBookList is called.
     */
    public EBookInfo(ClassVO classVO) {
        this.planclassesId = classVO.getPlanclassesId();
        this.classesId = classVO.getId();
        this.classesName = classVO.getClassName();
        this.cover = classVO.getEbookCover();
        this.isTrialClass = classVO.isTrialClass();
        this.courseType = classVO.getCourseType();
    }


    /**
     * A null book resets the cursor to 0 and returns the first book, or null if the list is empty.
     * Otherwise the lookup is by the book's id.
     */
    public EBook findIndex(EBook eBook) {
        if (eBook==null) {
            this.index = 0;
            return getCurrentBook();
        }else{
            return findIndex(eBook.getId());
        }
    }

    /**
     * The cursor is reset to 0 before the linear search, so a miss leaves it on the first book
     * even though the method returns null. For example, ids [a, b, c] and "b" set index to 1 and
     * return b, while "x" sets index to 0 and returns null. If ids repeat, the first match wins.
     */
    public EBook findIndex(String id) {
        index = 0;
        if (bookList != null) {
            for (int i = 0; i < bookList.size(); i++) {
                if (bookList.get(i).getId().equals(id)) {
                    index = i;
                    return bookList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Resets the cursor to 0 and does not move it to the match. With ids [a, b, c], "b" returns c,
     * while "c" (the last book) and an unknown id both return null.
     */
    public EBook findNextIndex(String id) {
        index = 0;
        if (bookList != null) {
            for (int i = 0; i < bookList.size(); i++) {
                if (bookList.get(i).getId().equals(id)) {
                    if (i+1 < bookList.size()) {
                        return bookList.get(i+1);
                    }else{
                        return null;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Replaces every entry whose id matches the given book, keeping its position in the list. The
     * cursor does not change, and nothing happens when the list is null or empty.
     */
    public void setCurrentBook(EBook book) {
        if (!isEmpty()) {
            for (int i = 0; i < bookList.size(); i++) {
                if (bookList.get(i).getId().equals(book.getId())) {
                    bookList.set(i, book);
                }
            }
        }
    }

    public List<EBook> getBookList() {
        return bookList;
    }

    public int getBookSize() {
        return bookList == null ? 0 : bookList.size();
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCover() {
        return cover;
    }

    public EBook getCurrentBook() {
        if (isEmpty()) {
            return null;
        }
        // A negative cursor, for example one set through setIndex, is read as 0.
        int i = index < 0 ? 0 : index;
        return bookList.get(i);
    }

    public String getFirstKnowId() {
        return firstKnowId;
    }

    public int getIndex() {
        return index;
    }

    public String getIsSignUp() {
        return isSignUp;
    }

    public List<EBook> getList() {
        return list;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public int getUnDownCount() {
        return unDownCount;
    }

    public boolean isAll() {
        return isAll;
    }

    public boolean isAudio() {
        return isAudio;
    }


    public boolean isEmpty() {
        return bookList == null || bookList.isEmpty();
    }

    public boolean isLastBook() {
        // Also returns true when bookList is null. With three books, index 2 gives true and index
        // 1 gives false.
        return bookList == null || index == bookList.size() - 1;
    }

    public boolean isTrialClass() {
        return isTrialClass;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    public void setBookList(List<EBook> bookList) {
        this.bookList = bookList;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    public void setFirstKnowId(String firstKnowId) {
        this.firstKnowId = firstKnowId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsSignUp(String isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setList(List<EBook> list) {
        this.list = list;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setTrialClass(boolean trialClass) {
        isTrialClass = trialClass;
    }

    public void setUnDownCount(int unDownCount) {
        this.unDownCount = unDownCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeString(this.classesName);
        dest.writeString(this.cover);
        dest.writeString(this.firstKnowId);
        dest.writeString(this.isSignUp);
        dest.writeString(this.courseType);
        // Booleans are written as a single byte, 1 or 0, and the Parcel constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isTrialClass ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAudio ? (byte) 1 : (byte) 0);
        dest.writeInt(this.unDownCount);
        // Null lists are written as a marker, so they come back as null rather than empty.
        dest.writeTypedList(this.bookList);
        dest.writeTypedList(this.list);
        dest.writeInt(this.index);
        dest.writeByte(this.isAll ? (byte) 1 : (byte) 0);
    }

    public EBookInfo() {
    }

    /**
     * Reads the fields in the same order and with the same types as writeToParcel, including the
     * cursor, so a rebuilt instance points at the same book.
     */
    protected EBookInfo(Parcel in) {
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.classesName = in.readString();
        this.cover = in.readString();
        this.firstKnowId = in.readString();
        this.isSignUp = in.readString();
        this.courseType = in.readString();
        this.isTrialClass = in.readByte() != 0;
        this.isAudio = in.readByte() != 0;
        this.unDownCount = in.readInt();
        this.bookList = in.createTypedArrayList(EBook.CREATOR);
        this.list = in.createTypedArrayList(EBook.CREATOR);
        this.index = in.readInt();
        this.isAll = in.readByte() != 0;
    }

    public static final Creator<EBookInfo> CREATOR = new Creator<EBookInfo>() {
        @Override
        public EBookInfo createFromParcel(Parcel source) {
            return new EBookInfo(source);
        }

        @Override
        public EBookInfo[] newArray(int size) {
            return new EBookInfo[size];
        }
    };
}
