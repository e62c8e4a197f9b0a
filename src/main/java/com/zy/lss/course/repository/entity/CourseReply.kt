package com.zy.lss.course.repository.entity

/**
 * 课程答疑回复实体
 * @param content 答疑分析
 * @param ctime 创建时间
 * @param id 回复答疑id
 * @param state 状态
 * @param replyContent 回复的内容
 * @param relyDr 回复人角色
 * @param replyUserName 回复人姓名
 * @param role 系统角色
 * @param themeId 主题id
 * @param themeTitle 答疑主题(标题)
 * @param userIcon 回复人头像
 * @param userId 回复人id
 * @param userName 回复人姓名
 * @param zanNum 点赞数
 */
data class CourseReply(val content: String? = null,
                       val ctime: String? = null,
                       val id: String? = null,
                       var state: String? = null,
                       val replyContent: String? = null,
                       val relyDr: String? = null,
                       val replyUserName: String? = null,
                       val role: String? = null,
                       val themeId: String? = null,
                       val themeTitle: String? = null,
                       val userIcon: String? = null,
                       val userId: String? = null,
                       val userName: String? = null,
                       var zanNum: Int)
