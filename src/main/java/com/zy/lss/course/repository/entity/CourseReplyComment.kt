package com.zy.lss.course.repository.entity

/**
 * 课程答疑回复评论实体
 * @param adopt 是否采纳答疑分析
 * @param content 答疑分析
 * @param ctime 创建时间
 * @param disNum 踩数
 * @param id 回复答疑id
 * @param replyContent 回复的内容
 * @param replyDr 回复人身份
 * @param replyUserName 回复人姓名
 * @param role 系统角色
 * @param state 状态
 * @param themeId 主题id
 * @param themeTitle 答疑主题(标题)
 * @param userIcon 回复人头像
 * @param userId 回复人id
 * @param userName 回复人姓名
 * @param zanNum 点赞数
 * @param pictures 图片列表
 * @param seq 序号
 */
data class CourseReplyComment(
    val adopt: String?,
    val content: String?,
    val ctime: String?,
    val disNum: Int?,
    val id: String?,
    val replyContent: String?,
    val replyDr: String?,
    val replyUserName: String?,
    val role: String?,
    val state: String?,
    val themeId: String?,
    val themeTitle: String?,
    val userIcon: String?,
    val userId: String?,
    val userName: String?,
    val zanNum: Int?,
    val seq: Int?,
    val pictures: List<ImgUrlVOEntity>?
) {
}
