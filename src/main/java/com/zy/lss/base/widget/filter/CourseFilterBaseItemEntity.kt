/*
 * Holds one filter option as a nullable id and display name.
 */
package com.zy.lss.base.widget.filter

data class CourseFilterBaseItemEntity(val id: String?, val name: String?)
