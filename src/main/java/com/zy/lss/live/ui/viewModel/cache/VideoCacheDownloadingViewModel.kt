package com.zy.lss.live.ui.viewModel.cache

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import com.baijiayun.download.constant.TaskStatus
import com.zy.lss.base.database.entity.CacheVideoEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.event.VideoCacheDownloadFailEvent
import com.zy.lss.live.event.VideoCacheDownloadProgressEvent
import com.zy.lss.live.repository.VideoCacheModel
import com.zy.lss.live.utils.VideoDownloadUtils
import unnamed.AppSession
import unnamed.CacheVideoDownloadItemViewModel
import unnamed.NetworkUtils
import unnamed.ToastHelper
import unnamed.bindingAction
import unnamed.toast

/**
 * @description 视频缓存-正在缓存列表
 *
 */
class VideoCacheDownloadingViewModel : VideoCacheDownloadBaseViewModel<VideoCacheModel, CacheVideoDownloadItemViewModel>() {

    /**
     * When true, the top control button acts as "start all"; startAllDownloadVideo,
     * stopAllDownloadVideo, updateAllStartState and updateProgress flip it, and
     * updateAllStartStateUi mirrors it into controlDesc and controlImg.
     */
    private var showAllStart: Boolean = true
    val topControlVis: ObservableInt = ObservableInt(View.VISIBLE)
    val showStartAll = ObservableBoolean()
    val controlDesc = ObservableField<String>(string(R.string.video_download_all_start))
    val controlImg = ObservableField<Drawable>(drawable(R.drawable.video_icon_start_download))
    val showAllowFlowHint = ObservableBoolean()


    /**
     * The button's action depends on showAllStart, so that flag must stay in step with the label
     * and icon the user sees.
     */
    val onControlClick = bindingAction {
        if (showAllStart) {
            startAllDownloadVideo()
        } else {
            stopAllDownloadVideo()
        }
    }

    val onSettingClick = bindingAction(NavigatorManager.mineNavigator::startMineNetworkTrafficSettingActivity)

    init {
        // -2: loading state
        mStateModel.setEmptyState(-2)
    }

    /**
     * Rows are matched by cache id, and a row is redrawn when its cache entity is no longer equal
     * under ==.
     */
    override fun getItemCallback(): DiffUtil.ItemCallback<CacheVideoDownloadItemViewModel> =
            object : DiffUtil.ItemCallback<CacheVideoDownloadItemViewModel>() {

                override fun areItemsTheSame(oldItem: CacheVideoDownloadItemViewModel,
                                             newItem: CacheVideoDownloadItemViewModel): Boolean {
                    return oldItem.cache.id == newItem.cache.id
                }

                override fun areContentsTheSame(oldItem: CacheVideoDownloadItemViewModel,
                                                newItem: CacheVideoDownloadItemViewModel): Boolean {
                    return oldItem.cache == newItem.cache
                }
            }


    /**
     * Rebuilds the whole list from the model. It compares every undone cache record with the
     * download task for the same videoId.
     */
    fun initView() {

        launch({
            mStateModel.setEmptyState(-2)
            val itemList = mutableListOf<CacheVideoDownloadItemViewModel>()
            val videos: List<CacheVideoEntity> = model.getUndoneVideoList()
            val taskList = model.getAllDownloadTask()
            for (videoItem in videos) {
                val task = taskList.find { it.videoDownloadInfo.videoId == videoItem.videoId }
                // A record whose task already reports Finish is saved back with cacheState 0 and
                // the task's total length, and it gets no row. A record with no matching task also
                // gets no row, because task?.let does nothing on null.
                if (task?.taskStatus == TaskStatus.Finish) {
                    //已经下载完成，修复状态
                    videoItem.cacheState = 0
                    videoItem.totalSize = task.totalLength
                    VideoDownloadUtils.updateCacheRecordByParams(videoItem)
                } else {
                    task?.let { itemList.add((CacheVideoDownloadItemViewModel(this@VideoCacheDownloadingViewModel, videoItem, it))) }
                }
            }

            // Items are submitted first, because the emptiness checks and updateAllStartState
            // below read the new list.
            items.submit(itemList, false)

            if (items.isEmpty()) {
                showStartAll.set(false)
                showEmptyState()
            } else {
                updateAllStartState()
                mStateModel.setEmptyState(-1)
                showStartAll.set(true)
            }
            uiEvent.updateEditShow.value = !items.isEmpty()
        }, {
            // On failure, the error callback sets a separate empty-state code instead of the
            // loading state.
            mStateModel.setEmptyState(33333)
        })

    }


