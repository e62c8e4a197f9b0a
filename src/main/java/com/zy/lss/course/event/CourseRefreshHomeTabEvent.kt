package com.zy.lss.course.event

/**
 * 通知刷新首页tab
 */
class CourseRefreshHomeTabEvent
