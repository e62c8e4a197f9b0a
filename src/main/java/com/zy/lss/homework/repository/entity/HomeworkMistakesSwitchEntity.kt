/*
 * Carries a switch's id and its status, and makes them Parcelable by writing and reading the two
 * strings in one fixed order.
 */
package com.zy.lss.homework.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeworkMistakesSwitchEntity(
    val switchId: String? = null,//开关ID
    var switchStatus: String?     //开关状态
) : Parcelable {

    /**
     * The order matters because createFromParcel reads switchId first and switchStatus second.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(switchId)
        out.writeString(switchStatus)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeworkMistakesSwitchEntity> {
        /**
         * Either string may come back null, because readString returns null where a null was
         * written.
         */
        override fun createFromParcel(parcel: Parcel): HomeworkMistakesSwitchEntity {
            return HomeworkMistakesSwitchEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeworkMistakesSwitchEntity?> {
            return arrayOfNulls(size)
        }
    }
}
