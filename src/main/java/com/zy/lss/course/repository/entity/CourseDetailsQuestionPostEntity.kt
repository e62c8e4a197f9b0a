/*
 * Holds a theme count and an optional list of posts.
 */
package com.zy.lss.course.repository.entity

data class CourseDetailsQuestionPostEntity(val themeNum: Int? = 0, val list: List<PostEntity>? = null)
