package com.zy.lss.base.event

/**
 * 刷新课程详情
 */
data class CourseDetailsRefreshEvent(val type: Int)
