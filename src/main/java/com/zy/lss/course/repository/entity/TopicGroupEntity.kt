package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 目录题
 */
@Parcelize
data class TopicGroupEntity(

    val index: String? = null,

    val type: String? = null,

    val group: List<TopicEntity>? = null,
) : Parcelable
