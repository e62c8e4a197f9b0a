/*
 * Parcelable image entry holding a url and an optional key. They are written and read in the same
 * order: url, then key.
 */
package com.zy.lss.base.widget.drag.image

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 图片实体
 */
data class ImagePreviewEntity(val url: String, val urlKey: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(urlKey)
    }

    companion object CREATOR : Parcelable.Creator<ImagePreviewEntity> {
        override fun createFromParcel(parcel: Parcel): ImagePreviewEntity {
            // The !! makes reading fail if no url string comes back; the key may stay null.
            return ImagePreviewEntity(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ImagePreviewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
