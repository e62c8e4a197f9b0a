package com.zaldaza.main.homepage.course.vo;

/** The top of a course page: its cover, name and how many watched it. */
public class CourseHeaderItem {
    public String coverImgUrl;
    public String name;
    public String watchNum;

    public CourseHeaderItem(String coverImgUrl, String name, String watchNum) {
        this.coverImgUrl = coverImgUrl;
        this.name = name;
        this.watchNum = watchNum;
    }
}
