/*
 * Shows the downloaded lessons of one cached course and turns view-model events into confirmation
 * dialogs for deleting items, downloading again, or allowing downloads over mobile data. The
 * course entity comes in as an intent extra. It is read lazily, passed to the view model when that
 * is created, and its class name becomes the toolbar title. initViewObservable ties edit mode to
 * the bottom bar animation and the back icon. It also forwards bus events for watch time and
 * scoring into the view model. In this screen, deletions and downloads start only from dialog
 * button callbacks.
 */
package com.zy.lss.live.ui.activity.cache

import android.os.Bundle
import android.view.View
import com.baijiayun.constant.VideoDefinition
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.event.ScoreCourseEvent
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.R as BaseHabitR
import com.zy.lss.live.databinding.VideoCacheDownloadedScheduleListLayoutBinding
import com.zy.lss.live.event.VideoCacheVideoWatchEvent
import com.zy.lss.live.repository.entity.VideoCacheCourseEntity
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel
import com.zy.lss.live.utils.VideoDownloadUtils
import unnamed.BR
import unnamed.CompletedVideoCacheItemViewModel
import unnamed.LiveEvents

class VideoCacheDownloadedScheduleListActivity:BaseActivity<VideoCacheDownloadedScheduleListLayoutBinding,VideoCacheDownloadedScheduleListViewModel>() {

    companion object {
        /**
         * Callers must put a parcelable VideoCacheCourseEntity under this key.
         */
        const val PARAMS_DATA_KEY = "data"
    }

    /**
     * This is null when the extra is missing, so the title and the view model's argument are null
     * too.
     */
    private val data by lazy {
        intent.getParcelableExtra<VideoCacheCourseEntity>(PARAMS_DATA_KEY)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.video_cache_downloaded_schedule_list_layout
    }

    override fun initData() {
        super.initData()
        // The view model is registered as a lifecycle observer of this activity before its own
        // initData runs.
        lifecycle.addObserver(viewModel)
        viewModel.initData()
        viewModel.setTitleText(data?.className)
        viewModel.setRightText(string(BaseR.string.base_edit))
        viewModel.setRightTextVisible(View.VISIBLE)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        toolbar.binding.leftText.setTextColor(color(BaseR.color.color_303133))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // When the value is true, the MotionLayout moves the bottom bar to its end state and the
        // back icon is hidden. When it is false, both changes are reversed.
        viewModel.onEditModeChange.observe(this) {
            if (it) {
                binding.bottomView.motionLayout.transitionToEnd()
                bindingBar?.toolBar?.binding?.leftIcon?.visibility = View.GONE
            }else{
                binding.bottomView.motionLayout.transitionToStart()
                bindingBar?.toolBar?.binding?.leftIcon?.visibility = View.VISIBLE
            }
        }
        viewModel.deleteSelectAllEvent.observe(this) {
            showItemDeleteDialog()
        }
        viewModel.uiEvent.onItemSwipeDelete.observe(this) {
            showDeleteSingleDialog(it)
        }
        viewModel.uiEvent.deleteReDownload.observe(this) {
            showReloadVideoDialog(it)
        }
        viewModel.uiEvent.showAllowFlowDialog.observe(this) {
            showAllowFlowDialog(it)
        }
        // Bus events are posted outside this screen, and each one is observed only while this
        // activity's lifecycle allows it.
        LiveEvents.bus.get(VideoCacheVideoWatchEvent::class.java)
            .observe(this) {
                viewModel.updateLastWatchTime(it)
            }
        LiveEvents.bus.get(ScoreCourseEvent::class.java)
            .observe(this) {
                // Only the schedule id of the score event is passed on.
                viewModel.updateScoreStatus(it.scheduleId)
            }
    }

    override fun createViewModel(): VideoCacheDownloadedScheduleListViewModel {
        // This is the first read of data, so this call is where the intent extra is parsed.
        return VideoCacheDownloadedScheduleListViewModel(data)
    }

    private fun showAllowFlowDialog(entity: LivePlayInfoDetailRespEntity) {
        // Download parameters are fixed at SD definition before the dialog opens. Both buttons
        // start the same new task, and only the positive button also opens the traffic settings
        // screen.
        val params = VideoDownloadUtils.buildDownloadParams(entity, VideoDefinition.SD)
        ConfirmDialog()
            .setMessage(string(R.string.video_cache_allow_flow_title))
            .setPositiveButton(string(R.string.video_cache_allow_flow_open)){ _,_ ->
                VideoDownloadUtils.onlyNewDownloadTask(entity, params)
                NavigatorManager.getMineNavigator().startMineNetworkTrafficSettingActivity()
                // After the new task is queued, the old cacheItem is removed. If cacheItem is
                // null, nothing is deleted.
                viewModel.cacheItem?.let {
                    viewModel.deleteItem(it)
                }
            }
            .setNegativeButton(string(R.string.video_cache_allow_flow_not)){ _,_ ->
                VideoDownloadUtils.onlyNewDownloadTask(entity, params)
                viewModel.cacheItem?.let {
                    viewModel.deleteItem(it)
                }
            }
            .setCancelableTouch(false)
            .setCanceledOnTouchOutsides(false)
            .create()
            .show(this)
    }

    /**
     * The message names the item through its itemName field. Deletion runs only when the user
     * confirms.
     */
    private fun showDeleteSingleDialog(itemViewModel: CompletedVideoCacheItemViewModel){
        ConfirmDialog()
            .setTitle(string(BaseR.string.base_delete))
            .setMessage(string(R.string.video_download_delete_single_sure,itemViewModel.itemName.get()))
            .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
            .setPositiveButton(string(BaseHabitR.string.base_dialog_sure)){ _,_ ->
                viewModel.deleteItem(itemViewModel)
            }
            .create()
            .show(this)
    }

    private fun showItemDeleteDialog() {
        // The selection is read when the dialog opens, and that same list is passed to deleteItems
        // on confirm.
        val deleteItems = viewModel.getSelectItem()
        // An empty selection shows no dialog. Exactly one item reuses the single-item dialog with
        // its name. For example, three selected items show a message with the count 3.
        if (deleteItems.isEmpty()) return
        if (deleteItems.size == 1) {
            showDeleteSingleDialog(deleteItems.first())
        }else{
            ConfirmDialog()
                .setTitle(string(BaseR.string.base_delete))
                .setMessage(string(R.string.video_download_delete_multi_video,deleteItems.size))
                .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
                .setPositiveButton(string(BaseHabitR.string.base_dialog_sure)){ _,_ ->
                    viewModel.deleteItems(deleteItems)
                }
                .create()
                .show(this)
        }
    }

    /**
     * Confirming fetches play info for the item and downloads it again. The cancel callback is
     * empty, and touches outside the dialog do not dismiss it.
     */
    private fun showReloadVideoDialog(itemViewModel: CompletedVideoCacheItemViewModel) {
        ConfirmDialog()
            .setMessage(string(R.string.video_delete_download_again))
            .setPositiveButton(string(R.string.video_delete_download_again_confirm)){ _,_ ->
                viewModel.getPlayInfoDetailAndDownload(itemViewModel)
            }
            .setNegativeButton(string(BaseR.string.base_cancel)){ _,_ ->

            }
            .setCancelableTouch(false)
            .setCanceledOnTouchOutsides(false)
            .create()
            .show(this)
    }

    override fun defaultOnTop(): Boolean {
        return false
    }
}
