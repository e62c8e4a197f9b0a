/*
 * Holds a seconds value and a timestamp, and makes them Parcelable as two longs.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 每日学习时长
 */
data class DailyStudyEntity(
    val studySeconds: Long,
    val timestamp: Long
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(studySeconds)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyStudyEntity> {
        override fun createFromParcel(parcel: Parcel): DailyStudyEntity {
            // Arguments are evaluated left to right, so the first long read becomes studySeconds
            // and the second becomes timestamp, matching writeToParcel.
            return DailyStudyEntity(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<DailyStudyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
