/*
 * Base class for one tab of the video cache/download screen, linking that tab's view model to the
 * activity-scoped VideoCacheDownloadViewModel it shares with sibling tabs. Bus events carry a tab
 * number and are acted on only when it matches getTabType, routing edit-mode changes and
 * select-all, delete and deselect commands to this tab's view model. In the other direction,
 * selection changes, select-all state and edit-button visibility are pushed up to the parent.
 * Every deletion first goes through a ConfirmDialog, worded for a single item or for a video count
 * across several.
 */
package com.zy.lss.live.ui.fragment.cache

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.R as BaseHabitR
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.live.R
import com.zy.lss.live.event.VideoCacheDownloadEditModeEvent
import com.zy.lss.live.event.VideoCacheDownloadItemHandleEvent
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadBaseViewModel
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadViewModel
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadItemBaseViewModel
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadedCourseItemViewModel
import unnamed.BR
import unnamed.LiveEventBus

abstract class VideoCacheDownloadBaseFragment<V : ViewDataBinding, ITEM : VideoCacheDownloadItemBaseViewModel, VM : VideoCacheDownloadBaseViewModel<*, ITEM>> :
    BaseFragment<V, VM>() {
    /**
     * Tab number compared against every bus event; subclasses must return a value distinct from
     * sibling tabs or they will react to each other's commands.
     */
    abstract fun getTabType(): Int
    val parentViewModel: VideoCacheDownloadViewModel by activityViewModels()

    override fun initVariableId() = BR.viewModel

    /**
     * Generic parameters are ordered V, ITEM, VM, so index 2 points the base class at the view
     * model type.
     */
    override fun getViewModelGenericTypeIndex() = 2

    override fun initViewObservable() {
        super.initViewObservable()
        LiveEventBus.get(VideoCacheDownloadEditModeEvent::class.java).observe(this, Observer {
            if (it.tab == getTabType()) {
                viewModel.changeToEditMode(it.isEdit)
            }
        })

        viewModel.onSelectItemEvent.observe(this, Observer {
            parentViewModel.deleteEnable.set(it)
        })

        viewModel.onUpdateSelectAllEvent.observe(this, Observer {
            parentViewModel.itemSelectEvent(it)
        })

        viewModel.uiEvent.updateEditShow.observe(this, Observer {
            //监听这玩意, 有可能在隐藏的fragment中也会触发的, 所以在它是onResume时中再去响应
            if (isResumed) {
                parentViewModel.showEditBtn(it)
            }
        })

        viewModel.uiEvent.exitEditMode.observe(this, Observer {
            // updateEditMode is called only while the parent is in edit mode, so an exit request
            // outside edit mode changes nothing.
            if (parentViewModel.isInEditMode) {
                parentViewModel.updateEditMode()
            }
        })

        LiveEventBus.get(VideoCacheDownloadItemHandleEvent::class.java).observe(this) {
            if (it.tab != getTabType()) {
                return@observe
            }
            // 0: select all, 1: delete selected, 2: deselect all
            when (it.type) {
                0 -> viewModel.selectAll(true)
                // Type 1 only opens a confirmation; items are deleted after the user accepts.
                1 -> showItemDeleteDialog()
                2 -> viewModel.selectAll(false)
            }
        }

        viewModel.uiEvent.onItemSwipeDelete.observe(this) {
            showDeleteSingleDialog(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes edit-button visibility on becoming visible, because updateEditShow events are
        // ignored while this tab is not resumed.
        parentViewModel.showEditBtn(!viewModel.items.isEmpty())
    }

    /**
     * 显示删除单个的弹窗
     * @param item ITEM
     */
    open fun showDeleteSingleDialog(item: ITEM) {
        // Course items get a course-specific wording; both messages insert the item name.
        val message = if (item is VideoCacheDownloadedCourseItemViewModel) {
            string(R.string.video_download_delete_single_course_sure, item.itemName.get())
        } else {
            string(R.string.video_download_delete_single_sure, item.itemName.get())
        }
        // The item is deleted only from the positive button; cancelling leaves it untouched.
        ConfirmDialog().setTitle(string(BaseR.string.base_delete))
            .setMessage(message)
            .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
            .setPositiveButton(string(BaseHabitR.string.base_dialog_sure)) { _, _ ->
                viewModel.deleteItem(item)
            }
            .create().show(this)
    }

    /**
     * 显示删除弹窗
     */
    open fun showItemDeleteDialog() {
        val selectItem = viewModel.getSelectItem()
        // With nothing selected no dialog appears.
        if (selectItem.isEmpty()) return
        if (selectItem.size == 1) {
            showDeleteSingleDialog(selectItem.first())
        } else {
            var videoSize = 0
            selectItem.forEach {
                // A course counts its video list size and any other item counts 1, so one course
                // of 3 videos plus 2 other items gives 5.
                videoSize += if (it is VideoCacheDownloadedCourseItemViewModel) {
                    it.data.list.size
                } else 1
            }
            ConfirmDialog().setTitle(string(BaseR.string.base_delete))
                .setMessage(string(R.string.video_download_delete_multi_video, videoSize))
                .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
                .setPositiveButton(string(BaseHabitR.string.base_dialog_sure)) { _, _ ->
                    viewModel.deleteItems(selectItem)
                }
                .create().show(this)
        }
    }
}
