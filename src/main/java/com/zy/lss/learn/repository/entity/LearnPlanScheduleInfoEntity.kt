/*
 * Holds one scheduled session of a learning plan and flattens it into an Android Parcel,
 * rebuilding it through the Parcel constructor that the CREATOR companion calls. writeToParcel and
 * that constructor must handle the same eleven values in the same order, and the nullable
 * isReserve travels as a marker int followed by its value.
 */
package com.zy.lss.learn.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class LearnPlanScheduleInfoEntity (
    val id: String?,
    var isReserve: Boolean?,
    var liveStatus: String?,
    val liveTimeEnd: String?,
    val liveTimeStar: String?,
    val pushType: String?,
    val scheduleName: String?,
    val videoId: String?,
    val classesId:String?,
    val planclassesId:String?,
    val courseTypeTwo:String?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A zero marker means null; otherwise the boolean value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The argument is evaluated before the outer write, so a non-null isReserve writes marker
        // 1 and then 1 or 0 (false gives 1, 0), while null writes only 0.
        parcel.writeInt(
            isReserve?.let { reserve ->
                parcel.writeInt(1)
                if (reserve) 1 else 0
            } ?: 0
        )
        parcel.writeString(liveStatus)
        parcel.writeString(liveTimeEnd)
        parcel.writeString(liveTimeStar)
        parcel.writeString(pushType)
        parcel.writeString(scheduleName)
        parcel.writeString(videoId)
        parcel.writeString(classesId)
        parcel.writeString(planclassesId)
        parcel.writeString(courseTypeTwo)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so it is exposed as the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LearnPlanScheduleInfoEntity> {
        override fun createFromParcel(parcel: Parcel): LearnPlanScheduleInfoEntity {
            return LearnPlanScheduleInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<LearnPlanScheduleInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
