/*
 * Carries one post's content for the post detail view: author, text, like, view and comment
 * counts, images, and optional teacher reply and reference info.
 */
package com.zy.lss.course.repository.entity

import com.zy.lss.base.entity.ReferInfoSaveVOEntity

data class CoursePostDetailContentEntity(
    val id: String?,
    val userName: String?,
    val userId: String?,
    val userIcon: String?,
    val content: String?,
    val zanNum: Int?,//帖子点赞数量
    val watchNum: Int?,//帖子浏览数量
    val commentNum: Int?,//帖子点评数量
    val ctime: String?,
    val photos: String?,
    val isZan: Int?,
    val imgUrlVOList: List<ImgUrlVOEntity>?,//图片列表
    val teacherReply: TeacherReplyEntity?,
    val referInfoVO: ReferInfoSaveVOEntity?,
    val classesId: String?,
    val planclassesId: String?
)
