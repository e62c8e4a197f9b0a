/*
 * Carries an interaction push notification's six nullable strings across Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order, since the
 * values are read back by position.
 */
package com.zy.lss.base.entity.push

import android.os.Parcel
import android.os.Parcelable

//互动消息推送实体
data class MessagePushInteractEntity(
        //消息类型
        val messageType: String?,//MessageConversationType.INTERACT
        //子消息类型
        val subMessageType: String?,//InteractMessageType.THEME
        //通知标题
        val title: String?,
        //通知内容
        val content: String?,
        //话题ID
        val themeId: String?,
        val messageId: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order defines the layout, from messageType first to messageId last, and
     * createFromParcel reads the six strings back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageType)
        out.writeString(subMessageType)
        out.writeString(title)
        out.writeString(content)
        out.writeString(themeId)
        out.writeString(messageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePushInteractEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MessagePushInteractEntity> {
        override fun createFromParcel(parcel: Parcel) =
                MessagePushInteractEntity(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<MessagePushInteractEntity>(size)
    }
}
