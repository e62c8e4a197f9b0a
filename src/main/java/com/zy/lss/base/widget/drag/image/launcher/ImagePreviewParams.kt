/*
 * Carries the options for launching an image preview across a Parcel. writeToParcel writes the
 * list size, each entity and then the six scalar fields in a fixed order. ParamsCreator reads them
 * back in exactly that order, so adding or reordering a field means changing both places.
 */
package com.zy.lss.base.widget.drag.image.launcher

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.zy.lss.base.R
import com.zy.lss.base.widget.drag.image.ImagePreviewEntity

data class ImagePreviewParams(val imageList: List<ImagePreviewEntity>, val callWithRecyclerView: Boolean, val current: Int = 0, val closeWithTargetBitmap: Boolean = false, val needLandscape: Boolean = false,
                              @ColorRes val backgroundResId: Int = R.color.color_transparency, val indexOfRecycleView: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the creator knows how many entities to read before the scalar
        // fields begin.
        out.writeInt(imageList.size)
        imageList.forEach {
            it.writeToParcel(out, flags)
        }
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (callWithRecyclerView) 1 else 0)
        out.writeInt(current)
        out.writeInt(if (closeWithTargetBitmap) 1 else 0)
        out.writeInt(if (needLandscape) 1 else 0)
        out.writeInt(backgroundResId)
        out.writeInt(indexOfRecycleView)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePreviewParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<ImagePreviewParams> {
        override fun createFromParcel(parcel: Parcel): ImagePreviewParams {
            val size = parcel.readInt()
            val imageList = ArrayList<ImagePreviewEntity>(size)
            repeat(size) {
                // Each entity reads its own fields from the shared parcel position, so entities
                // must be read in the order they were written.
                imageList.add(ImagePreviewEntity.CREATOR.createFromParcel(parcel))
            }
            val callWithRecyclerView = parcel.readInt() != 0
            val current = parcel.readInt()
            val closeWithTargetBitmap = parcel.readInt() != 0
            val needLandscape = parcel.readInt() != 0
            // Despite the local name, this is the color resource id that was written from
            // backgroundResId.
            val backgroundColor = parcel.readInt()
            val indexOfRecycleView = parcel.readInt()
            return ImagePreviewParams(imageList = imageList, callWithRecyclerView = callWithRecyclerView, current = current, closeWithTargetBitmap = closeWithTargetBitmap,
                    needLandscape = needLandscape, backgroundResId = backgroundColor, indexOfRecycleView = indexOfRecycleView)
        }

        override fun newArray(size: Int) = arrayOfNulls<ImagePreviewParams>(size)
    }
}
