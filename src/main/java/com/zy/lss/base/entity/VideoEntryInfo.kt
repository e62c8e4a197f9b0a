/*
 * A Parcelable holder of the video ids and play token, written and read field by field in one
 * fixed order.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 百家云视频入口信息（点播 videoId / 回放 channelId + sessionId，及播放 token）
 */
data class VideoEntryInfo(
    val videoId: String? = null,
    val token: String? = null,
    val channelId: String? = null,
    val sessionId: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(token)
        parcel.writeString(channelId)
        parcel.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, as Parcelable requires for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VideoEntryInfo> {
        override fun createFromParcel(parcel: Parcel): VideoEntryInfo {
            return VideoEntryInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoEntryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
