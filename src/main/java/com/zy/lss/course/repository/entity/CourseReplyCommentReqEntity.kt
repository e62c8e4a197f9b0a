/*
 * Holds the fields of a reply to a course comment so it can be passed between Android components
 * as a Parcelable. writeToParcel writes the six strings in declaration order, and CREATOR reads
 * them back in that same order into the constructor, so both lists must change together.
 */
package com.zy.lss.course.repository.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseReplyCommentReqEntity(
    var content: String? = null,
    var replyCommentId: String? = null,
    var replyContent: String? = null,
    var replyUserId: String? = null,
    var replyUserName: String? = null,
    var themeId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(replyCommentId)
        parcel.writeString(replyContent)
        parcel.writeString(replyUserId)
        parcel.writeString(replyUserName)
        parcel.writeString(themeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseReplyCommentReqEntity> {
        override fun createFromParcel(parcel: Parcel): CourseReplyCommentReqEntity {
            // Each readString result goes to the constructor parameter at the same position as its
            // write, and null values pass through because every field is nullable.
            return CourseReplyCommentReqEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CourseReplyCommentReqEntity?> {
            return arrayOfNulls(size)
        }
    }
}
