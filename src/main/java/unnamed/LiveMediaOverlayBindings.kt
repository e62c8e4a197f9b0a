/*
 * Data-binding adapters that store the launchPreviewBinding and replayBinding commands on a
 * BjyLiveMediaOverlay; a null command is stored as given.
 */
@file:JvmName("LiveMediaOverlayBindings")

package unnamed

import androidx.databinding.BindingAdapter

import com.zy.lss.live.widget.overlay.BjyLiveMediaOverlay

/**
 * 直播媒体遮罩层绑定
 */
@BindingAdapter(value = ["launchPreviewBinding"])
fun BjyLiveMediaOverlay.launchPreview(launchPreviewBinding: BindingCommand<Unit>?) {
    this.launchPreviewBinding = launchPreviewBinding
}

@BindingAdapter(value = ["replayBinding"])
fun BjyLiveMediaOverlay.replayLive(replayBinding: BindingCommand<Unit>?) {
    this.replayBinding = replayBinding
}
