/*
 * Holds a topic's index and optional status, and parcels them with a presence flag so that a null
 * status survives the round trip.
 */
package com.zy.lss.homework.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class TopicEntity(
    val index: Int,
    val status:Int?=null
) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        // A leading flag says whether a status follows: 0 means null and 1 means a value comes
        // next, so TopicEntity(3, null) writes 3, then 0.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TopicEntity> {
        override fun createFromParcel(parcel: Parcel): TopicEntity {
            return TopicEntity(
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<TopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
