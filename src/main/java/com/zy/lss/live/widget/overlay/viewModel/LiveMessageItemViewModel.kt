/*
 * Wraps one live-room chat message for data binding. The speaker tag, text, image flag and image
 * options are all derived from the message once, at construction. Property initializers run in
 * declaration order, then init fills content. A click command turns the image URL into a preview
 * request for the caller's callback.
 */
package com.zy.lss.live.widget.overlay.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.zy.lss.base.R
import com.zy.lss.base.binding.spannable.TagSpannableEntity
import com.zy.lss.base.widget.drag.image.ImagePreviewEntity
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import unnamed.BindingCommand
import unnamed.ImageOptionsBuilder
import unnamed.UserTagFactory
import unnamed.bindingAction

class LiveMessageItemViewModel(
    val message: IMessageModel,
    val emojiMap: HashMap<String, String>,
    private val position: Int,
    launchPreview: (ImagePreviewParams) -> Unit
) : UserTagFactory() {
    val content: ObservableField<String> = ObservableField("")
    val speaker: TagSpannableEntity = createTagLive(message.from.name, message.from.type)
    val showImage: ObservableBoolean = ObservableBoolean(message.messageType == LPConstants.MessageType.Image)
    /**
     * Built for every message, text ones included; showImage alone decides whether the image view
     * appears.
     */
    val imageParams = ImageOptionsBuilder()
        .setImageUrl(message.url)
        .setViewRound(2)
        .setImagePlaceholder(R.drawable.icon_placeholder_course_list)
        .build()
    /**
     * Each click builds a one-entry list with the URL in both fields and passes it, with this
     * item's position, to launchPreview.
     */
    val imageClick: BindingCommand<Unit> = bindingAction {
        val images = arrayListOf(ImagePreviewEntity(message.url, message.url))
        val params = ImagePreviewParams(images, true, position, false, true)
        launchPreview(params)
    }
    init {
        // Image messages show a blank placeholder instead of text
        if (message.messageType == LPConstants.MessageType.Image) content.set(" ")
        else content.set(message.content)
    }

}
