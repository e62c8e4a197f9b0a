/*
 * Holds one post with its author, counts, images, refer info and teacher reply; every field is
 * nullable and defaults to null, so empty construction works.
 */
package com.zy.lss.course.repository.entity

import com.zy.lss.base.entity.ReferInfoSaveVOEntity

/**
 * Only isZan and zanNum are var, so they can change on an existing instance while other fields
 * need copy().
 */
data class PostEntity(
    val commentNum: Int? = null,
    val content: String? = null,
    val ctime: String? = null,
    val id: String? = null,
    var isZan: Int? = null,//是否点赞
    val photos: String? = null,
    val userIcon: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val watchNum: Int? = null,//查看数
    var zanNum: Int? = null,//点赞数量
    val imgUrlVOList: List<ImgUrlVOEntity>? = null,
    val referInfoVO: ReferInfoSaveVOEntity? = null,
    val teacherReply:TeacherReplyEntity?=null,
)
