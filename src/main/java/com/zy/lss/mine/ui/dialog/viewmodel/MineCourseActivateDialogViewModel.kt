/*
 * Drives the service activation dialog as a two-column picker, with course groups on the left, the
 * chosen group's suits on the right, and an activate button. Item view models call back into
 * onLeftItemSelect and onRightItemSelect, which keep the selection flags, the right list and the
 * button state in step. Activation only emits the selected suit's id through a single live event
 * for the dialog's observer.
 */
package com.zy.lss.mine.ui.dialog.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.basehabit.base.BaseDialogViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.mine.R
import com.zy.lss.mine.repository.entity.MineActivateCourseGroupEntity
import com.zy.lss.mine.repository.model.MineModel
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.bindingAction

/**
 *<pre>
 * Description: 服务激活弹窗VM
 *<pre/>
 */
class MineCourseActivateDialogViewModel(val data: MineActivateCourseGroupEntity?) : BaseDialogViewModel<MineModel>() {

    class UiChangeEvent {
        val onaActivateClickEvent = SingleLiveEvent<String>()
    }

    val uiEvent by lazy { UiChangeEvent() }

    /**
     * Holds the last right item tapped, and stays set even after a second tap deselects that item.
     */
    private var selectedRightItem: MineCourseActivateDialogRightItemViewModel? = null

    val isEnable = ObservableBoolean(false)

    val leftItems = ObservableArrayList<MineCourseActivateDialogLeftItemViewModel>()
    val leftItemBinding =
        ItemBinding.of<MineCourseActivateDialogLeftItemViewModel>(BR.viewModel, R.layout.mine_course_activate_dialog_left_item_layout)
    val rightTitle = ObservableField<String?>()
    val rightItems = ObservableArrayList<MineCourseActivateDialogRightItemViewModel>()
    val rightItemBinding =
        ItemBinding.of<MineCourseActivateDialogRightItemViewModel>(BR.viewModel, R.layout.mine_course_activate_dialog_right_item_layout)

    init {
        initView()
    }

    /**
     * 关闭点击
     */
    val onCloseClick = bindingAction {
        finish()
    }

    /**
     * 激活点击
     */
    val onActivateClick = bindingAction {
        val suitId = selectedRightItem?.data?.suitId
        if (!suitId.isNullOrBlank()) {
            uiEvent.onaActivateClickEvent.value = suitId
        }
    }

    private fun initView() {
        if (data == null) {
            return
        }

        leftItems.addAll(data.data?.map { MineCourseActivateDialogLeftItemViewModel(this, it) } ?: emptyList())
        // The first group starts selected with its suits shown and the button off. Inside apply,
        // data resolves to that group's own entity, so the title is its typeName.
        leftItems.firstOrNull()?.apply {
            isSelect.set(true)
            rightItems.addAll(itemList)
            rightTitle.set(data?.typeName)
            selectedRightItem = null
            isEnable.set(false)
        }
    }

    /**
     * 左侧课程包item点击
     */
    fun onLeftItemSelect(leftItem: MineCourseActivateDialogLeftItemViewModel) {
        val leftSelectedItem = leftItems.firstOrNull { it.isSelect.get() }
        // Tapping the already-selected group does nothing; otherwise the right list is swapped for
        // the new group's cached items.
        if (leftSelectedItem != leftItem) {
            leftSelectedItem?.isSelect?.set(false)
            leftItem.isSelect.set(true)
            rightItems.clear()
            rightItems.addAll(leftItem.itemList)
            rightTitle.set(leftItem.data?.typeName)
        }
    }

    /**
     * 右侧服务项item点击
     */
    fun onRightItemSelect(rightItem: MineCourseActivateDialogRightItemViewModel) {
        if (selectedRightItem != rightItem) {
            selectedRightItem?.isSelect?.set(false)
        }
        // Toggles the tapped item: tapping A enables the button, tapping A again clears it and
        // disables the button, and tapping B after A moves the selection to B.
        rightItem.isSelect.set(!rightItem.isSelect.get())
        selectedRightItem = rightItem
        isEnable.set(rightItem.isSelect.get())
    }


}
