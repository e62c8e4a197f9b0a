/*
 * Holds a class's ids, name and cover so it can be passed between Android components as a
 * Parcelable. All four fields are nullable strings, written and read back in the same order.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseClassesEntity(
    val classesId: String?,
    val classesName: String?,
    val planclassesId: String?,
    val cover: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CourseClassesEntity> {

        override fun createFromParcel(parcel: Parcel): CourseClassesEntity {
            // All four fields are strings, so if this order stops matching writeToParcel, ids and
            // name come back in the wrong fields.
            return CourseClassesEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseClassesEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(classesId)
        out.writeString(classesName)
        out.writeString(planclassesId)
        out.writeString(cover)
    }
}
