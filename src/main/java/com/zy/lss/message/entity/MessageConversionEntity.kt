/*
 * Holds one conversation's summary and flattens it to an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order and Creator reads them back in exactly that order, so any
 * change to one must be mirrored in the other. The nullable Long and Int fields are each preceded
 * by an int flag, 0 for null and 1 for present, because a Parcel has no null marker for
 * primitives.
 */
package com.zy.lss.message.entity

import android.os.Parcel
import android.os.Parcelable

data class MessageConversionEntity(
    val conversationId: String?,
    val conversationType: String?,
    val conversationTitle: String?,
    val headImageUrl: String?,
    val lastMessageContent: String? = "",
    val lastMessageId: String?,
    val lastMessageSendTime: Long?,
    val lastMessageTitle: String?,
    val unReadNum: Int?
) :
    Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     *  整个固定写法
     **/
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationId)
        out.writeString(conversationType)
        out.writeString(conversationTitle)
        out.writeString(headImageUrl)
        out.writeString(lastMessageContent)
        out.writeString(lastMessageId)
        // For a send time of 1700, this writes 1 and then 1700; for null it writes only 0.
        if (lastMessageSendTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastMessageSendTime)
        }
        out.writeString(lastMessageTitle)
        if (unReadNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unReadNum)
        }
    }


    class Creator : Parcelable.Creator<MessageConversionEntity> {
        override fun createFromParcel(parcel: Parcel): MessageConversionEntity {
            // Named arguments are evaluated top to bottom, so the reads follow writeToParcel's
            // order: the flag int is consumed before the long or int it guards.
            val entity = MessageConversionEntity(
                conversationId = parcel.readString(),
                conversationType = parcel.readString(),
                conversationTitle = parcel.readString(),
                headImageUrl = parcel.readString(),
                lastMessageContent = parcel.readString(),
                lastMessageId = parcel.readString(),
                lastMessageSendTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                lastMessageTitle = parcel.readString(),
                unReadNum = if (parcel.readInt() == 0) null else parcel.readInt()
            )
            return entity
        }

        override fun newArray(size: Int): Array<MessageConversionEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageConversionEntity> = Creator()
    }
}
