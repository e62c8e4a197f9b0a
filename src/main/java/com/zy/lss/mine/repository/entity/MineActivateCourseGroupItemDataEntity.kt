/*
 * Parcelable course-group entry with a type, its type name, and a nullable list of suit entries
 * under it.
 */
package com.zy.lss.mine.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineActivateCourseGroupItemDataEntity(
    val list: List<MineActivateCourseGroupItemSuitEntity>?,
    val type: String?,
    val typeName: String?
) : Parcelable
