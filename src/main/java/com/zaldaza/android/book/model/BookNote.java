package com.zaldaza.android.book.model;

import com.zaldaza.android.model.BaseVO;

public class BookNote extends BaseVO {

    private int createTime;
    private String noteContent;
    private int page;
    private int uid;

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
}
