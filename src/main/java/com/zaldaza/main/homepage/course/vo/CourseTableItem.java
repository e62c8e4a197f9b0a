package com.zaldaza.main.homepage.course.vo;

/** One row of a course's timetable. */
public class CourseTableItem {
    public String name;

    public CourseTableItem(String name) {
        this.name = name;
    }
}
