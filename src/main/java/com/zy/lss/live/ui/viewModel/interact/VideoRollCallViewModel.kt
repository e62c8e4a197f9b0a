/*
 * Runs the countdown and button actions for an in-class roll-call prompt. The countdown text
 * starts at the constructor value, and after startCountdown is called it drops by one each second.
 * dismissEvent fires on the tick that shows "0". The confirm button shows a success toast and then
 * fires clickRollCallEvent, and the close button fires dismissEvent. The view observes both
 * SingleLiveEvents through uiChangeObservable.
 */
package com.zy.lss.live.ui.viewModel.interact

import androidx.databinding.ObservableField

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.base.SpaceModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.base.utils.ToastNoticeUtils
import com.zy.lss.live.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import unnamed.BindingCommand
import unnamed.BindingCommands

/**
 * 描述：随堂点名ViewModel
 */
class VideoRollCallViewModel constructor(countdown: Int) : BaseViewModel<SpaceModel>() {

    val uiChangeObservable: UiChangeObservable = UiChangeObservable()

    /**
     * 倒计时时间
     */
    val countdownObservable: ObservableField<String> = ObservableField(countdown.toString())

    /**
     * 随堂点名
     */
    val confirmClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        ToastNoticeUtils.showToppingToast(string(R.string.video_rollCall_success), drawable(com.zy.lss.base.R.drawable.base_icon_success))
        uiChangeObservable.clickRollCallEvent.call()
    }

    /**
     * 关闭
     */
    val dismissClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        uiChangeObservable.dismissEvent.call()
    }

    fun startCountdown() {
        launch({
            while (isActive) {
                delay(1000)
                // A null text counts as 1, so the next tick shows "0" and dismisses.
                val num = countdownObservable.get()?.toInt() ?: 1
                countdownObservable.set((num - 1).toString())
                // This checks the value from before the decrement. Starting at 3, the ticks show
                // "2", then "1", then "0", and dismissEvent fires on the "0" tick.
                if (num == 1) {
                    uiChangeObservable.dismissEvent.call()
                }
            }
        })
    }

    class UiChangeObservable {
        val dismissEvent = SingleLiveEvent<Unit>()
        val clickRollCallEvent = SingleLiveEvent<Unit>()
    }
}
