/*
 * Parcelable question-type record with five nullable string fields; @Parcelize generates its
 * parceling code.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuesType(
        val num: String?,
        val preScore: String?,
        val seq: String?,
        val type: String?,
        val typeName: String?
) : Parcelable
