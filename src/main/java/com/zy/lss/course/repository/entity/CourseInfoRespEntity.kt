/*
 * Carries a course's basic info between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel writes the fields in a fixed order, and the nested
 * Creator, published through the static CREATOR field, reads them back in that same order. Any
 * field that is added or moved must therefore change on both sides together.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程基本信息
 */
data class CourseInfoRespEntity(
    val classesId: String?,
    val classesType: String?,
    val cover: String?,
    val name: String?,
    val progress: Float?,
    val scheduleNum: Int,
    val stuNum: Long?,
    val type: Int?,
    var isPast: Boolean,
    var planClassesId: String?,
    var suitId: String?,
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(classesId)
        out.writeString(classesType)
        out.writeString(cover)
        out.writeString(name)
        // Each nullable number is written after a 0/1 flag so the reader knows whether a value
        // follows; a null progress writes only 0, while 0.5f writes 1 and then 0.5f.
        if (progress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(progress)
        }
        out.writeInt(scheduleNum)
        if (stuNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(stuNum)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        // The Boolean is stored as an int, and on reading any non-zero value becomes true.
        out.writeInt(if (isPast) 1 else 0)
        out.writeString(planClassesId)
        out.writeString(suitId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CourseInfoRespEntity> {

        override fun createFromParcel(parcel: Parcel): CourseInfoRespEntity {
            return CourseInfoRespEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseInfoRespEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseInfoRespEntity> = Creator()
    }
}
