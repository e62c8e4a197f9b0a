/*
 * Carries a pair of nullable IDs through Android Parcels, writing and reading them in the same
 * order: collectId first, then questionId.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 试卷错题信息实体
 */
data class MistakeTopicEntity(
    val collectId: String?,
    val questionId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(collectId)
        out.writeString(questionId)
    }

    companion object CREATOR : Parcelable.Creator<MistakeTopicEntity> {
        /**
         * Reads the strings back in write order; swapping these two reads would silently exchange
         * the two IDs.
         */
        override fun createFromParcel(parcel: Parcel): MistakeTopicEntity {
            return MistakeTopicEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MistakeTopicEntity?> {
            return arrayOfNulls(size)
        }
    }

}
