/*
 * Parcelable wrapper around a nullable list of course-group data entries.
 */
package com.zy.lss.mine.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineActivateCourseGroupEntity(
    val data: List<MineActivateCourseGroupItemDataEntity>?
) : Parcelable
