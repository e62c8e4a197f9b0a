/*
 * Carries a course push notification's seven nullable strings and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and Creator
 * reads them back in that same order, so both lists must change together.
 */
package com.zy.lss.base.entity.push

import android.os.Parcel
import android.os.Parcelable

//课程消息推送实体
data class MessagePushCourseEntity(
        //频道ID
        val conversationType: String?,//MessageConversationType.INTERACT
        //消息类型
        val messageType: String?,//CourseMessageType.SCHEDULE
        //通知标题
        val title: String?,
        //通知内容
        val content: String?,
        //排课场次记录ID
        val planclassesId: String?,
        //班级ID
        val classesId: String?,
        //课时ID
        val scheduleId: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order here must match the readString calls in createFromParcel, because values are read
     * back by position with no tags; swapping two lines silently swaps those fields on the
     * receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationType)
        out.writeString(messageType)
        out.writeString(title)
        out.writeString(content)
        out.writeString(planclassesId)
        out.writeString(classesId)
        out.writeString(scheduleId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePushCourseEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MessagePushCourseEntity> {
        override fun createFromParcel(parcel: Parcel) =
                MessagePushCourseEntity(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<MessagePushCourseEntity>(size)
    }
}
