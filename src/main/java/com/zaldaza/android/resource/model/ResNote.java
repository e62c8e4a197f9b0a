/*
 * One note a user wrote on a page of a resource, matching a row of the ResNote table. uid is the
 * row key, and createTime orders a user's notes. resId, userId, page and content are the other
 * columns ResNoteDao_Impl reads and writes.
 */
package com.zaldaza.android.resource.model;

import com.zaldaza.android.model.BaseVO;

public class ResNote extends BaseVO {

    private int page;
    private String content;
    private String resId;
    private String userId;
    /**
     * An int, and getNotes reads it with getInt, while Resource's uid is read as a long.
     */
    private int uid;
    private long createTime;

    public int getPage() {
        return page;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
