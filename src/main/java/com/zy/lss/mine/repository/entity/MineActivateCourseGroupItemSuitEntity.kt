/*
 * Parcelable suit entry holding a nullable name and suit id.
 */
package com.zy.lss.mine.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineActivateCourseGroupItemSuitEntity(
    val name: String?,
    val suitId: String?
) : Parcelable
