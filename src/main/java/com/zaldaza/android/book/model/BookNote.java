/*
 * A note a reader keeps on one page of a book, with the ids tying it to a user, book and class;
 * plain getters and setters hold its state. To cross a Parcel it becomes a single JSON string made
 * by Gson, and CREATOR rebuilds it from that string, so both sides must agree on the field set
 * rather than on a write order.
 */
package com.zaldaza.android.book.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.zaldaza.android.model.BaseVO;

public class BookNote extends BaseVO implements Parcelable {

    private int createTime;
    private String noteContent;
    private int page;
    private int uid;
    private String userId;
    private String bookId;
    private String planclassesId;
    private String classesId;

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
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

    /** Handed between screens as its JSON form. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-transient field, including state and mess inherited from BaseVO;
        // flags are ignored, and the whole object becomes one string entry.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<BookNote> CREATOR = new Parcelable.Creator<BookNote>() {
        @Override
        public BookNote createFromParcel(Parcel source) {
            // Reads back the one string writeToParcel wrote; a field missing from the JSON keeps
            // its default, 0 for the ints and null for the strings.
            return new Gson().fromJson(source.readString(), BookNote.class);
        }

        @Override
        public BookNote[] newArray(int size) {
            return new BookNote[size];
        }
    };
}
