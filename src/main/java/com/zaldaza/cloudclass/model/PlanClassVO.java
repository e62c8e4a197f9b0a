/*
 * Describes one planned class for display: identifiers, names, date strings, a notice, visibility
 * flags for classes, class permissions and the learning path, and nested lists of classes, mock
 * exams and honour statistics. It has no parceling and no BaseVO parent, so it only moves around
 * as a plain object. All lists start empty, but the setters accept null. Only getList guards
 * against null; getMocks, getPlanclasses and getAttrList return whatever was last set.
 */
package com.zaldaza.cloudclass.model;

import java.util.ArrayList;
import java.util.List;

public class PlanClassVO{
    private String suitId;
    private String history;
    private String courseType;
    private String planclassesId;//模块标识
    private String courseTypeName;//模块名称
    private String planclassesName;//计划班级名称
    /**
     * The dates are kept as raw strings. Nothing here parses them or checks that beginDate comes
     * before endDate.
     */
    private String beginDate;//开课日期
    private String endDate;//结课日期
    private String notic;//公告内容
    private boolean showClassesAuth;//是否显示班级权限
    private boolean showClasses;//是否显示班级
    private boolean showLearningPath;//是否显示学习路径
    private List<ClassVO> mocks = new ArrayList<>();//模考数据
    /**
     * A public UI state flag that can be read and written directly or through isExpanded and
     * setExpanded. It defaults to false.
     */
    public boolean isExpanded;
    private LearningData learningState;//学习路径数据
    /**
     * Public and reassignable. A null assignment is hidden by getList but seen by direct field
     * reads.
     */
    public List<ClassVO> list = new ArrayList<>();
    public List<Headline> attrList= new ArrayList<>();//荣誉统计数据
    /**
     * Kept separate from list and mocks; no method here copies data between them.
     */
    private List<ClassVO> planclasses = new ArrayList<>();
    public List<Headline> getAttrList() {
        return attrList;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHistory() {
        return history;
    }

    public LearningData getLearningState() {
        return learningState;
    }

    public List<ClassVO> getList() {
        // Returns a fresh empty list when list is null, so items added to that result are not
        // stored in this object. Call setList to keep changes.
        return list == null ? new ArrayList<ClassVO>() : list;
    }

    public List<ClassVO> getMocks() {
        return mocks;
    }

    public String getNotic() {
        return notic;
    }

    public List<ClassVO> getPlanclasses() {
        return planclasses;
    }

    public String getPlanclassesId() {
        return planclassesId;
    }

    public String getPlanclassesName() {
        return planclassesName;
    }

    public String getSuitId() {
        return suitId;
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

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setLearningState(LearningData learningState) {
        this.learningState = learningState;
    }

    public void setList(List<ClassVO> list) {
        this.list = list;
    }

    public void setMocks(List<ClassVO> mocks) {
        this.mocks = mocks;
    }

    public void setNotic(String notic) {
        this.notic = notic;
    }

    public void setPlanclasses(List<ClassVO> planclasses) {
        this.planclasses = planclasses;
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

    public void setSuitId(String suitId) {
        this.suitId = suitId;
    }
}
