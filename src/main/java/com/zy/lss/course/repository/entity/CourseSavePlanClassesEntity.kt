/*
 * Pairs a nullable plan-classes id with a Boolean hide flag as an immutable value.
 */
package com.zy.lss.course.repository.entity

data class CourseSavePlanClassesEntity(val planclassesId: String?, val isHide: Boolean)
