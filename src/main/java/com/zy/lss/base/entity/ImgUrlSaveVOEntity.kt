/*
 * Carries an image URL with optional pixel dimensions across an Android Parcel. writeToParcel and
 * the Parcel constructor, reached through CREATOR, must agree on the same order: height, width,
 * then url.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ImgUrlSaveVOEntity(
    val height: Int?,
    val width: Int?,
    val url: String?
):Parcelable{
    constructor(parcel: Parcel) : this(

        parcel.readInt().let {
            // A 0 flag restores null without consuming a value. Any other flag is followed by the
            // stored number.
            if (it == 0) null else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        },
        parcel.readString()
    ) {
    }

    /**
     * Each nullable Int is written as a 0 or 1 flag, plus the value when the flag is 1. For
     * example, height 300 writes 1 then 300, and a null width writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImgUrlSaveVOEntity> {
        override fun createFromParcel(parcel: Parcel): ImgUrlSaveVOEntity {
            return ImgUrlSaveVOEntity(parcel)
        }

        override fun newArray(size: Int): Array<ImgUrlSaveVOEntity?> {
            return arrayOfNulls(size)
        }
    }
}
