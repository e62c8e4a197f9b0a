/*
 * Holds one indexed topic entry that can be passed through a Parcel.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * status may be omitted, in which case it stays null.
 */
@Parcelize
data class TopicEntity(

    val index: Int, // 序号

    val status: Int? = null,
) : Parcelable
