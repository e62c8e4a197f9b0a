package com.zy.lss.base.event

/**
 * 刷新课程作业列表
 */
class CourseHomeworkListRefreshEvent
