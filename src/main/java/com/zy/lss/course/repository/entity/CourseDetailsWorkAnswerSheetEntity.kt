/*
 * Parcelable answer sheet with a total and optional single-select, multi-select and judge topic
 * groups.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseDetailsWorkAnswerSheetEntity(
        val total: Int,
        val singleSelectList: TopicGroupEntity? = null,
        val multiSelectList: TopicGroupEntity? = null,
        val judgeList: TopicGroupEntity? = null
):Parcelable{
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
