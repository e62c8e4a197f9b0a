/*
 * Backs one organisation row in a switch list. The row shows orgName, and a click passes the row
 * itself to the parent view model's onOrgItemSelect.
 */
package com.zy.lss.mine.ui.viewmodel.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.mine.repository.entity.MineStuOrgInfoEntity
import com.zy.lss.mine.ui.viewmodel.MineSwitchOrgViewModel
import unnamed.AppSession
import unnamed.BindingCommand
import unnamed.BindingCommands

class MineSwitchOrgItemViewModel(val viewModel: MineSwitchOrgViewModel, val data: MineStuOrgInfoEntity?) {

    /**
     * The row starts selected when its orgCode equals the session user's orgCode. If both sides
     * are null, null == null holds, so the row also starts selected.
     */
    val isSelect: ObservableBoolean = ObservableBoolean(data?.orgCode == AppSession.userInfo?.orgCode)

    val name: ObservableField<String?> = ObservableField(data?.orgName)

    val onItemClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // A click on the already selected row does nothing.
        if (!isSelect.get()) {
            viewModel.onOrgItemSelect(this)
        }
    }

}
