/*
 * Carries a homework item's descriptive strings and a nullable done flag across a Parcel. Fields
 * are written and read in declaration order. The nullable Boolean takes two ints: a presence flag
 * and, only when present, its value.
 */
package com.zy.lss.homework.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeworkInfoEntity(
    val createTime: String?,
    val done: Boolean?,
    val id: String?,
    val resType: String?,
    val scheduleId: String?,
    val scheduleName: String?,
    val stuAnswerUrl: String?,
    val testTime: String?,
    val title: String?,
    val type: String?,
    val urls: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        // For example, done = true writes 1 then 1, done = false writes 1 then 0, and done = null
        // writes a single 0 with no value int after it.
        parcel.writeInt(done.let { if (it == null) 0 else 1 })
        done?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(id)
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

    companion object CREATOR : Parcelable.Creator<HomeworkInfoEntity> {
        override fun createFromParcel(source: Parcel): HomeworkInfoEntity {
            return HomeworkInfoEntity(
                source.readString(),
                source.readInt().let {
                    // A second int is read only when the presence flag is nonzero, mirroring the
                    // write side so that the strings that follow stay aligned.
                    if (it == 0) null else
                        source.readInt() != 0
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeworkInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
