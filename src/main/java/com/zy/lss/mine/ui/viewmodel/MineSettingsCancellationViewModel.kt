/*
 * Backs the account-cancellation screen: init fills the title and a hint built from the current
 * user's name, and the cancel click only fires showCancelDialog for the view to observe.
 * cancellationAccount does the server call and then the local cleanup inside launch, whose second
 * block dismisses the loading dialog when any step fails.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.entity.getName
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.utils.VideoDownloadUtils
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.mine.ui.activity.MineSettingsCancellationSuccessActivity
import unnamed.AppSession
import unnamed.BadgeManager
import unnamed.bindingAction
import unnamed.bindingConsumer

class MineSettingsCancellationViewModel : BaseViewModel<MineModel>() {

    /**
     * Holds one-shot events the view observes, so a shown dialog is not raised again when the
     * observer re-subscribes.
     */
    val uiChangeObservable = UiChangeObservable()

    val cancellationHint = ObservableField<String>()

    val isChecked = ObservableBoolean(false)

    /**
     * Shows no dialog itself; it only signals the view through showCancelDialog.
     */
    val onCancellationClick = bindingAction {
        uiChangeObservable.showCancelDialog.call()
    }

    val checkState = bindingConsumer<Boolean> {
        isChecked.set(it)
    }

    init {

        setTitleText(string(R.string.mine_cancellation_title))

        val name = AppSession.userInfo?.getName()
        val hint = String.format(string(R.string.mine_cancellation_account), name)

        cancellationHint.set(hint)

    }

    fun cancellationAccount() {
        launch({
            showDialog()
            // Cleanup, navigation and clearing the session run only after this call returns
            // normally; if it throws, the error block just dismisses the dialog and the local
            // session is left as it was.
            model.cancellation()
            VideoDownloadUtils.cancelAllDownloadTask()
            BadgeManager.clearBadger(BaseApplication.instance)
            startActivity(MineSettingsCancellationSuccessActivity::class.java)
            AppSession.clearUserData()
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    class UiChangeObservable {
        //定义一个observable的集合,来观察ui改变的事件
        val showCancelDialog = SingleLiveEvent<Unit>()
    }

}
