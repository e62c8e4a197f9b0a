/*
 * Adds UI events to the statistics view model, raised by data-binding commands: a click, toggling
 * the message list, pausing and replay. Each binding forwards to one SingleLiveEvent in
 * uiChangeObservable, which the view observes.
 */
package com.zy.lss.live.ui.viewModel

import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.basehabit.bus.SingleLiveEvent

import unnamed.BindingCommand
import unnamed.BindingCommands

class VideoLiveViewModel(data: LivePlayInfoDetailRespEntity?) :
    BaseVideoStatisticsViewModel(data) {

    val uiChangeObservable = UiChangeObservable()

    class UiChangeObservable {
        val singleClickEvent = SingleLiveEvent<Unit>()
        val showMessageList = SingleLiveEvent<Boolean>()
        val pauseLiveEvent = SingleLiveEvent<Boolean>()
        val replayLiveEvent = SingleLiveEvent<Unit>()
    }

    val singleClickBinding: BindingCommand<Unit> =
        BindingCommands.bindingAction { uiChangeObservable.singleClickEvent.call() }

    val showChatBinding: BindingCommand<Boolean> = BindingCommands.bindingConsumer<Boolean> {
        // Inverts the incoming flag, so true hides the message list and false shows it.
        uiChangeObservable.showMessageList.value = !it
    }

    val pauseLiveBinding: BindingCommand<Boolean> = BindingCommands.bindingConsumer<Boolean> {
        uiChangeObservable.pauseLiveEvent.value = it
    }

    val replayLive: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.replayLiveEvent.call()
    }

}
