/*
 * Wraps one course group as a left-column entry of the activation dialog, holding its title and
 * selection flag and passing taps to the parent view model.
 */
package com.zy.lss.mine.ui.dialog.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.mine.repository.entity.MineActivateCourseGroupItemDataEntity
import unnamed.bindingAction

class MineCourseActivateDialogLeftItemViewModel(
    val viewModel: MineCourseActivateDialogViewModel,
    val data: MineActivateCourseGroupItemDataEntity?
) {
    val name = ObservableField<String?>(data?.typeName)

    val isSelect = ObservableBoolean(false)

    /**
     * This is lazy, so the same right-item view models are reused whenever this group is shown,
     * and they keep their selection state.
     */
    val itemList by lazy { data?.list?.map { MineCourseActivateDialogRightItemViewModel(viewModel, it) } ?: emptyList() }

    /**
     * 点击左侧item
     */
    val onItemClick = bindingAction {
        data?.let {
            viewModel.onLeftItemSelect(this)
        }
    }

}
