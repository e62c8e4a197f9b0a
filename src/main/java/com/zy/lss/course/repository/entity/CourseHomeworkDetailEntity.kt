/*
 * Carries a homework detail record, with its question list and question-type list, across Android
 * Parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Any field that is added, removed or moved
 * must change on both sides together. Each string goes as a nullable string. Each list goes as a
 * presence int, then a count, then its items, each written by the item's own writeToParcel.
 */
package com.zy.lss.course.repository.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CourseHomeworkDetailEntity(
    val chapterId: String?,
    val chapterName: String?,
    val id: String?,
    val knowId: String?,
    val knowName: String?,
    val list: List<CourseHomeworkQuestionEntity>?,
    val mess: String?,
    val name: String?,
    val quesNum: String?,
    val quesTypeList: List<QuesType>?,
    val score: String?,
    val state: String?,
    val status: String?,
    val tag: String?,
    val testTime: String?,
    val type: String?
) : Parcelable {
    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, since
     * a mismatch would shift every later field. For quesTypeList the creator is looked up through
     * kotlinx.parcelize's parcelableCreator instead of a named CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then the items
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { CourseHomeworkQuestionEntity.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { parcelableCreator<QuesType>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterId)
        parcel.writeString(chapterName)
        parcel.writeString(id)
        parcel.writeString(knowId)
        parcel.writeString(knowName)
        // Copied to a local so the null check smart-casts. For a two-item list the stream gets 1,
        // then 2, then both items, while a null list gets a single 0 and no count.
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (entity in list) {
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mess)
        parcel.writeString(name)
        parcel.writeString(quesNum)
        // Uses the same layout as list, so the constructor's second flag read lines up with the
        // ints written here.
        val quesTypeList = this.quesTypeList
        if (quesTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quesTypeList.size)
            for (quesType in quesTypeList) {
                quesType.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(score)
        parcel.writeString(state)
        parcel.writeString(status)
        parcel.writeString(tag)
        parcel.writeString(testTime)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to unparcel instances. newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CourseHomeworkDetailEntity> {
        override fun createFromParcel(parcel: Parcel): CourseHomeworkDetailEntity {
            return CourseHomeworkDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<CourseHomeworkDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
