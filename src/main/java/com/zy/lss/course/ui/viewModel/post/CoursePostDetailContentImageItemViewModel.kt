/*
 * Builds the display options for one image in a post's body and passes taps to the owner along
 * with this item. The image is sized to the full display width, with a height taken from the
 * image's own aspect ratio when it is known.
 */
package com.zy.lss.course.ui.viewModel.post

import com.zy.lss.base.R
import com.zy.lss.course.repository.entity.ImgUrlVOEntity
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.DeviceInfo
import unnamed.ImageOptionsBuilder

/**
 * 帖子内容的图片
 */
class CoursePostDetailContentImageItemViewModel(
    imgUrl: ImgUrlVOEntity,
    val index: Int,
    private val onClick: (vm: CoursePostDetailContentImageItemViewModel) -> Unit
) {

    val onItemClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        onClick.invoke(this@CoursePostDetailContentImageItemViewModel)
    }

    var imageParams: ImageOptionsBuilder.Options

    init {
        val viewWidth = DeviceInfo.displayWidth
        // A blank thumbUrl falls back to the full url; otherwise the thumbnail is requested with a
        // resize query set to the display width.
        val url = if (imgUrl.thumbUrl.isNullOrBlank()) {
            imgUrl.url
        } else {
            "${imgUrl.thumbUrl}?x-image-process=image/resize,w_${viewWidth}"
        }
        val builder = ImageOptionsBuilder()
            .setImageUrl(url)
            .setImagePlaceholder(R.drawable.icon_placeholder_post_details)
        // With known positive dimensions, for example width 1000 and height 500 on a 1080-wide
        // display, scale 0.5 gives a height of 540.
        val params = if (imgUrl.width != null && imgUrl.height != null
            && imgUrl.width > 0 && imgUrl.height > 0
        ) {
            val scale = imgUrl.height / imgUrl.width.toFloat()
            val viewHeight = (scale * viewWidth).toInt()
            builder.setOverrideWidth(DeviceInfo.displayWidth)
                .setOverrideHeight(viewHeight).build()
        } else {
            // Missing or non-positive dimensions fall back to the full display height.
            builder.setOverrideWidth(DeviceInfo.displayWidth)
                .setOverrideHeight(DeviceInfo.displayHeight).build()
        }
        imageParams = params
    }
}
