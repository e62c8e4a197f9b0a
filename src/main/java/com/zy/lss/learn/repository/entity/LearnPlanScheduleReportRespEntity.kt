/*
 * Carries a study report time window with an optional list of schedule entries through an Android
 * Parcel. writeToParcel and the Parcel constructor share one fixed order: the flag as an int, then
 * end time, start time, the list marker, the size and entries, then the report id. Entries are
 * written through their own writeToParcel with no class name, so reading relies on the CREATOR of
 * LearnPlanScheduleInfoEntity.
 */
package com.zy.lss.learn.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class LearnPlanScheduleReportRespEntity(
    val isStudyReport: Boolean,
    val reportEndTime: Long,
    val reportStartTime: Long,
    val schedules: List<LearnPlanScheduleInfoEntity>?,
    val studyReportId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        // A zero marker means null; otherwise the size and the entries follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<LearnPlanScheduleInfoEntity>(size).apply {
                repeat(size) { add(LearnPlanScheduleInfoEntity.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isStudyReport) 1 else 0)
        parcel.writeLong(reportEndTime)
        parcel.writeLong(reportStartTime)
        // An empty list writes 1 then 0 and reads back as an empty list, unlike null, which writes
        // only 0.
        if (schedules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(schedules.size)
            for (schedule in schedules) {
                schedule.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(studyReportId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearnPlanScheduleReportRespEntity> {
        override fun createFromParcel(parcel: Parcel): LearnPlanScheduleReportRespEntity {
            return LearnPlanScheduleReportRespEntity(parcel)
        }

        override fun newArray(size: Int): Array<LearnPlanScheduleReportRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
