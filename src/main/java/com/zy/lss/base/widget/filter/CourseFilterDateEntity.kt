package com.zy.lss.base.widget.filter

/**
 * 课表的筛选弹窗数据
 */
data class CourseFilterDateEntity(
  val filterList1: List<CourseFilterBaseItemEntity>,
  val filterList2: List<CourseFilterBaseItemEntity>,
  val callbackInFirst: Boolean = true,
) {
}
