/*
 * Packs reference info, some of it mutable, into a Parcel and rebuilds it. Strings go through
 * writeString directly, while the nullable Int themeAscType is written as a flag int, followed by
 * the value only when it is present.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ReferInfoSaveVOEntity(
    val desc:String?,
    val themeAscType:Int?,
    var url:String?,
    var mailUrl:String? = null,
    val resId:String? = null,
    val resourceSuffix: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
        // 先写是否为空的标记，再写值
        if (themeAscType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(themeAscType)
        }
        out.writeString(url)
        out.writeString(mailUrl)
        out.writeString(resId)
        out.writeString(resourceSuffix)
    }

    companion object CREATOR : Parcelable.Creator<ReferInfoSaveVOEntity> {
        /**
         * Reads fields in write order; the flag read decides whether a second readInt happens, so
         * a null themeAscType consumes one int and a value such as 3 consumes two (1, then 3).
         */
        override fun createFromParcel(parcel: Parcel): ReferInfoSaveVOEntity {
            return ReferInfoSaveVOEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReferInfoSaveVOEntity?> {
            return arrayOfNulls(size)
        }
    }
}
