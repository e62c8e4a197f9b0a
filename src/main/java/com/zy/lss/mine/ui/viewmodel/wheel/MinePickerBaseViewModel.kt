/*
 * Shared base for the picker dialogs. cancelClick and confirmCLick only fire the dismissDialog and
 * confirmEvent SingleLiveEvents held in uiChangeObservable. Whatever observes those events decides
 * how to react to them.
 */
package com.zy.lss.mine.ui.viewmodel.wheel

import com.zy.lss.basehabit.base.BaseDialogViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import unnamed.BaseModel
import unnamed.BindingCommand
import unnamed.BindingCommands

open class MinePickerBaseViewModel<M : BaseModel> : BaseDialogViewModel<M>() {

    val uiChangeObservable = UiChangeObservable()

    class UiChangeObservable {
        val dismissDialog = SingleLiveEvent<Unit>()
        val confirmEvent = SingleLiveEvent<Unit>()
    }

    val cancelClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.dismissDialog.call()
    }

    val confirmCLick: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.confirmEvent.call()
    }

}
