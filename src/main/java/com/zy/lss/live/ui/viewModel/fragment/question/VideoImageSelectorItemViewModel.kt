/*
 * Item model for one picked media entry: it builds image-loading options from the media path and
 * exposes delete and preview commands that call the handlers given at construction.
 */
package com.zy.lss.live.ui.viewModel.fragment.question

import com.luck.picture.lib.entity.LocalMedia
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.ImageOptionsBuilder

class VideoImageSelectorItemViewModel constructor(
    val localMedia: LocalMedia,
    val index: Int,
    onDeleteListener: VideoImageSelectorItemViewModel.() -> Unit,
    launchPreview: VideoImageSelectorItemViewModel.() -> Unit,
) {

    /**
     * Built once at construction from localMedia.path.
     */
    val imgParams = ImageOptionsBuilder().setImageUrl(localMedia.path).build()

    val onDeleteClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        onDeleteListener.invoke(this)
    }

    val imagePreviewClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        launchPreview.invoke(this)
    }

}
