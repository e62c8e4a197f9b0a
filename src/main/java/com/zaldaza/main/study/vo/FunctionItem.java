package com.zaldaza.main.study.vo;

/** The row of study shortcuts, for one course type (courseId) and plan class (classId). */
public class FunctionItem {
    public final String courseId;
    public final String classId;

    public FunctionItem(String courseId, String classId) {
        this.courseId = courseId;
        this.classId = classId;
    }
}
