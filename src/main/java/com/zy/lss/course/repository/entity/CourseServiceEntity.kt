/*
 * Carries an optional service flag, an icon string and a URL string, and lets Android pass them
 * between components through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseServiceEntity(
    val isService:Boolean? = null,
    val serviceIco:String? = null,
    val serviceUrl:String? = null
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a missing flag; otherwise 1 is followed by the value
        if (isService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isService) 1 else 0)
        }
        parcel.writeString(serviceIco)
        parcel.writeString(serviceUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseServiceEntity> {
        override fun createFromParcel(parcel: Parcel): CourseServiceEntity {
            // Reads in the order they were written. A first int of 0 gives null, so the flag byte
            // pair (1, 0) gives false and (1, 1) gives true.
            return CourseServiceEntity(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseServiceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
