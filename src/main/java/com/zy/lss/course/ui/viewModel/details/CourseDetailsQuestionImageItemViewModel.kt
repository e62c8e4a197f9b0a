/*
 * Builds the bindable state for one thumbnail in a three-column question image grid: a width
 * derived from screen width, an optional count badge and image options. The image URL is chosen
 * once at construction, and the given click lambda becomes the item's action.
 */
package com.zy.lss.course.ui.viewModel.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.ImgUrlVOEntity
import unnamed.DeviceInfo
import unnamed.ImageOptionsBuilder
import unnamed.bindingAction

/**
 * 描述：课后问答图片 Item ViewModel
 */
class CourseDetailsQuestionImageItemViewModel(
    entity: ImgUrlVOEntity?,
    integer: Int? = null,
    itemClick: () -> Unit,
) {
    val itemWidth = ObservableInt()
    val totalNum = ObservableField<String>()
    /**
     * The badge shows only when a count is passed.
     */
    val showTotal = ObservableBoolean(integer != null)
    val onItemClick = bindingAction(itemClick)

    var urlParams: ImageOptionsBuilder.Options?

    init {
        totalNum.set(String.format(string(R.string.course_photo_count), integer))

        val itemMargin = idp(58)
        // Uses integer division over three columns; for example, a 1080 px display with idp(58) at
        // 174 gives (1080 - 174) / 3 = 302.
        itemWidth.set((DeviceInfo.displayWidth - itemMargin) / 3)

        // The URL defaults to the full image URL and stays null when entity is null.
        var url: String? = entity?.url

        // This block runs only for a non-null thumbUrl; a blank thumb, or a missing or
        // non-positive size, keeps url.
        entity?.thumbUrl?.let {
            if (!it.isNullOrBlank() && entity.width != null && entity.width!! > 0
                && entity.height != null && entity.height!! > 0) {
                //宽图按高缩放，否则按宽缩放
                val sArgs = if (entity.width!! > entity.height!!) {
                    "?x-image-process=image/resize,h_"
                } else "?x-image-process=image/resize,w_"

                // This needs itemWidth set above. For example, 800×600 is wider than tall, so the
                // h_ query gets 302 appended; a square image takes the w_ query.
                url = entity.thumbUrl + sArgs + itemWidth.get()
            } else {
                url = entity.url
            }
        }

        urlParams = ImageOptionsBuilder()
            .setImagePlaceholder(BaseR.drawable.icon_placeholder_square)
            .setPlaceholderRound(true)
            .setImageUrl(url)
            .setViewRound(6)
            .build()
    }

}
