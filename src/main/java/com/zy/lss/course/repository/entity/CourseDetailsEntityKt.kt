/*
 * String codes for a course's live broadcast state: not started, live, finished.
 */
@file:JvmName("CourseDetailsEntityKt")

package com.zy.lss.course.repository.entity

/** 课程直播状态 */
const val COURSE_LIVE_STATE_NOT_START = "0"  //未开播
const val COURSE_LIVE_STATE_LIVING = "1" //直播中
const val COURSE_LIVE_STATE_FINISH = "2" //已结束
