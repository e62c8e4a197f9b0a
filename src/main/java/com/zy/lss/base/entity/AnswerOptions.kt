/*
 * Lets an answer option pass through an Android Parcel: writeToParcel writes content and then
 * letter, and the Parcel constructor that CREATOR calls reads them back in that same order, so a
 * null string stays null.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class AnswerOptions(
    val content: String?,
    val letter: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )
    companion object CREATOR : Parcelable.Creator<AnswerOptions> {
        override fun createFromParcel(parcel: Parcel): AnswerOptions {
            return AnswerOptions(parcel)
        }

        override fun newArray(size: Int): Array<AnswerOptions?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(letter)
    }
}
