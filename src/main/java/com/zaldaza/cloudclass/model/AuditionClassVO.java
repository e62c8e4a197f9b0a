/*
 * Describes one audition plan class by id, name, sequence value and icon URL, together with its
 * list of ClassVO entries. It also carries an expanded flag read through isExpanded and written
 * through setExpanded.
 */
package com.zaldaza.cloudclass.model;

import java.util.ArrayList;
import java.util.List;

public class AuditionClassVO {
    private String iconUrl;
    /**
     * The field and getter are both named isExpanded, while the setter is setExpanded and writes
     * this field directly.
     */
    private boolean isExpanded;
    private String plSeq;
    private String planclassesId;
    private String planclassesName;
    /**
     * Starts empty, so getList returns a list until setList stores something else, possibly null.
     */
    private List<ClassVO> list = new ArrayList<>();

    public String getIconUrl() {
        return iconUrl;
    }

    public List<ClassVO> getList() {
        return list;
    }

    public String getPlSeq() {
        return plSeq;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setList(List<ClassVO> list) {
        this.list = list;
    }

    public void setPlSeq(String plSeq) {
        this.plSeq = plSeq;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }
}
