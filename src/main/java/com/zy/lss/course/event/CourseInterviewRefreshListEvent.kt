package com.zy.lss.course.event

/**
 * 通知刷新列表
 */
class CourseInterviewRefreshListEvent
