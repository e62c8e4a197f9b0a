/*
 * Holds a keyword, a study timestamp and three class strings, and flattens them into a Parcel for
 * passing between Android components.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class EarlyLateEntity(
    val keyWord: String?,
    val studyTimestamp: Long,
    val classesCover: String?,
    val classesId: String?,
    val classesName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This field order is the parcel layout: a string, a long, then three strings, and
        // createFromParcel reads the same sequence.
        parcel.writeString(keyWord)
        parcel.writeLong(studyTimestamp)
        parcel.writeString(classesCover)
        parcel.writeString(classesId)
        parcel.writeString(classesName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarlyLateEntity> {
        override fun createFromParcel(parcel: Parcel): EarlyLateEntity {
            // Null strings survive the round trip because each field is written and read as a
            // nullable String.
            return EarlyLateEntity(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EarlyLateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
