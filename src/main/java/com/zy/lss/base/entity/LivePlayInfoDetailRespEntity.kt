/*
 * Carries the details of one live or replay session and passes them between Android components as
 * a Parcelable. writeToParcel writes the fields in constructor order. Each nullable Int, Boolean
 * and nested object gets a 1/0 presence flag first, while strings are written directly.
 * createFromParcel reads the same sequence back positionally, so the writer and reader must stay
 * in the same order. Adding, removing or moving a field on only one side shifts every later read.
 * WatermarkVO and VideoEntryInfo are written and read by their own writeToParcel and CREATOR,
 * inline at their position.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class LivePlayInfoDetailRespEntity(
    var appraised: Boolean? = false,
    val channelId: String?,
    val classesId: String?,
    val endTime: String?,
    val id: String?,
    var lastWatchTime: String?, // 几秒等
    val videoDuration: Int?,
    var planclassesId: String?,
    val scene: String?,
    val scheduleName: String?,
    var scheduleId: String?,
    val scheduleType: String?,
    val shareTitle: String?,
    val startTime: String?,
    val status: String?,
    val vodId: String?,
    val watermarkVO: WatermarkVO?,
    val classesCover: String?,// 图片url
    val classesName: String?,
    val liveDuration: Int?,// 直播时长 秒
    val pushType: String?,
    val channelStatus : String? = null, //直播状态
    val property:  String? = null,
    val studentJoinCode:  String? = null,
    val videoEntryInfo: VideoEntryInfo? = null,
    val isMockLive: Int? = 0, // 0--》直播讲解 1--》模拟直播
    val sign: String?, //签名
    val groupId : Int?, //分组后组id
    val groupFlag: Boolean?,  //是否是分组直播间 true是  false否
    val userNumber : String? //回放验证码
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        this.appraised.let { it1 ->
            if (it1 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it1) 1 else 0)
            }
        }

        // writeString accepts null and readString gives it back, so strings need no presence flag.
        parcel.writeString(this.channelId)
        parcel.writeString(this.classesId)
        parcel.writeString(this.endTime)
        parcel.writeString(this.id)
        parcel.writeString(this.lastWatchTime)

        this.videoDuration.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        parcel.writeString(this.planclassesId)
        parcel.writeString(this.scene)
        parcel.writeString(this.scheduleName)
        parcel.writeString(this.scheduleId)
        parcel.writeString(this.scheduleType)
        parcel.writeString(this.shareTitle)
        parcel.writeString(this.startTime)
        parcel.writeString(this.status)
        parcel.writeString(this.vodId)
        this.watermarkVO.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object writes its fields straight into this parcel, between the flag
                // and classesCover.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.classesCover)
        parcel.writeString(this.classesName)
        this.liveDuration.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(this.pushType)

        parcel.writeString(this.channelStatus)
        parcel.writeString(this.property)
        parcel.writeString(this.studentJoinCode)

        this.videoEntryInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        // isMockLive defaults to 0 but can still be null, and the flag keeps null distinct from 0
        // on the way back.
        this.isMockLive.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(this.sign)

        this.groupId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        // groupFlag uses the same flag-then-value encoding as appraised, so null, true and false
        // all survive the round trip.
        this.groupFlag.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }

        // userNumber is the last field written and must stay the last value read in
        // createFromParcel.
        parcel.writeString(this.userNumber)
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<LivePlayInfoDetailRespEntity> {
        override fun createFromParcel(parcel: Parcel): LivePlayInfoDetailRespEntity {

            // Arguments are evaluated left to right and map to constructor parameters by position.
            // In each flagged argument the first readInt is the flag. For example, videoDuration
            // written as 1 then 90 reads back as 90, while a single 0 yields null and skips the
            // second read.
            return LivePlayInfoDetailRespEntity(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else WatermarkVO.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else VideoEntryInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to fill when
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<LivePlayInfoDetailRespEntity?> {
            return arrayOfNulls(size)
        }
    }
}
