/*
 * Room entity for one video upload record: local path, upload progress and state, upload and
 * success times, and the resulting video URL. Room generates the id when it is left at 0 on
 * insert. The class also implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel
 * must handle all twelve fields in the same order, and nullable numbers are sent as a presence
 * flag followed by the value only when one exists.
 */
package com.zy.lss.base.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CourseInterviewVideoEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var recordId: String? = null,
    val classesId: String? = null,
    val videoPath: String? = null,
    var uploadProgress: Int? = 0,//上传进度
    var uploadState: Int? = null,//video上传状态
    val companionContent: String? = null,//陪同人员
    val uploadTime: Long? = null,//上传时间
    var uploadSuccessTime: Long? = null,//上传成功时间
    var videoUrl: String? = null,//视频地址
    val userId: String? = null,
    val orgId: String? = null,
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back by position, so
     * adding or reordering a field here without the same change there shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(recordId)
        parcel.writeString(classesId)
        parcel.writeString(videoPath)
        // A nullable Int is written as 0 for null, or as 1 followed by the value. For example,
        // uploadProgress = 45 writes 1 then 45, while null writes only 0. uploadState below uses
        // the same scheme.
        uploadProgress.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        uploadState.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(companionContent)
        // The Long fields use the same flag, but the value goes out with writeLong, so the reader
        // must call readLong for these two slots.
        uploadTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        uploadSuccessTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(videoUrl)
        parcel.writeString(userId)
        parcel.writeString(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseInterviewVideoEntity> {
        override fun createFromParcel(parcel: Parcel): CourseInterviewVideoEntity {
            // Arguments follow the write order. A readInt() flag of 0 gives null and skips the
            // value read, so a null uploadProgress comes back as null rather than as its default
            // of 0.
            return CourseInterviewVideoEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseInterviewVideoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
