package com.zy.lss.course.repository.entity

/**
 * 是否点赞 0未点赞 1 已点赞
 */
const val IS_ZAN = 1
/**
 * These two values must stay distinct so like-state comparisons work.
 */
const val IS_NOT_ZAN = 0
