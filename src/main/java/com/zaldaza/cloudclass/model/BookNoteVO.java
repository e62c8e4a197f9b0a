/*
 * Carries one note placed on a book page, with its ids, its text, its page number and its
 * position, and can travel through a Parcel. The position is kept relative to the page and is
 * turned into pixels only when getPageNote is given the page size. getPageNote also builds the
 * drawable lazily and caches it in the note. Equality and hashing use only id and bookId, so two
 * notes with the same ids match even if their text or position differs.
 */
package com.zaldaza.cloudclass.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldaza.cloudclass.PageNoteDrawable;

public class BookNoteVO implements Parcelable {
    private String id;
    private String bookId;

    private String planclassesId;
    private String classesId;
    private String knowId;
    /**
     * fromX and fromY are multiplied by the width and height in getPageNote, so they act as
     * fractions of the page size rather than pixels.
     */
    private float fromX;
    private float fromY;
    private int page;
    private String noteContent;
    private int createTime;
    /**
     * Built lazily and cached by getPageNote; it is not written to the Parcel, so an unparceled
     * note starts with it null.
     */
    private PageNoteDrawable pageNote;

    public BookNoteVO() {
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public String getClassesId() {
        return classesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public String getKnowId() {
        return knowId;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public float getFromX() {
        return fromX;
    }

    public void setFromX(float fromX) {
        this.fromX = fromX;
    }

    public float getFromY() {
        return fromY;
    }

    public void setFromY(float fromY) {
        this.fromY = fromY;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * The first call creates the drawable from bitmap; later calls reuse it, ignore the bitmap
     * argument and only move it. Example: fromX 0.25, fromY 0.5, w 800, h 600 place it at (200,
     * 300).
     */
    public PageNoteDrawable getPageNote(Bitmap bitmap, float w, float h) {
        if (pageNote == null) {
            pageNote = new PageNoteDrawable(bitmap);
        }
        pageNote.setPosition(w * fromX, h * fromY);
        return pageNote;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookNoteVO bookNoteVO = (BookNoteVO) o;

        // A null id equals only another null id; the same rule applies to bookId on the next line.
        if (id != null ? !id.equals(bookNoteVO.id) : bookNoteVO.id != null) return false;
        return bookId != null ? bookId.equals(bookNoteVO.bookId) : bookNoteVO.bookId == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, using the usual 31 multiplier, so equal
        // notes get equal hashes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (bookId != null ? bookId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * pageNote is skipped, so the drawable is rebuilt on the next getPageNote call after the note
     * is read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.bookId);
        dest.writeString(this.planclassesId);
        dest.writeString(this.classesId);
        dest.writeString(this.knowId);
        dest.writeFloat(this.fromX);
        dest.writeFloat(this.fromY);
        dest.writeInt(this.page);
        dest.writeString(this.noteContent);
        dest.writeInt(this.createTime);
    }

    /**
     * The read order must match writeToParcel field for field: five strings, two floats, an int, a
     * string, then an int.
     */
    protected BookNoteVO(Parcel in) {
        this.id = in.readString();
        this.bookId = in.readString();
        this.planclassesId = in.readString();
        this.classesId = in.readString();
        this.knowId = in.readString();
        this.fromX = in.readFloat();
        this.fromY = in.readFloat();
        this.page = in.readInt();
        this.noteContent = in.readString();
        this.createTime = in.readInt();
    }

    public static final Creator<BookNoteVO> CREATOR = new Creator<BookNoteVO>() {
        @Override
        public BookNoteVO createFromParcel(Parcel source) {
            return new BookNoteVO(source);
        }

        @Override
        public BookNoteVO[] newArray(int size) {
            return new BookNoteVO[size];
        }
    };
}