    /**
     * The checks run in order: network, then mobile data allowed or Wi-Fi, then disk space. Only
     * when all three pass are the tasks started and the rows changed.
     */
    private fun startAllDownloadVideo() {
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            ToastHelper.showShort(string(R.string.video_download_error_net_error))
        } else if (!(AppSession.isAllowFlowDownload()
                        || NetworkUtils.getNetType(BaseApplication.instance) == "WIFI")) {
            ToastHelper.showShort(R.string.video_download_disallow_flow)
        } else if (VideoDownloadUtils.diskSpaceNotEnough()) {
            R.string.video_download_disk_space_not_enough.toast()
        } else {
            VideoDownloadUtils.startAllUndoneDownloadTask()
            // With 5 rows, rows 0–2 get cacheState 1, the value updateAllStartState treats as
            // active, and rows 3–4 get cacheState 3.
            items.forEachIndexed { index, viewModel ->
                if (index < 3) {
                    viewModel.cache.cacheState = 1
                } else {
                    viewModel.cache.cacheState = 3
                }
                viewModel.updateDownloadStatus(viewModel.cache)
            }
            // The control now reads as "pause all", so the next click calls stopAllDownloadVideo.
            showAllStart = false
            updateAllStartStateUi(showAllStart)
        }
    }


    private fun updateAllStartStateUi(showAllStart: Boolean) {
        if (showAllStart) {
            controlDesc.set(string(R.string.video_download_all_start))
            controlImg.set(drawable(R.drawable.video_icon_start_download))

        } else {
            controlDesc.set(string(R.string.video_download_all_pause))
            controlImg.set(drawable(R.drawable.video_icon_pause_download))
        }
    }


    /**
     * In edit mode the start/pause bar is hidden, so bulk control is not available while rows are
     * being selected.
     */
    override fun changeToEditMode(inEditMode: Boolean) {
        super.changeToEditMode(inEditMode)
        topControlVis.set(if (inEditMode) View.GONE else View.VISIBLE)


    }

    /**
     * If update is true, only the rows and the control are set to state 2, and
     * pauseAllDownloadTask is not called. This suits callers whose tasks have already stopped.
     */
    fun stopAllDownloadVideo(update: Boolean = false) {
        if (!update) {
            VideoDownloadUtils.pauseAllDownloadTask()
        }
        items.forEach { item ->
            item.cache.cacheState = 2
            item.updateDownloadStatus(item.cache)
        }
        showAllStart = true
        updateAllStartStateUi(showAllStart)
    }

    /**
     * The control shows "start all" unless at least one row has cacheState 1. For example, states
     * [2, 1, 3] give "pause all", and [2, 3] give "start all".
     */
    fun updateAllStartState() {
        showAllStart = true
        items.forEach { item ->
            if (item.cache.cacheState == 1) {
                showAllStart = false
            }
        }
        updateAllStartStateUi(showAllStart)
    }

    override fun handleDelete(item: CacheVideoDownloadItemViewModel) {
        launch({
            // The download task is passed to deleteCache only when at most one row matches this
            // entity. When other rows share the same video, schedule and class, the task is left
            // out of the call.
            if (findItems(item.cache).size <= 1) {
                model.deleteCache(item.cache.id, item.cache.videoId, item.downloadTask)
            } else {
                model.deleteCache(item.cache.id, item.cache.videoId)
            }
            // The model delete runs first, inside the launch, and the row is removed from the list
            // only after it.
            super.handleDelete(item)

            // After the last row is deleted, edit mode is closed and the edit button is hidden.
            if (items.isEmpty()) {
                showStartAll.set(false)
                uiEvent.exitEditMode.call()
                uiEvent.updateEditShow.value = false
                showEmptyState()
            } else {
                updateAllStartState()
            }
        })
    }

    /**
     * Only rows still in cacheState 1 are marked as failed, so a fail event does not override a
     * paused or waiting row.
     */
    fun updateItemFail(failEvent: VideoCacheDownloadFailEvent) {
        findItems(failEvent.cacheVideoEntity).forEach {
            if (it.cache.cacheState == 1)
                it.downloadFail(failEvent.errorCode)
        }
        updateAllStartState()
    }

    /**
     * A row matches when videoId, scheduleId and classId are all equal. If entity is null, each
     * field is compared with null.
     */
    private fun findItems(entity: CacheVideoEntity?): MutableList<CacheVideoDownloadItemViewModel> {
        val list = mutableListOf<CacheVideoDownloadItemViewModel>()
        items.forEach {
            if (it.cache.videoId == entity?.videoId && it.cache.scheduleId == entity?.scheduleId && it.cache.classId == entity?.classId) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Stop and wait events both copy the event's entity into the matching rows, then work out the
     * control state again.
     */
    fun updateItemStop(cacheVideoEntity: CacheVideoEntity) {
        findItems(cacheVideoEntity).forEach {
            it.updateDownloadStatus(cacheVideoEntity)
        }
        updateAllStartState()
    }

    fun updateItemWait(cacheVideoEntity: CacheVideoEntity) {
        findItems(cacheVideoEntity).forEach {
            it.updateDownloadStatus(cacheVideoEntity)
        }
        updateAllStartState()
    }

    /**
     * The loop runs over the list returned by findItems, which is separate from items, so removing
     * rows from items inside it does not change what is being looped over.
     */
    fun updateProgress(progressEvent: VideoCacheDownloadProgressEvent) {
        findItems(progressEvent.cacheVideoEntity).forEach {
            // At progress 100 the row leaves this list, and the empty-state handling matches
            // handleDelete, except that edit mode is not closed.
            if (progressEvent.progress == 100) {
                items.remove(it)
                if (items.isEmpty()) {
                    showStartAll.set(false)
                    showEmptyState()
                    uiEvent.updateEditShow.value = false
                } else {
                    updateAllStartState()
                }
            } else {
                it.updateProgress(progressEvent)
                // Any progress below 100 means a download is running, so the control switches to
                // "pause all" without scanning every row.
                showAllStart = false
                updateAllStartStateUi(showAllStart)
            }
        }
    }
}
