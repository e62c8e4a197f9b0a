/*
 * Holds a done count, a total count and a timestamp, and writes them to a Parcel as two ints
 * followed by a long.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 每日学习数量
 */
data class DailyStudyCountEntity(
    val doneScheduleCount: Int,
    val scheduleCount: Int,
    val timestamp: Long
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(doneScheduleCount)
        parcel.writeInt(scheduleCount)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyStudyCountEntity> {
        override fun createFromParcel(parcel: Parcel): DailyStudyCountEntity {
            // Must read in the order writeToParcel wrote: done count, total count, then timestamp.
            // Swapping the two int reads would silently exchange the counts.
            return DailyStudyCountEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<DailyStudyCountEntity?> {
            return arrayOfNulls(size)
        }
    }
}
