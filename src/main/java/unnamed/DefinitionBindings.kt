/*
 * Data-binding adapter that hands the line-definition command to the live "more" panel.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.baijiayun.livecore.context.LPConstants
import com.zy.lss.live.widget.more.VideoLiveControllerMoreView

/**
 * 直播"更多"面板：线路清晰度的选择回调
 */
object DefinitionBindings {

    @JvmStatic
    @BindingAdapter(value = ["definitionBinding"])
    fun definitionBinding(view: VideoLiveControllerMoreView, definitionBinding: BindingCommand<LPConstants.LPCDNResolution>?) {
        // The command, null included, is assigned directly to the panel's property.
        view.setDefinitionBinding = definitionBinding
    }
}
