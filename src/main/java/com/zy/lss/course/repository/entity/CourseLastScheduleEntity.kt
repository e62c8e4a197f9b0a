/*
 * Carries one schedule's details between Android components by writing its ten fields into a
 * Parcel and rebuilding them in the same order. Strings go through writeString/readString, which
 * carry nulls themselves. The nullable seq needs an explicit flag, because a Parcel has no
 * nullable int.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseLastScheduleEntity(
    val channelId: String?,
    val classesId: String?,
    val endTime: String?,
    val id: String?,
    val lastWatchTime: String?,
    val pushType: String?,
    val scene: String?,
    val scheduleName: String?,
    val seq: Int?,
    val startTime: String?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on only one
     * side shifts every later value into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, followed by the value only when present
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
        out.writeString(classesId)
        out.writeString(endTime)
        out.writeString(id)
        out.writeString(lastWatchTime)
        out.writeString(pushType)
        out.writeString(scene)
        out.writeString(scheduleName)
        // Example: seq = 3 writes 1 then 3, while seq = null writes only 0, so the reader consumes
        // one int instead of two.
        if (seq == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seq)
        }
        out.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseLastScheduleEntity> {
        override fun createFromParcel(parcel: Parcel): CourseLastScheduleEntity {
            return CourseLastScheduleEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseLastScheduleEntity?> {
            return arrayOfNulls(size)
        }
    }

}
