/*
 * Carries one homework question across an Android Parcel. writeToParcel lays the fields out in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The answer-option list is framed by a presence flag and an element count, so null and
 * empty lists stay distinct.
 */
package com.zy.lss.base.entity

import android.os.Parcel
import android.os.Parcelable

//作业试题实体类
data class HomeworkQuestionEntity(
    val analysis: String?,
    val answerOption: String?,
    val content: String?,
    val difficulty: String?,
    val examId: String?,
    val id: String?,
    val imageUrls: List<String>?,
    val list: List<AnswerOptions>?,
    val type: String?
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel. Reordering either side shifts every
     * later field onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let {
            // A flag of 0 means the list was null when written, so nothing more is read for it.
            if (it == 0) null
            else {
                // presence flag is followed by the element count
                val size = parcel.readInt()
                // Each option is rebuilt in place from the parcel's current position, so the
                // option records must sit right after the count.
                ArrayList<AnswerOptions>(size).apply {
                    for (i in 0 until size) {
                        add(AnswerOptions.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString()
    ) {
    }

    /**
     * Strings and the image URL list write their own null markers. The option list needs the
     * manual flag written below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analysis)
        parcel.writeString(answerOption)
        parcel.writeString(content)
        parcel.writeString(difficulty)
        parcel.writeString(examId)
        parcel.writeString(id)
        parcel.writeStringList(imageUrls)
        // A list of two options writes 1, then 2, then the two option records. A null list writes
        // only 0, and an empty list writes 1 then 0.
        list.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (options in it) {
                    options.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform finds this object to rebuild instances. newArray returns an all-null array for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<HomeworkQuestionEntity> {
        override fun createFromParcel(parcel: Parcel): HomeworkQuestionEntity {
            return HomeworkQuestionEntity(parcel)
        }

        override fun newArray(size: Int): Array<HomeworkQuestionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
