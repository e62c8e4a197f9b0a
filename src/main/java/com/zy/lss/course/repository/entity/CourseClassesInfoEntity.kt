/*
 * Groups a plan class's id and name with its list of course entries and a past flag, and writes
 * them to a Parcel by hand. Each nullable field is preceded by an int marker, 0 for null and 1 for
 * present, which createFromParcel reads before deciding whether a value follows. The two plan
 * class strings come last and are read back with !!.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseClassesInfoEntity(
    val classesList: List<CourseInfoRespEntity>?,
    val isPast: Boolean?,
    val planclassesId: String,
    val planclassesName: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CourseClassesInfoEntity> {

        override fun createFromParcel(parcel: Parcel): CourseClassesInfoEntity {
            return CourseClassesInfoEntity(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is rebuilt from its count and then that many entries read with
                    // CourseInfoRespEntity's creator, e.g. marker 1, count 2, then two entries.
                    mutableListOf<CourseInfoRespEntity>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(CourseInfoRespEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // True is stored as marker 1 then 1, false as marker 1 then 0, and null as a
                    // lone 0.
                    parcel.readInt() != 0
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CourseClassesInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Entries are written back to back after the count with no per-item marker, so reading
        // depends on each entry consuming exactly what it wrote.
        if (classesList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(classesList.size)
            classesList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (isPast == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPast) 1 else 0)
        }
        // Written after both marker blocks, so createFromParcel reads them last.
        out.writeString(planclassesId)
        out.writeString(planclassesName)
    }
}
