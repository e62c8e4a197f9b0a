/*
 * Holds three lists of FinanceVO entries plus two string values, filled through setters and read
 * back through getters; it extends BaseVO and is not Parcelable.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

import java.util.List;

public class FinanceList extends BaseVO {

    private List<FinanceVO> labor;
    private List<FinanceVO> enterprise;
    private List<FinanceVO> data;

    private String     domestic;//  3500 国内
    private String     foreign;//   4800 国外

    public List<FinanceVO> getData() {
        return data;
    }

    /**
     * Falls back to "3500" when no value was set, so callers never get null here.
     */
    public String getDomestic() {
        return domestic == null ? "3500" : domestic;
    }

    public List<FinanceVO> getEnterprise() {
        return enterprise;
    }

    /**
     * Applies the same fallback rule, with "4800", when no value was set.
     */
    public String getForeign() {
        return foreign == null ? "4800" : foreign;
    }

    public List<FinanceVO> getLabor() {
        return labor;
    }

    public void setData(List<FinanceVO> data) {
        this.data = data;
    }

    public void setDomestic(String domestic) {
        this.domestic = domestic;
    }

    public void setEnterprise(List<FinanceVO> enterprise) {
        this.enterprise = enterprise;
    }

    public void setForeign(String foreign) {
        this.foreign = foreign;
    }

    public void setLabor(List<FinanceVO> labor) {
        this.labor = labor;
    }
}
