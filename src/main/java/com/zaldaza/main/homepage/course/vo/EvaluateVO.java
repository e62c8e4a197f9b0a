package com.zaldaza.main.homepage.course.vo;

/** The ratings of a course (the presenter keeps one; the page shows none yet). */
public class EvaluateVO {
}
