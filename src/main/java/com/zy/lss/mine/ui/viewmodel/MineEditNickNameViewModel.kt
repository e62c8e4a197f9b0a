/*
 * Backs the nickname edit screen. The input starts from the stored user info, and each text change
 * decides whether the complete action is enabled. Submitting sends the trimmed name through the
 * model, stores the returned user info, broadcasts the new name, then hides the keyboard and
 * closes. On failure it only dismisses the dialog and shows a toast, so the screen stays open for
 * another try.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.event.UpdateNickNameEvent
import com.zy.lss.mine.repository.model.MineModel
import kotlinx.coroutines.delay
import unnamed.BindingCommands
import unnamed.EventBus
import unnamed.FlowDownloadConfig
import unnamed.ToastHelper

/**
 * @describe 修改用户昵称ViewModel
 *
 */
class MineEditNickNameViewModel : BaseViewModel<MineModel>() {
    /**
     * 封装一个界面发生改变的观察者
     */
    val uiChangeObservable = UiChangeObservable()
    /**
     * Starts false and is changed only by onTextChange, so the complete action stays off until the
     * user types.
     */
    val completeEnable = ObservableField(false)
    val nickName = ObservableField<String>()

    class UiChangeObservable {
        //关闭键盘
        val hideKeyboardEvent = SingleLiveEvent<Unit>()
    }


    // 清除输入内容
    val clearInputClick = BindingCommands.bindingAction {
        // Only the text is cleared here; completeEnable is recomputed when onTextChange fires for
        // the new value.
        nickName.set("")
    }

    // 修改用户昵称
    val modifyNickName = BindingCommands.bindingAction {
        editProfile()
    }

    // 返回上级菜单
    val backClick = BindingCommands.bindingAction {
        finish()
    }

    // 输入框输入文本改变
    val onTextChange = BindingCommands.bindingConsumer<String> {
        // Enabled only if the trimmed text is non-blank and differs from the stored nickname; for
        // example, with "Tom" stored, input " Tom " trims to "Tom" and stays disabled.
        completeEnable.set(
            !it.trim().isBlank() && it.trim() != FlowDownloadConfig.getUserInfo()?.nickName
        )
    }

    init {
        // 设置title文字
        setTitleText(string(R.string.mine_edit_nickname))
        // 初始化用户昵称
        nickName.set(FlowDownloadConfig.getUserInfo()?.nickName)
    }

    /**
     * 编辑用户信息
     */
    private fun editProfile() {
        // On success the steps run in order: store the user info, broadcast the name, dismiss the
        // dialog, fire the hide-keyboard event, suspend one millisecond, then finish.
        launch(block = {
            showDialog()
            val resultUserInfo = model.editUserProfile(
                UserInfo(
                    nickName = nickName.get()?.trim()
                )
            )

            // 记住用户信息
            FlowDownloadConfig.setUserInfo(resultUserInfo)

            // 刷新用户昵称
            EventBus.get(UpdateNickNameEvent::class.java).postValue(
                UpdateNickNameEvent(
                    nickName.get()?.trim() ?: ""
                )
            )
            dismissDialog()
            uiChangeObservable.hideKeyboardEvent.call()
            delay(1)
            finish()
        }, error = {
            dismissDialog()
            ToastHelper.showLong(R.string.mine_edit_profile_fail)
        })
    }
}
