/*
 * Data binding adapter that lets layouts set a BjyPlaybackMediaController's showChatBinding
 * command through the showChatBinding attribute.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.live.widget.controller.BjyPlaybackMediaController

object ChatBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = ["showChatBinding"]
    )
    fun BjyPlaybackMediaController.showChatBinding(showChatBinding: BindingCommand<Boolean>?) {
        this.showChatBinding = showChatBinding
    }
}
