/*
 * Lists the student's organisations as single-select rows and switches the account to the chosen
 * one. getStuOrgList loads the rows, onOrgItemSelect keeps at most one row selected, and the
 * switch button sends the selected orgCode to the server. After a successful switch it stops
 * interview uploads, posts a SwitchOrgEvent on LiveDataBus and returns to the main activity; on
 * failure it only dismisses the loading dialog.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableArrayList
import com.zy.lss.base.event.SwitchOrgEvent
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.course.utils.CourseInterviewUploadUtils
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.model.MineModel
import com.zy.lss.mine.ui.viewmodel.item.MineSwitchOrgItemViewModel
import unnamed.AppSession
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LiveDataBus
import unnamed.bindingAction
import unnamed.toast

class MineSwitchOrgViewModel: BaseViewModel<MineModel>() {

    val items =  ObservableArrayList<MineSwitchOrgItemViewModel>()
    val itemBinding: ItemBinding<MineSwitchOrgItemViewModel> = ItemBinding.of<MineSwitchOrgItemViewModel>(
        BR.viewModel, R.layout.mine_switch_org_item_layout
    )

    val onSwitchClick = bindingAction {
        switchStuOrg()
    }

    private fun switchStuOrg() {
        // With no selected row, or a row without an orgCode, the click does nothing and shows no
        // message.
        val model = items.find { it.isSelect.get() } ?: return
        val orgCode = model.data?.orgCode ?: return
        // Choosing the current org only shows a toast and sends no request.
        if (orgCode == AppSession.userInfo?.orgCode) {
            R.string.mine_can_not_switch.toast()
            return
        }
        launch({
            showDialog()
            this@MineSwitchOrgViewModel.model.switchStuOrg(orgCode)
            // The dialog is closed before the uploads are stopped, the event is posted and
            // navigation runs, so those steps happen only after the server switch succeeds.
            dismissDialog()
            CourseInterviewUploadUtils.stopAllUploadInterview()
            LiveDataBus.get(SwitchOrgEvent::class.java).setValue(SwitchOrgEvent())
            NavigatorManager.getMainNavigator().backToMainActivityWhenSwitchOrg()
        }, { dismissDialog() })
    }

    fun getStuOrgList() {
        defaultLaunch({
            // The empty state changes only when the fetch succeeds; the error block is empty, so
            // after a failure the state stays at the value set here.
            mStateModel.setEmptyState(-2)
            val list = model.getStuOrgList()
            // Each row gets this view model so its click can come back to onOrgItemSelect.
            items.addAll(list.map { MineSwitchOrgItemViewModel(this@MineSwitchOrgViewModel, it) })
            mStateModel.setEmptyState(-1)
        }, {

        })
    }

    fun onOrgItemSelect(item: MineSwitchOrgItemViewModel) {

        val model = items.find {
            it.isSelect.get()
        }

        // Clears the earlier selection first, so at most one row stays selected; picking the same
        // row again leaves it selected.
        if (model != item && model != null) model.isSelect.set(false)
        item.isSelect.set(true)

    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        getStuOrgList()
    }

}
