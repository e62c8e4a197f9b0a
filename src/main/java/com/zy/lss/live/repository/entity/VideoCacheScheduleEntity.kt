/*
 * Carries one cached schedule entry with its playback info through an Android Parcel. Each
 * nullable long is written as a presence flag, followed by the value only when it is present. The
 * reading constructor mirrors writeToParcel field by field, so the two must change together.
 */
package com.zy.lss.live.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity

data class VideoCacheScheduleEntity(
    val id: Int,
    val size: Long?,
    val videoId: Long?,
    var firstFrame: String? = "",
    val info: LivePlayInfoDetailRespEntity
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(VideoCacheScheduleEntity::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // For example, size = 5 writes 1 then 5, while size = null writes only 0.
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(size)
        }
        if (videoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(videoId)
        }
        parcel.writeString(firstFrame)
        parcel.writeParcelable(info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoCacheScheduleEntity> {
        override fun createFromParcel(parcel: Parcel): VideoCacheScheduleEntity {
            return VideoCacheScheduleEntity(parcel)
        }

        override fun newArray(size: Int): Array<VideoCacheScheduleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
