/*
 * Binding adapters for the player's operation bar. Two store commands on the view (the showScore
 * attribute feeds hideScoreBinding), and one pushes lock-button visibility into the view's
 * observable showLock.
 */
@file:JvmName("VideoOperationBindingsKt")

package unnamed

import androidx.databinding.BindingAdapter
import com.zy.lss.live.widget.operation.VideoOperationView

/**
 * 评价完成后的回调（隐藏评价入口）
 */
@BindingAdapter(value = ["showScore"])
fun showScore(view: VideoOperationView, hideScoreBinding: BindingCommand<Unit>?) {
    view.hideScoreBinding = hideScoreBinding
}

/**
 * 锁屏按钮点击回调
 */
@BindingAdapter(value = ["lockBinding"])
fun lockBinding(view: VideoOperationView, lockBinding: BindingCommand<Unit>?) {
    view.lockBinding = lockBinding
}

/**
 * 是否显示锁屏按钮
 */
@BindingAdapter(value = ["showLock"])
fun showLock(view: VideoOperationView, showLock: Boolean) {
    view.showLock.set(showLock)
}
