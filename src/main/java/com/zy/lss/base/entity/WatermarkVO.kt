/*
 * Holds watermark settings for alpha, image URL and position, and packs them into a Parcel. The
 * constructor reads the same three values in the order writeToParcel writes them.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class WatermarkVO(
    var puAlpha: Int?,  //透明度
    val puImgUrl: String?,  //水印图片的URL
    val puLocation: String?,  //水印位置
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null alpha writes just 0, while a value such as 80 writes 1 then 80, matching the
            // flag check in the constructor.
            puAlpha?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(puImgUrl)
            writeString(puLocation)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatermarkVO> {
        override fun createFromParcel(parcel: Parcel): WatermarkVO {
            return WatermarkVO(parcel)
        }

        override fun newArray(size: Int): Array<WatermarkVO?> {
            return arrayOfNulls(size)
        }
    }
}
