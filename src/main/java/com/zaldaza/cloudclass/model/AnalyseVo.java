/*
 * Holds results for one knowledge point: an id, name and tag, plus a question count and an error
 * count. Each has a getter and setter with no checks, so nothing keeps errorNum within queNum.
 */
package com.zaldaza.cloudclass.model;

public class AnalyseVo {
    private int errorNum;
    private String knowId;
    private String knowName;
    private int queNum;
    private String tag;

    public int getErrorNum() {
        return errorNum;
    }

    public String getKnowId() {
        return knowId;
    }

    public String getKnowName() {
        return knowName;
    }

    public int getQueNum() {
        return queNum;
    }

    public String getTag() {
        return tag;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setKnowId(String knowId) {
        this.knowId = knowId;
    }

    public void setKnowName(String knowName) {
        this.knowName = knowName;
    }

    public void setQueNum(int queNum) {
        this.queNum = queNum;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
