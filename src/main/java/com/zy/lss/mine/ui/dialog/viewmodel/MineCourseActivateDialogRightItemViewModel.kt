/*
 * Wraps one service suit as a selectable right-column entry; the parent view model decides
 * selection on tap, and the suit's id is what activation sends.
 */
package com.zy.lss.mine.ui.dialog.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.mine.repository.entity.MineActivateCourseGroupItemSuitEntity
import unnamed.bindingAction

class MineCourseActivateDialogRightItemViewModel(
    val viewModel: MineCourseActivateDialogViewModel,
    val data: MineActivateCourseGroupItemSuitEntity
) {
    val name = ObservableField<String?>(data.name)

    val isSelect = ObservableBoolean(false)

    /**
     * 点击服务项
     */
    val onItemClick = bindingAction {
        viewModel.onRightItemSelect(this)
    }

}
