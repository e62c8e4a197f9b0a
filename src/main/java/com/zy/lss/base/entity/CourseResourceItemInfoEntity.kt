/*
 * Makes a course resource item Parcelable. writeToParcel writes the eleven strings and then seq,
 * and the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in the
 * same sequence, so the two must change together field for field.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseResourceItemInfoEntity(
    val classesId: String?,
    val id: String?,
    val knowId: String?,
    val planclassesId: String?,
    val resourceId: String?,
    val resourceName: String?,
    val resourceSuffix: String?,
    val resourceTime: String?,
    val resourceType: String?,
    val scheduleId: String?,
    val scheduleName: String?,
    val seq: Int?,
) : Parcelable {
    /**
     * Reads values by position, since the Parcel keeps no field names: adding, removing or
     * reordering a read here without the same change in writeToParcel shifts every later value
     * into the wrong property.
     */
    constructor(parcel: Parcel) : this(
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
        // a leading flag tells whether seq is present
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<CourseResourceItemInfoEntity> {
        override fun createFromParcel(parcel: Parcel): CourseResourceItemInfoEntity {
            return CourseResourceItemInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseResourceItemInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classesId)
        parcel.writeString(id)
        parcel.writeString(knowId)
        parcel.writeString(planclassesId)
        parcel.writeString(resourceId)
        parcel.writeString(resourceName)
        parcel.writeString(resourceSuffix)
        parcel.writeString(resourceTime)
        parcel.writeString(resourceType)
        parcel.writeString(scheduleId)
        parcel.writeString(scheduleName)
        // A nullable Int is written as a presence flag and then the value: seq = 7 gives 1 then 7,
        // and seq = null gives only 0. The constructor reads the second Int only after a non-zero
        // flag.
        if (seq == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seq)
        }
    }
}
