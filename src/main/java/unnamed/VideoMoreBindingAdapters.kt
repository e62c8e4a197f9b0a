/*
 * Binding adapters that store the definition and playback-rate commands on the playback "more"
 * panel, one property each. Each rebinding overwrites the earlier command, including with null.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.baijiayun.constant.VideoDefinition
import com.zy.lss.live.constant.VideoRate
import com.zy.lss.live.widget.more.VideoControllerMoreView

/**
 * 回放/点播"更多"面板：清晰度与倍速的选择回调
 */
object VideoMoreBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["definitionBinding"])
    fun definitionBinding(view: VideoControllerMoreView, definitionBinding: BindingCommand<VideoDefinition>?) {
        view.setDefinitionBinding = definitionBinding
    }

    @JvmStatic
    @BindingAdapter(value = ["rateBinding"])
    fun rateBinding(view: VideoControllerMoreView, rateBinding: BindingCommand<VideoRate>?) {
        view.setRateBinding = rateBinding
    }
}
