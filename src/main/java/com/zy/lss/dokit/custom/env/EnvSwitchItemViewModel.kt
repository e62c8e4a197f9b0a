package com.zy.lss.dokit.custom.env

import unnamed.BindingCommand

/**
 * One environment of the list; the selected one shows the check mark.
 */
class EnvSwitchItemViewModel(
    private val parent: EnvSwitchViewModel,
    val env: String,
    val name: String,
    val isSelect: Boolean
) {
    val onItemClick = BindingCommand<Unit> { parent.onItemClick(this) }
}
