/*
 * Moves a question type's five nullable strings through a Parcel. writeToParcel writes them in
 * constructor order and CREATOR reads them back in that order, so any added or reordered field
 * must change in both places.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 试卷题型信息实体
 */
data class QuesType(
    val num: String?,
    val preScore: String?,
    val seq: String?,
    val type: String?,
    val typeName: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(num)
        out.writeString(preScore)
        out.writeString(seq)
        out.writeString(type)
        out.writeString(typeName)
    }

    companion object CREATOR : Parcelable.Creator<QuesType> {
        override fun createFromParcel(parcel: Parcel): QuesType {
            return QuesType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<QuesType?> {
            return arrayOfNulls(size)
        }
    }
}
