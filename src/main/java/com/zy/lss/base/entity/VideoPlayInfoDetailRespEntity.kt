/*
 * Carries the details of one video or live session and moves them across Android component or
 * process boundaries as a Parcel. writeToParcel writes every field in a fixed order, and the
 * Parcel constructor reads them back in exactly that order, so adding, removing or reordering a
 * property means changing both lists in step. Nullable numbers, booleans and nested objects are
 * preceded by an int presence flag, while strings rely on Parcel's own null handling. The nested
 * VideoEntryInfo and WatermarkVO are written and read in the middle of this stream through their
 * own Parcelable code.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayInfoDetailRespEntity(
    val appraised: Boolean? = false,        //是否评价了
    val channelId: String? = null,
    val channelStatus: String? = null,    //直播状态
    val classesCover: String? = null,
    val classesId: String? = null,
    val classesName: String? = null,
    val endTime: String? = null,
    val id: String? = null,
    var lastWatchTime: String? = null,
    val property: String? = null,
    val scene: String? = null,
    val scheduleName: String? = null,
    val scheduleType: String? = null,
    val shareTitle: String? = null,
    val startTime: String? = null,
    val status: String? = null,
    val studentJoinCode: String? = null,
    val videoDuration: Int? = null,
    val vodId: String? = null,
    val videoEntryInfo: VideoEntryInfo? = null,
    val watermarkVO: WatermarkVO? = null,
    var planclassesId: String? = null,
    var scheduleId: String? = null,
) : Parcelable {
    /**
     * Each flagged value reads its flag first: 0 means null, anything else means a value follows.
     * For appraised, the second int maps 1 to true and 0 to false, so a parcel that carried null
     * yields null rather than the default false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { VideoEntryInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { WatermarkVO.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            appraised?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(channelId)
            writeString(channelStatus)
            writeString(classesCover)
            writeString(classesId)
            writeString(classesName)
            writeString(endTime)
            writeString(id)
            writeString(lastWatchTime)
            writeString(property)
            writeString(scene)
            writeString(scheduleName)
            writeString(scheduleType)
            writeString(shareTitle)
            writeString(startTime)
            writeString(status)
            writeString(studentJoinCode)
            videoDuration?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(vodId)
            // An absent nested object writes a single 0, so the reader skips its fields entirely
            // and does not call its CREATOR.
            if (videoEntryInfo != null) {
                writeInt(1)
                videoEntryInfo.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }

            if (watermarkVO != null) {
                writeInt(1)
                watermarkVO.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            // planclassesId and scheduleId come last, so the constructor's final two readString
            // calls must stay matched to them and follow both nested objects.
            writeString(planclassesId)
            writeString(scheduleId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayInfoDetailRespEntity> {
        override fun createFromParcel(parcel: Parcel): VideoPlayInfoDetailRespEntity {
            return VideoPlayInfoDetailRespEntity(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlayInfoDetailRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
