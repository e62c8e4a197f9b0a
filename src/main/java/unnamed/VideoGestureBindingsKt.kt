/*
 * Binding adapters that give the video gesture layer its single-tap and double-tap commands; a
 * null value replaces any earlier command. Java callers reach them as static methods of
 * VideoGestureBindingsKt.
 */
@file:JvmName("VideoGestureBindingsKt")

package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.live.widget.other.VideoGestureView

/**
 * 手势层单击
 */
@BindingAdapter(value = ["singleClickBinding"])
fun setSingleClickBinding(view: VideoGestureView, singleClickBinding: BindingCommand<Unit>?) {
    view.singleClickBinding = singleClickBinding
}

/**
 * 手势层双击
 */
@BindingAdapter(value = ["doubleClickBinding"])
fun setDoubleClickBinding(view: VideoGestureView, doubleClickBinding: BindingCommand<Unit>?) {
    view.doubleClickBinding = doubleClickBinding
}
