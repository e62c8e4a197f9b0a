/*
 * Hands a non-null Boolean command to the toolbar as its fold listener; null changes nothing.
 */
@file:JvmName("CollapsibleToolbarViewAdapterKt")

package unnamed

import com.zy.lss.widget.toolbar.CollapsibleToolbar

/**
 * 折叠状态回调
 */
fun setFoldListener(view: CollapsibleToolbar, isFoldCommand: BindingCommand<Boolean>?) {
    isFoldCommand?.let { view.setFoldListener(it) }
}
