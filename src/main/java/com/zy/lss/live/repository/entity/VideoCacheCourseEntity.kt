/*
 * Makes a cached course, its total size and its schedule entries passable through an Android
 * Parcel. The reading constructor consumes fields in the same order writeToParcel produces them.
 * Each schedule entry is parceled inline by VideoCacheScheduleEntity's own methods.
 */
package com.zy.lss.live.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class VideoCacheCourseEntity(
    val classesId: String?,
    val className: String?,
    val classCover: String?,
    val planclassesId: String?,
    val totalSize: Long,
    val list: List<VideoCacheScheduleEntity>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        ArrayList<VideoCacheScheduleEntity>().apply {
            // The count written first by writeToParcel decides how many entries to read, and a
            // count of 0 gives an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(VideoCacheScheduleEntity.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classesId)
        parcel.writeString(className)
        parcel.writeString(classCover)
        parcel.writeString(planclassesId)
        parcel.writeLong(totalSize)
        // Writing the size before the entries is what tells the constructor how many to read back.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoCacheCourseEntity> {
        override fun createFromParcel(parcel: Parcel): VideoCacheCourseEntity {
            return VideoCacheCourseEntity(parcel)
        }

        override fun newArray(size: Int): Array<VideoCacheCourseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
