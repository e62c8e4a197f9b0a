/*
 * Pair of chosen entries from the two filter lists; either may be null.
 */
package com.zy.lss.base.widget.filter

data class SelectItemCallbackEntity
(
  val filterData1: CourseFilterBaseItemEntity?,
  val filterData2: CourseFilterBaseItemEntity?,
)
