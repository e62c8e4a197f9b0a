/*
 * An option value carrying jd, option, subType and type strings; every field is settable, and the
 * one-argument constructor fills only jd, leaving the other three null.
 */
package com.zaldaza.android.exam.model;

import com.zaldaza.android.model.BaseVO;

public class BankOption extends BaseVO {

    private String jd;
    private String option;
    private String subType;
    private String type;

    /**
     * Leaves all four fields null for the setters to fill.
     */
    public BankOption() {
    }

    public BankOption(String jd) {
        this.jd = jd;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
