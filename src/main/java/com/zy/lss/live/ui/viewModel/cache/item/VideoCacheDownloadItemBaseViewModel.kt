/*
 * Base view model for one row in a video cache download list. It holds the observable flags and
 * texts that the row layout binds to, and subclasses fill those values in. A click is routed by
 * edit mode. In edit mode it toggles the row's selection and tells the parent list view model.
 * Otherwise the subclass's onClickWhenNormal handles it. A swipe delete passes this item up
 * through the parent's uiEvent.
 */
package com.zy.lss.live.ui.viewModel.cache.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadBaseViewModel
import kotlinx.coroutines.delay
import unnamed.ImageOptionsBuilder
import unnamed.bindingAction

abstract class VideoCacheDownloadItemBaseViewModel(
        private val viewModel: VideoCacheDownloadBaseViewModel<*, *>
) {

    /**
     * Stays null unless a subclass builds image options for the row cover.
     */
    var itemGlideParams: ImageOptionsBuilder.Options? = null

    //-------------------------单项状态-----------------------------

    // 是否选中
    val isSelect = ObservableBoolean(false)

    // 是否处于编辑状态
    val isInEdit = ObservableBoolean(false)

    // 是否下载完成
    val isDownloaded = ObservableBoolean(false)

    // 是否关闭侧滑
    var closeSwipe = ObservableBoolean(false)

    //-------------------------------------------------------------


    //-------------------------Item数据-----------------------------

    // 项名
    val itemName = ObservableField<String>()

    // 项描述
    val itemDesc = ObservableField<String>()

    val itemSize = ObservableField<String>()

    // 下载进度
    val downProgress = ObservableField<String>()

    // 进度条百分比
    val downProgressPercent = ObservableInt()

    //-------------------------------------------------------------


    val onItemClick = bindingAction {
        // Edit mode turns a click into a selection toggle, so normal navigation never runs while
        // the list is being edited.
        if (isInEdit.get()) {
            clickWhenEdit()
        } else {
            onClickWhenNormal()
        }
    }

    private fun clickWhenEdit() {
        // The flag is flipped before the parent is notified, so the parent reads the new selection
        // state.
        isSelect.set(!isSelect.get())
        viewModel.onItemSelect()
    }

    /**
     * Runs only for clicks outside edit mode.
     */
    abstract fun onClickWhenNormal()


    fun changeEditMode(isEdit: Boolean) {
        viewModel.launch {
            // The value is inverted rather than set to a fixed value. An ObservableBoolean only
            // notifies when its value changes, so inverting it fires a change on every call.
            closeSwipe.set(!closeSwipe.get())
            // Moves the edit-flag update to a later step than the swipe toggle, so the two
            // bindings change one after the other.
            delay(1)
            isInEdit.set(isEdit)
        }
        // Selection is cleared at once, outside the coroutine, while isInEdit changes only after
        // the delay.
        if (!isEdit) {
            isSelect.set(false)
        }
    }

    //--------------------------------item滑动删除-------------------------
    val onItemSwipeDelete = bindingAction {
        itemSwipeDelete()
    }
    /**
     * Open so a subclass can replace it; by default it hands this row to the parent's swipe-delete
     * event.
     */
    open fun itemSwipeDelete() {
        // The list view model holds items of this base type, so its event takes this item.
        @Suppress("UNCHECKED_CAST")
        (viewModel.uiEvent.onItemSwipeDelete as SingleLiveEvent<VideoCacheDownloadItemBaseViewModel>).setValue(this)
    }

}
