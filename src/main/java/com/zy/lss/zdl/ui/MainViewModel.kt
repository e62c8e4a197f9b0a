package com.zy.lss.zdl.ui

import androidx.databinding.ObservableInt
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.zdl.repository.model.MainModel
import unnamed.BindingCommand
import unnamed.BindingCommands

/**
 * 主页: the message bell's unread count and its click.
 */
class MainViewModel : BaseViewModel<MainModel>() {

    /** 未读消息数, shown as the bell's badge */
    val messageNum = ObservableInt(0)

    /** 消息铃铛被点击: opens the message centre */
    val onMessageClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        NavigatorManager.getMessageNavigator().startMessageCenterActivity()
    }

    /**
     * 获取未读消息数; a failure keeps the last count and shows no toast.
     */
    fun getMessageUnRead() {
        launch({
            messageNum.set(model.getMessageUnRead())
        }, null, showToast = false)
    }
}
