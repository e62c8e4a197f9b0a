/*
 * Groups one question's fields; the image list defaults to null, so callers may omit it.
 */
package com.zy.lss.base.entity

data class CourseAskQuestionReqEntity(
    val classesId: String?,
    val content: String?,
    val courseType: String?,
    val referInfoSaveVO: ReferInfoSaveVOEntity?,
    val type: String?,
    val imgUrlSaveVOList: List<ImgUrlSaveVOEntity>? = null,
)
