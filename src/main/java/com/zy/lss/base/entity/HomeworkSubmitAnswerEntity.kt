/*
 * Carries one student answer to a question across an Android Parcel. writeToParcel writes the four
 * nullable strings in order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeworkSubmitAnswerEntity(
    val id: String?,
    val isRight: String?,
    val type: String?,
    val userAnswer: String?
) : Parcelable {
    /**
     * The read order must mirror writeToParcel exactly, because parcel values carry no field
     * names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(isRight)
        parcel.writeString(type)
        parcel.writeString(userAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeworkSubmitAnswerEntity> {
        override fun createFromParcel(parcel: Parcel): HomeworkSubmitAnswerEntity {
            return HomeworkSubmitAnswerEntity(parcel)
        }

        override fun newArray(size: Int): Array<HomeworkSubmitAnswerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
