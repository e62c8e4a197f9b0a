/*
 * Room entity recording one video watch-progress report: user, class, plan and schedule ids, a
 * state string, watched duration, played time, and start and end times with their timestamps. It
 * implements Parcelable by hand, writing fields in constructor order and reading them back in that
 * same order in CREATOR.createFromParcel. Strings are written directly. Each nullable Long is sent
 * as an int flag (0 for null, 1 for present) followed by the long only when present. watchDuration
 * and endTime are mutable, while the other fields are fixed once the object is built.
 */
package com.zy.lss.base.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LiveVideoProgressReqEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val userId: String? = "",
    val classesId: String?,
    val planclassesId: String?,
    val scheduleId: String?,
    val state: String?,
    var watchDuration: Long?,
    val videoPlayedTime: Long? = 0,
    var endTime: Long? = 0,
    val endTimeStamp: Long? = 0,
    val startTime: Long? = 0,//视频开始播放时间
    val startTimeStamp: Long? = 0
) : Parcelable {

    /**
     * id goes first as a plain int, so an unsaved entity with the default 0 round-trips as 0 and
     * Room still autogenerates its key on insert.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeString(classesId)
        parcel.writeString(planclassesId)
        parcel.writeString(scheduleId)
        parcel.writeString(state)
        // Six nullable Long fields follow, each as a flag plus a value. For example, watchDuration
        // = 90000 writes 1 then 90000L, and null writes only 0.
        watchDuration.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // videoPlayedTime defaults to 0, so unless a caller passes null explicitly this writes 1
        // followed by 0L rather than a bare 0 flag.
        videoPlayedTime.let {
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
        endTimeStamp.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        startTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        startTimeStamp.let {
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

    companion object CREATOR : Parcelable.Creator<LiveVideoProgressReqEntity> {
        override fun createFromParcel(parcel: Parcel): LiveVideoProgressReqEntity {
            // Reads the id and five strings, then six flag-guarded longs in write order. A flag of
            // 0 yields null and leaves the next slot for the following field.
            return LiveVideoProgressReqEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<LiveVideoProgressReqEntity?> {
            return arrayOfNulls(size)
        }
    }
}
