package com.zaldaza.main.homepage.course.vo;

/** The "详情" text of a course page. */
public class CourseDescriptionItem {
    public String description;

    public CourseDescriptionItem(String description) {
        this.description = description;
    }
}
