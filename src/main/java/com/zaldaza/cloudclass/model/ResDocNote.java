/*
 * Mutable record of a note: its own id, the docId and resId it is tied to, the account that owns
 * it, its content and a createTime held as a double.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class ResDocNote extends BaseVO {

    private String account;
    private String content;
    /**
     * createTime has no unit fixed here, and setCreateTime stores any double unchecked, negatives
     * and NaN included.
     */
    private double createTime;
    private String docId;
    private String id;
    private String resId;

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

    public double getCreateTime() {
        return createTime;
    }

    public void setCreateTime(double createTime) {
        this.createTime = createTime;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
