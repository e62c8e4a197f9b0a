/*
 * Binding adapters that let layout attributes hand BindingCommand objects to a
 * BjyLiveMediaController by storing them in its properties; a null command is stored as is.
 */
@file:JvmName("LiveBindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.live.widget.controller.BjyLiveMediaController

/**
 * The pauseLiveBinding attribute fills the controller's pauseBinding property.
 */
@BindingAdapter("pauseLiveBinding")
fun BjyLiveMediaController.pauseLiveBinding(pauseLiveBinding: BindingCommand<Boolean>?) {
    pauseBinding=pauseLiveBinding
}

@BindingAdapter("replayBinding")
fun BjyLiveMediaController.replayLive(replayBinding: BindingCommand<Unit>?) {
    this.replayBinding = replayBinding
}

@BindingAdapter("showChatBinding")
fun BjyLiveMediaController.showChatBinding(showChatBinding: BindingCommand<Boolean>?) {
    this.showChatBinding = showChatBinding
}
