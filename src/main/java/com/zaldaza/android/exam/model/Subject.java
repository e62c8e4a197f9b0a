/*
 * A plain row holder filled by SubjectDao_Impl, which maps the columns uid, name, code and
 * parentCode onto the setters of the same names.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

/** An accounting subject; sub-subjects name their parent's code. Stored in the exam database. */
public class Subject extends BaseVO {

    /**
     * Row id read as a long; the other three columns map to strings, which may be null.
     */
    private long uid;
    private String code;
    private String name;
    private String parentCode;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
