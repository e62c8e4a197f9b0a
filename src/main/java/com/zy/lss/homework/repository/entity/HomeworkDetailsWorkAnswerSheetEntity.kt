/*
 * Holds a total and up to three optional topic groups, and makes them Parcelable by hand.
 * writeToParcel writes the total, then for each group an int flag (0 when absent, 1 when present)
 * followed by that group's own parcel data. createFromParcel reads the same sequence in the same
 * order, so the two methods must change together.
 */
package com.zy.lss.homework.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeworkDetailsWorkAnswerSheetEntity(
    val total: Int,
    //选择题
    val singleSelectList: TopicGroupEntity? = null,
    //多选
    val multiSelectList: TopicGroupEntity? = null,
    //判断题
    val judgeList: TopicGroupEntity? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(total)
        // The flag tells the reader whether group data follows; without it, a null group would
        // leave every later read misaligned.
        if (singleSelectList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            singleSelectList.writeToParcel(out, flags)
        }
        if (multiSelectList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            multiSelectList.writeToParcel(out, flags)
        }
        if (judgeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            judgeList.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeworkDetailsWorkAnswerSheetEntity> {
        override fun createFromParcel(parcel: Parcel): HomeworkDetailsWorkAnswerSheetEntity {
            // Named arguments are evaluated in source order, so this reads total, then each flag
            // and group, exactly in the write order.
            return HomeworkDetailsWorkAnswerSheetEntity(
                total = parcel.readInt(),
                singleSelectList = if (parcel.readInt() == 0) null else TopicGroupEntity.CREATOR.createFromParcel(
                    parcel
                ),
                multiSelectList = if (parcel.readInt() == 0) null else TopicGroupEntity.CREATOR.createFromParcel(
                    parcel
                ),
                judgeList = if (parcel.readInt() == 0) null else TopicGroupEntity.CREATOR.createFromParcel(
                    parcel
                )

            )
        }

        override fun newArray(size: Int): Array<HomeworkDetailsWorkAnswerSheetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
