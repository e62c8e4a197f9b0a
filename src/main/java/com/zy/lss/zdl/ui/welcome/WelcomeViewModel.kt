/*
 * Asks the model whether to hide and publishes the inverse as a one-shot event telling the view
 * whether to open one-tap login.
 */
package com.zy.lss.zdl.ui.welcome

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.zdl.repository.model.MainModel

class WelcomeViewModel : BaseViewModel<MainModel>() {

    val uiChangeObservable: UiChangeObservable = UiChangeObservable()

    fun needAuthLogin() {
        launch({
            val needH5 = model.needHide()
            // For example, needHide() returning true posts false.
            uiChangeObservable.gotoAuthLoginEvent.value = !needH5
        }, {
            // A failed call also posts false, so one-tap login is never offered after an error.
            uiChangeObservable.gotoAuthLoginEvent.value = false
        })
    }

    class UiChangeObservable {
        /**
         * 跳转一键登陆
         */
        val gotoAuthLoginEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }
}
