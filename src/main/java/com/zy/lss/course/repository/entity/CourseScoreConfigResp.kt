/*
 * Carries an appraise type and an id with a nullable list of CourseStartConfig entries.
 */
package com.zy.lss.course.repository.entity

data class CourseScoreConfigResp(
    val appraiseType: String?,
    val id: String?,
    val startConfList: List<CourseStartConfig>?
)
