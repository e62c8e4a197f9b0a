/*
 * Groups one plan class's id, name and date range with its class sessions, headline attributes,
 * learning state and display flags. It is not parcelable. The two lists start empty and are also
 * public fields, so they can be read or replaced directly as well as through the accessors.
 */
package com.zaldaza.univ.model;

import com.zaldaza.cloudclass.model.Headline;
import com.zaldaza.cloudclass.model.LearningData;

import java.util.ArrayList;
import java.util.List;

public class UnivPlanClassVO {

    private String planclassesId;
    private String planclassesName;
    private String beginDate;
    private String endDate;

    /**
     * Public and set to an empty list at creation, but setList can replace it with null.
     */
    public List<UnivClassVO> list = new ArrayList<>();
    public List<Headline> attrList=new ArrayList<>();
    private LearningData learningState;
    private boolean showClasses;
    /**
     * Public field that also has an accessor pair, so writes through either path change the same
     * state; this and the three other flags default to false.
     */
    public boolean isExpanded;
    private boolean showLearningPath;
    private boolean showClassesAuth;

    public List<Headline> getAttrList() {
        // Unlike getList, this has no null guard and returns null if setAttrList was given null.
        return attrList;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public LearningData getLearningState() {
        return learningState;
    }

    public List<UnivClassVO> getList() {
        // On null this returns a new empty list on each call, so items added to that result are
        // not kept; otherwise it returns the stored list itself.
        return list == null ? new ArrayList<>() : list;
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

    public boolean isShowClasses() {
        return showClasses;
    }

    public boolean isShowClassesAuth() {
        return showClassesAuth;
    }

    public boolean isShowLearningPath() {
        return showLearningPath;
    }

    public void setAttrList(List<Headline> attrList) {
        this.attrList = attrList;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setLearningState(LearningData learningState) {
        this.learningState = learningState;
    }

    public void setList(List<UnivClassVO> list) {
        this.list = list;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public void setPlanclassesName(String planclassesName) {
        this.planclassesName = planclassesName;
    }

    public void setShowClasses(boolean showClasses) {
        this.showClasses = showClasses;
    }

    public void setShowClassesAuth(boolean showClassesAuth) {
        this.showClassesAuth = showClassesAuth;
    }

    public void setShowLearningPath(boolean showLearningPath) {
        this.showLearningPath = showLearningPath;
    }
}
