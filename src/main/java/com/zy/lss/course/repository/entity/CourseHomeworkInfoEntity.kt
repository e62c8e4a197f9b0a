/*
 * Carries a homework info record across Android Parcels, writing its strings and one nullable
 * Boolean in a fixed order that the Parcel constructor reads back through CREATOR. Both sides must
 * list the fields in the same order, since the Parcel holds no field names.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseHomeworkInfoEntity(
    val classesId: String?,
    val createTime: String?,
    val done: Boolean?,
    val id: String?,
    val planclassesId: String?,
    val resType: String?,
    val scheduleId: String?,
    val scheduleName: String?,
    val stuAnswerUrl: String?,
    val testTime: String?,
    val title: String?,
    val type: String?,
    val urls: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. The Boolean read consumes two ints when
     * the value is present and one when it is absent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the value as 0/1
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classesId)
        parcel.writeString(createTime)
        // The Boolean is written as ints: null gives 0; true gives 1 then 1; false gives 1 then 0,
        // which the constructor maps back with != 0.
        val done = this.done
        if (done == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (done) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeString(planclassesId)
        parcel.writeString(resType)
        parcel.writeString(scheduleId)
        parcel.writeString(scheduleName)
        parcel.writeString(stuAnswerUrl)
        parcel.writeString(testTime)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(urls)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the name CREATOR. createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CourseHomeworkInfoEntity> {
        override fun createFromParcel(parcel: Parcel): CourseHomeworkInfoEntity {
            return CourseHomeworkInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseHomeworkInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
