/*
 * Lets a layout set the replay command on a BjyPlaybackMediaOverlay. A null value clears it.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.live.widget.overlay.BjyPlaybackMediaOverlay

/**
 * 回放浮层"重新播放"回调
 */
object ReplayLiveBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["replayBinding"])
    fun replayLive(view: BjyPlaybackMediaOverlay, replayBinding: BindingCommand<Unit>?) {
        view.replayBinding = replayBinding
    }
}
