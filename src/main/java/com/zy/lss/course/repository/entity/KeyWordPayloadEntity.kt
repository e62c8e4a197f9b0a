package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Represents the keyword study report payload.
 *
 * @property exceedPercent The percentage of students exceeded.
 * @property keyWord The keyword associated with the report.
 * @property studentCount The number of students.
 * @property studyRank The study rank.
 * @property studySeconds Duration of study time in seconds.
 */
data class KeyWordPayloadEntity(
    val exceedPercent: BigDecimal,
    val keyWord: String?,
    val reportEndTimestamp:Long,
    val reportStartTimestamp:Long,
    val studentCount: Int,
    val studyRank: Int,
    val studySeconds: Int,
) : Parcelable {
    /**
     * readString returns null when null was written, which keyWord accepts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    /**
     * Write order fixes the read order in the parcel constructor. End timestamp comes before
     * start, so both sides must keep that order. Both are Longs, so swapping only one side would
     * silently exchange them rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(exceedPercent)
        parcel.writeString(keyWord)
        parcel.writeLong(reportEndTimestamp)
        parcel.writeLong(reportStartTimestamp)
        parcel.writeInt(studentCount)
        parcel.writeInt(studyRank)
        parcel.writeInt(studySeconds)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyWordPayloadEntity> =
            object : Parcelable.Creator<KeyWordPayloadEntity> {
                override fun createFromParcel(parcel: Parcel): KeyWordPayloadEntity = KeyWordPayloadEntity(parcel)

                override fun newArray(size: Int): Array<KeyWordPayloadEntity?> = arrayOfNulls(size)
            }
    }
}
