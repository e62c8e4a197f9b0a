package com.zy.lss.base.entity

/**
 * 刷新帖子列表的事件
 */
class CoursePostRefreshEvent
