/*
 * Binding adapter that lets layouts set a singleClick command, which is forwarded to the layout's
 * initBinding.
 */
@file:JvmName("ViewBindingsKt")

package unnamed

import androidx.databinding.BindingAdapter

import com.zy.lss.live.widget.mediaLayout.BjyPlaybackMediaLayout

@BindingAdapter(value = ["singleClick"])
fun BjyPlaybackMediaLayout.setSingleClickBinding(command: BindingCommand<Unit>?) {
    this.initBinding(command)
}
