/*
 * Holds a fixed star id with a mutable star count and tag list, all nullable.
 */
package com.zy.lss.course.repository.entity

data class CourseScoreStar(
    val starId: String? = null,
    var stars: Int? = null,
    var tags: List<CourseScoreTag>? = null
)
