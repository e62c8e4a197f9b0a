/*
 * Backs one picked image in the selector list: it builds image options from the media path and, on
 * delete, passes this item itself to the callback so the owner can find and remove it.
 */
package com.zy.lss.course.ui.viewModel.imageselect

import com.luck.picture.lib.entity.LocalMedia

import unnamed.BindingCommands
import unnamed.ImageOptionsBuilder

/**
 * @Description : 图片列表ItemViewModel
 */
class CourseImageSelectorItemViewModel(
    val localMedia: LocalMedia, onDeleteListener: (CourseImageSelectorItemViewModel) -> Unit
) {

    val imgParams = ImageOptionsBuilder().setImageUrl(localMedia.path).build()

    val onDeleteClick = BindingCommands.bindingAction { onDeleteListener(this) }

}
