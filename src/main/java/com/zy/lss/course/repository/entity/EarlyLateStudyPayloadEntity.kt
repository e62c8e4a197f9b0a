/*
 * Moves two optional EarlyLateEntity values through an Android Parcel: writeToParcel writes each
 * as a presence int, then its body if present, and the Parcel constructor, reached via CREATOR,
 * reads them back in that order.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Payload holding the early and late study entries.
 *
 * @property early The early study entry.
 * @property late The late study entry.
 */
data class EarlyLateStudyPayloadEntity(
    val early: EarlyLateEntity?,
    val late: EarlyLateEntity?,
) : Parcelable {
    /**
     * Must mirror writeToParcel field for field; a 0 flag reads nothing more, so null early with
     * set late reads 0, then 1 and late's body.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else EarlyLateEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else EarlyLateEntity.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (early == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            early.writeToParcel(parcel, flags)
        }
        if (late == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            late.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposed as a static field so the Android framework can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EarlyLateStudyPayloadEntity> =
            object : Parcelable.Creator<EarlyLateStudyPayloadEntity> {
                override fun createFromParcel(parcel: Parcel): EarlyLateStudyPayloadEntity =
                    EarlyLateStudyPayloadEntity(parcel)

                override fun newArray(size: Int): Array<EarlyLateStudyPayloadEntity?> =
                    arrayOfNulls(size)
            }
    }
}
