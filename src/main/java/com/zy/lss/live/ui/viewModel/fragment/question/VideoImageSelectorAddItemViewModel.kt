/*
 * Wraps the click handler given at construction in a bindable command for the add tile.
 */
package com.zy.lss.live.ui.viewModel.fragment.question

import unnamed.BindingCommand
import unnamed.BindingCommands

class VideoImageSelectorAddItemViewModel(clickListener: () -> Unit) {

    val onAddClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        clickListener.invoke()
    }

}
