/*
 * Describes a course service entry with a flag, a URL, an icon and button text, and makes it
 * Parcelable. The Boolean is written as an Int, 1 for true and 0 for false, and any nonzero Int
 * read back becomes true.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseService(
    val isService: Boolean,
    val serviceUrl: String,
    val serviceIco: String,
    val buttonText: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isService) 1 else 0)
        parcel.writeString(serviceUrl)
        parcel.writeString(serviceIco)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseService> {
        override fun createFromParcel(parcel: Parcel): CourseService {
            // The three strings are non-null fields, so each !! throws if the parcel yields null,
            // for example when the read order does not match the write order.
            return CourseService(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CourseService?> {
            return arrayOfNulls(size)
        }
    }
}
