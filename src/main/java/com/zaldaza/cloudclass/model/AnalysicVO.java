/*
 * Serializable value holder that pairs one knowledge point, known by id and name, with two counts:
 * the questions done and the questions answered wrongly. It has no logic beyond its accessors and
 * a toString that prints all four fields.
 */
package com.zaldaza.cloudclass.model;

import java.io.Serializable;

/**
 * 错题分析
 */

public class AnalysicVO implements Serializable {
    private int queNum;//做题数
    private int errorNum;//错题数
    /**
     * Display name of the knowledge point these counts belong to; pointId identifies the same
     * point.
     */
    private String pointName;
    private String pointId;

    @Override
    public String toString() {
        return "AnalysicVO{" +
                "queNum=" + queNum +
                ", errorNum=" + errorNum +
                ", pointName='" + pointName + '\'' +
                ", pointId='" + pointId + '\'' +
                '}';
    }

    public int getQueNum() {
        return queNum;
    }

    public void setQueNum(int queNum) {
        this.queNum = queNum;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }
}
