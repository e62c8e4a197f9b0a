/*
 * Groups a class id, name and plan id with its list of ChapterVo entries; either construct it
 * empty and use the setters, or pass the id and name up front.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.ChapterVo;

import java.util.ArrayList;
import java.util.List;

public class ClassInfo {
    private String classesId;
    private String classesName;
    /**
     * Initialised empty so getList is non-null under both constructors unless setList is given
     * null.
     */
    private List<ChapterVo> list = new ArrayList<>();
    private String planclassesId;

    public ClassInfo() {
    }

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }

    public List<ChapterVo> getList() {
        return list;
    }

    public String getPlanclassesId() {
        // Returns "" instead of null, so an unset plan id can be compared or concatenated
        // directly.
        return planclassesId == null ? "" : planclassesId;
    }

    public void setClassesId(String classesId) {
        this.classesId = classesId;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public void setList(List<ChapterVo> list) {
        this.list = list;
    }

    public void setPlanclassesId(String planclassesId) {
        this.planclassesId = planclassesId;
    }

    public ClassInfo(String classesId, String classesName) {
        this.classesId = classesId;
        this.classesName = classesName;
    }
}
