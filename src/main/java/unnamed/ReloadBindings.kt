/*
 * Lets a layout set the reload command on a VideoDefaultView. A null value clears it.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.live.widget.defaultPage.VideoDefaultView

/**
 * 播放器缺省页"重新加载"回调
 */
object ReloadBindings {

    @JvmStatic
    @BindingAdapter(value = ["reloadBinding"])
    fun setReloadBinding(view: VideoDefaultView, reloadBinding: BindingCommand<Unit>?) {
        view.reloadBinding = reloadBinding
    }
}
