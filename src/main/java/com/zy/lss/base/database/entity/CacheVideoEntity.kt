/*
 * Holds a Room row for a cached video. The `info` column goes through PlayInfoConverter. The class
 * is also Parcelable, so it can travel in Android Parcels. `writeToParcel` and the Parcel
 * constructor must use the same field order. Each nullable number is written as a flag int, 0 for
 * null or 1 for present, and its value follows only when the flag is 1. Strings are written
 * directly, and `info` is nested through its own `writeToParcel` and CREATOR.
 */
package com.zy.lss.base.database.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity

import unnamed.PlayInfoConverter

/**
 * With `id` left at 0, Room assigns a new key on insert.
 */
@Entity
@TypeConverters(PlayInfoConverter::class)
data class CacheVideoEntity(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,
    val userId: String,
    var cacheState:Int?,
    var bitrate: Int?=0,
    var currentSize:Long?=0,
    var totalSize:Long? = 0L,
    val startTime:Long,
    var doneTime:Long? = 0L,
    val classId:String?,
    val scheduleId:String?,
    val planclassesId:String?,
    val vodId:String?="",
    var firstFrame:String?="",
    var info:LivePlayInfoDetailRespEntity,
    val orgId:String? = null,
    val videoId:Long? = 0L
) : Parcelable {
    /**
     * Reads in exactly the order `writeToParcel` writes. For example, cacheState 3 is written as 1
     * then 3 and read back as 3, while a null is written as just 0 and read back as null. The `!!`
     * on userId throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readLong(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        LivePlayInfoDetailRespEntity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userId)
        // When the value is null, only the 0 flag is written. The reader then skips the value
        // read.
        if (cacheState == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(cacheState!!)
        }
        if (bitrate == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(bitrate!!)
        }
        if (currentSize == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(currentSize!!)
        }
        if (totalSize == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(totalSize!!)
        }

        // Non-null, so it is written without a flag.
        parcel.writeLong(startTime)
        if (doneTime == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(doneTime!!)
        }

        parcel.writeString(classId)
        parcel.writeString(scheduleId)
        parcel.writeString(planclassesId)
        parcel.writeString(vodId)
        parcel.writeString(firstFrame)
        // Written inline with no flag, so `info` must never be null.
        info.writeToParcel(parcel, flags)
        parcel.writeString(orgId)
        // Written last, so it must stay the last thing the constructor reads.
        if (videoId == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeLong(videoId!!)
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CacheVideoEntity> {
        override fun createFromParcel(parcel: Parcel): CacheVideoEntity {
            return CacheVideoEntity(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<CacheVideoEntity?> {
            return arrayOfNulls(size)
        }

    }
}
