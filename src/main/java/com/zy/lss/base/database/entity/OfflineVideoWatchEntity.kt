/*
 * Room entity for an offline video watch record with class, plan and schedule ids, a state, a
 * watch duration and an end time, made Parcelable by hand. It has no id field, so the parcel
 * starts with classesId. The four strings are written directly and the two nullable longs as a 0/1
 * flag followed by the value when present. CREATOR reads the fields in the same order
 * writeToParcel writes them, even though it is declared first.
 */
package com.zy.lss.base.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity
data class OfflineVideoWatchEntity(
    val classesId: String?,
    val planclassesId: String?,
    val scheduleId: String?,
    val state: String?,
    val watchDuration: Long?,
    val endTime: Long?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OfflineVideoWatchEntity> {
        /**
         * The two trailing reads mirror the flag scheme in writeToParcel: a 0 flag gives null
         * without reading a long.
         */
        override fun createFromParcel(parcel: Parcel): OfflineVideoWatchEntity {
            return OfflineVideoWatchEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            )
        }

        override fun newArray(size: Int): Array<OfflineVideoWatchEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classesId)
        parcel.writeString(planclassesId)
        parcel.writeString(scheduleId)
        parcel.writeString(state)
        // For example, watchDuration = 3600 writes 1 then 3600L. endTime below is handled the same
        // way.
        watchDuration.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        endTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
