/*
 * Holds one note record with plain getters and setters and no other logic. Its fields are an id, a
 * document id, a page number, an account, text content, a resource id and a creation time.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ResNoteVO extends BaseVO {

    private String id;
    private String docId;
    /**
     * Kept as a long, while ResVO keeps its times as int, so a value copied from here into ResVO
     * must fit in an int.
     */
    private long createTime;
    private int page;
    private String account;
    private String content;
    private String resId;

    public String getDocId() {
        return docId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
