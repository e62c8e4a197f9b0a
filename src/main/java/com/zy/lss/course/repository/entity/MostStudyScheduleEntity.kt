package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Represents the schedule a learner studied most.
 *
 * @property scheduleDurationSeconds Duration of the schedule in seconds.
 * @property scheduleId The unique identifier of the schedule.
 * @property scheduleName The name of the schedule.
 * @property studyProgress The study progress.
 * @property watchDurationSeconds Watched duration on this schedule in seconds.
 */
data class MostStudyScheduleEntity(
    val scheduleDurationSeconds: Int,
    val scheduleId: String?,
    val scheduleName: String?,
    val studyProgress: BigDecimal,
    val watchDurationSeconds: Int,
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
    )

    /**
     * Order must match the parcel constructor. The two Strings are adjacent, so swapping
     * scheduleId and scheduleName on one side only would exchange them silently.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scheduleDurationSeconds)
        parcel.writeString(scheduleId)
        parcel.writeString(scheduleName)
        // Encoded as a Serializable; the constructor casts the result back to BigDecimal.
        parcel.writeSerializable(studyProgress)
        parcel.writeInt(watchDurationSeconds)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MostStudyScheduleEntity> =
            object : Parcelable.Creator<MostStudyScheduleEntity> {
                override fun createFromParcel(parcel: Parcel): MostStudyScheduleEntity =
                    MostStudyScheduleEntity(parcel)

                override fun newArray(size: Int): Array<MostStudyScheduleEntity?> = arrayOfNulls(size)
            }
    }
}
