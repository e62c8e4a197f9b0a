/*
 * Data-binding adapter that lets layouts set a singleClick command on the media layout, forwarding
 * it unchanged to initBinding.
 */
@file:JvmName("LiveMediaLayoutBindingKt")

package unnamed

import androidx.databinding.BindingAdapter

import com.zy.lss.live.widget.mediaLayout.BjyLiveMediaLayout

@BindingAdapter(value = ["singleClick"])
fun BjyLiveMediaLayout.setSingleClickBinding(singleClickBinding: BindingCommand<Unit>?) {
    initBinding(singleClickBinding)
}
