/*
 * Groups topics under an index and a type, and parcels the list as a presence flag, then a count,
 * then each TopicEntity inline.
 */
package com.zy.lss.homework.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class TopicGroupEntity(
    val index: String? = null,
    val type: String? = null,
    val group: List<TopicEntity>? = null
) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(index)
        out.writeString(type)
        // A null group writes flag 0 alone, while any list, even an empty one, writes 1 and then
        // its size, so an empty list reads back as empty rather than null.
        if (group == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(group.size)
            // Children are written with no type tag, so the reader must decode exactly count
            // entries with TopicEntity.createFromParcel.
            group.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TopicGroupEntity> {
        override fun createFromParcel(parcel: Parcel): TopicGroupEntity {
            return TopicGroupEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    val list = ArrayList<TopicEntity>(count)
                    repeat(count) {
                        list.add(TopicEntity.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<TopicGroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
