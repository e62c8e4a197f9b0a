/*
 * Drives a screen listing one course's completed video caches: it builds item view models from the
 * course's schedule list, matches them to stored download tasks by video id for offline playback,
 * and handles edit mode, select-all and deletion. initData must run first, because it loads the
 * download tasks, the size summary and the items that every later lookup reads. A re-download goes
 * through getPlayInfoDetailAndDownload, which fetches play details and passes them to
 * downloadPlvVideo. Deletions update the model, the shared total size and event-bus listeners, and
 * item selections come back through itemSelectEvent.
 */
package com.zy.lss.live.ui.viewModel.cache

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.download.DownloadTask
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.extensions.byte2FitMemorySize
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.live.R
import com.zy.lss.live.event.VideoCacheDownloadUpdateEvent
import com.zy.lss.live.event.VideoCachePlyVideoEvent
import com.zy.lss.live.event.VideoCacheVideoWatchEvent
import com.zy.lss.live.repository.VideoCacheModel
import com.zy.lss.live.repository.entity.VideoCacheCourseEntity
import com.zy.lss.live.repository.entity.VideoCacheScheduleEntity
import com.zy.lss.live.repository.entity.VideoDownloadParams
import unnamed.CompletedVideoCacheItemViewModel
import com.zy.lss.live.utils.VideoDownloadUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BindingCommands
import io.reactivex.disposables.CompositeDisposable
import unnamed.LiveDataBus
import unnamed.LivePlaybackNavigator
import unnamed.NetworkUtils
import unnamed.PermissionRequest
import unnamed.StorageUtils
import unnamed.toast

/**
 * 缓存页面viewMode
 */
class VideoCacheDownloadedScheduleListViewModel(val data: VideoCacheCourseEntity?) : VideoCacheDownloadBaseViewModel<VideoCacheModel, CompletedVideoCacheItemViewModel>(), DefaultLifecycleObserver {

    //当前下载的schedule
    var cacheItem: CompletedVideoCacheItemViewModel? = null
    //全部下载任务的订阅
    private val downloadDisposables = CompositeDisposable()
    //当前编辑状态
    private var isInEditMode = false

    /**
     * 编辑状态切换事件
     */
    val onEditModeChange by lazy { SingleLiveEvent<Boolean>() }

    /**
     * 批量删除事件
     */
    val deleteSelectAllEvent by lazy { SingleLiveEvent<Unit>() }

    /**
     * 下载列表缓存
     */
    private var downloadTaskList = arrayListOf<DownloadTask>()

    /**
     * 删除按钮使能
     */
    val deleteEnable = ObservableBoolean()
    /**
     * 当前是否可以再次批量全选
     */
    private var isSelectAll: Boolean = true
    /**
     * 空间大小总计，可用
     */
    val sizeText: ObservableField<String> = ObservableField()


    /**
     * The label shows the action the next click will take, so it starts as "select all".
     */
    var selectAllText: ObservableField<String> = ObservableField(string(R.string.video_select_all))
    val onSelectAllClick = BindingCommands.bindingAction {
        // isSelectAll is not changed here; itemSelectEvent recomputes it and the label after
        // selections change.
        if (isSelectAll) {
            selectAllText.set(string(R.string.video_unselect_all))
            selectAll(true)
        } else {
            selectAllText.set(string(R.string.video_select_all))
            selectAll(false)
        }
    }
    /**
     * 批量删除按钮点击
     */
    val onDeleteClick = BindingCommands.bindingAction {
        deleteSelectAllEvent.call()
    }

    /**
     * 开始下载
     */
    fun downloadPlvVideo(entity: LivePlayInfoDetailRespEntity, gf: CompletedVideoCacheItemViewModel) {
        // Download parameters are always built at 720P definition.
        val definition = VideoDownloadUtils.buildDownloadParams(entity, VideoDefinition._720P)
        // The checks run in order: network, then disk space, then download permission, and only
        // the first failing one is reported.
        if (NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            if (VideoDownloadUtils.diskSpaceNotEnough()) {
                R.string.video_download_disk_space_not_enough.toast()
            } else {
                // When downloading is not allowed, the entity is posted to the UI event instead of
                // starting a task.
                if (VideoDownloadUtils.allowDownload()) {
                    // Every subscription is collected, and onDestroy disposes all of them.
                    VideoDownloadUtils.newDownloadTask(definition)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                            { task ->
                                VideoDownloadUtils.dealTask(entity, task)
                                // On success the finished item is removed from this list and a
                                // play event is posted from the main thread, since the
                                // subscription observes there.
                                deleteItem(gf, false)
                                LiveDataBus.get(VideoCachePlyVideoEvent::class.java).postValue(VideoCachePlyVideoEvent())
                            },
                            { throwable -> throwable.printStackTrace() })?.let { downloadDisposables.add(it) }
                } else {
                    uiEvent.showAllowFlowDialog.value = entity
                }
            }
        } else {
            R.string.video_download_error_net_error.toast()
        }
    }

    //通过视频id去下载列表寻找相同的已完成的,或是下载中的下载项目
    private fun findDownloadTask(entity: VideoCacheScheduleEntity): DownloadTask? {
        // Takes the first task whose video id matches, so a duplicate entry in the cached list
        // does not change the result.
        return downloadTaskList.firstOrNull { it.videoDownloadInfo.videoId == entity.videoId }
    }

    //查询所有的下载任务
    private fun getAllDownloadTask() {
        val tasks = model.getAllDownloadTask()
        // Appends without clearing, so each call adds another full copy of the model's tasks.
        downloadTaskList.addAll(tasks)
    }

    //初始化list数据
    private fun initItem() {
        // A null course or a null schedule list produces an empty list, which then shows the empty
        // state.
        items.submit(data?.list?.map { entity ->
            CompletedVideoCacheItemViewModel(this@VideoCacheDownloadedScheduleListViewModel, entity)
        }
                ?: listOf(), false)
        if (items.isEmpty()) {
            showEmptyState()
        } else {
            // A non-empty list passes -1 to the state model instead of an empty-state code.
            mStateModel.setEmptyState(-1)
        }
    }

    //显示流量弹窗
    private fun showAllowFlowDialog(entity: LivePlayInfoDetailRespEntity, params: VideoDownloadParams, gf: CompletedVideoCacheItemViewModel) {
        // The dialog needs a FragmentActivity on top; otherwise nothing is shown.
        val activity = ActivityUtil.getTopActivity()
        if (activity != null && activity is FragmentActivity) {
            ConfirmDialog()
                    .setMessage(string(R.string.video_cache_allow_flow_title))
                    .setPositiveButton(string(R.string.video_cache_allow_flow_open)) { _, _ -> //打开流量下载
                        VideoDownloadUtils.onlyNewDownloadTask(entity, params)
                        NavigatorManager.mineNavigator.startMineNetworkTrafficSettingActivity()
                        deleteItem(gf)
                    }
                    .setNegativeButton(string(R.string.video_cache_allow_flow_not)) { _, _ ->
                        VideoDownloadUtils.onlyNewDownloadTask(entity, params)
                        deleteItem(gf)
                    }
                    .setCancelableTouch(false)
                    .setCanceledOnTouchOutsides(false)
                    .create()
                    .show(activity)
        }
    }

    //切换编辑状态
    private fun updateEditMode() {
        // Each call flips the mode, so one call enters edit mode and the next leaves it.
        isInEditMode = !isInEditMode
        onEditModeChange.value = isInEditMode
        changeToEditMode(isInEditMode)
        if (isInEditMode) {
            setRightText(string(BaseR.string.base_cancel))
        } else {
            setRightText(string(BaseR.string.base_edit))
        }
    }

    private fun updateSize() {
        // Formats the shared downloaded-byte total and the free external storage into readable
        // sizes for the summary text.
        sizeText.set(string(R.string.video_download_size_available_size, VideoCacheModel.downloadTotalSize.byte2FitMemorySize(), StorageUtils.getExternalAvailableSize().byte2FitMemorySize()))
    }

    @PermissionRequest(permissions = ["android.permission.WRITE_EXTERNAL_STORAGE"])
    fun getPlayInfoDetailAndDownload(item: CompletedVideoCacheItemViewModel) {
        // The second lambda handles failures; both paths dismiss the loading dialog.
        launch({
            showDialog()
            // Keeps the item being re-downloaded so other code can reach it while the request
            // runs.
            cacheItem = item
            //获取播放详细信息
            val entity = model.getPlayInfoDetail(item.data.info.scheduleId, item.data.info.planclassesId)
            // The fetched entity is given the item's schedule and plan-class ids before the
            // download starts.
            entity.scheduleId = item.data.info.scheduleId
            entity.planclassesId = item.data.info.planclassesId
            downloadPlvVideo(entity, item)
            dismissDialog()
        }, {
            //获取播放详细信息错误
            dismissDialog()
        })
    }

    /**
     * 释放资源
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After disposal, any later subscription added to this composite is disposed at once.
        downloadDisposables.dispose()
    }

    /**
     * 头部编辑点击
     */
    override fun onRightTextPressed() {
        updateEditMode()
    }

    /**
     * item点击
     */
    fun startToLearn(videoCacheSchedule: VideoCacheScheduleEntity) {
        // If no download task has the schedule's video id, the click does nothing.
        findDownloadTask(videoCacheSchedule)?.run {
            LivePlaybackNavigator.startBjyPlayBackActivityOffline(this, videoCacheSchedule.info)
        }
    }

    //事件总线传递-->更新课程播放进度
    fun updateLastWatchTime(cacheVideoWatchEvent: VideoCacheVideoWatchEvent) {
        // An item matches only when class id, schedule id and video id all equal the event's
        // values; only the first match is updated.
        val gf = items.firstOrNull {
            it.data.info.classesId == cacheVideoWatchEvent.classesId
                    && it.data.info.id == cacheVideoWatchEvent.scheduleId
                    && it.data.info.videoEntryInfo?.videoId == cacheVideoWatchEvent.vid
        }
        // A missing watch time is passed as 0.
        gf?.updateLastWatchTime(cacheVideoWatchEvent.lastWatchTime ?: 0)
    }
    /**
     * 事件总线传递-->更新课程评分状态
     */
    fun updateScoreStatus(s: String?) {
        // Null or blank schedule ids are ignored.
        if (s.isNullOrBlank()) return
        val gf = items.firstOrNull {
            it.data.info.scheduleId == s
        }
        // Marks only the first item with that schedule id as rated.
        gf?.data?.info?.appraised = true
    }

    /**
     * item选择后改变事件
     */
    override fun itemSelectEvent() {
        // Delete is enabled when at least one item is selected, e.g. 1 of 3.
        deleteEnable.set(items.firstOrNull {
            it.isSelect.get()
        } != null)
        // Any unselected item keeps the "select all" action; with 3 of 3 selected, the label
        // switches to "unselect all".
        if (items.firstOrNull {
                    !it.isSelect.get()
                } != null) {
            isSelectAll = true
            selectAllText.set(string(R.string.video_select_all))
        } else {
            // An empty list also lands here, since no item is unselected.
            isSelectAll = false
            selectAllText.set(string(R.string.video_unselect_all))

        }
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // Order matters: tasks and size load before the items are built.
        setTitleText(data?.className)
        getAllDownloadTask()
        updateSize()
        initItem()
    }

    override fun handleDelete(item: CompletedVideoCacheItemViewModel) {
        launch({
            // The cache entry is removed in the model before the list item is removed through the
            // base class.
            model.deleteCache(item.data.id, item.data.videoId)
            super.handleDelete(item)
            // setValue notifies listeners synchronously, so this call relies on the launch block
            // running on the main thread.
            LiveDataBus.get(VideoCacheDownloadUpdateEvent::class.java).setValue(VideoCacheDownloadUpdateEvent(1))
            // A null item size subtracts 0; the shared total is lowered before the summary text is
            // refreshed.
            VideoCacheModel.downloadTotalSize = VideoCacheModel.downloadTotalSize - (item.data.size ?: 0)
            updateSize()
            // When the last item goes, the edit button is hidden and the empty state is shown.
            if (items.isEmpty()) {
                setRightTextVisible(View.GONE)
                // updateEditMode toggles, so it is called only while editing, to switch edit mode
                // off.
                if (isInEditMode) {
                    updateEditMode()
                }
                mStateModel.setEmptyState(11111, string(R.string.video_empty_hint), customIconRes = BaseR.drawable.icon_default_no_material)
            }
        })
    }

    override fun getItemCallback(): DiffUtil.ItemCallback<CompletedVideoCacheItemViewModel> {
        return object : DiffUtil.ItemCallback<CompletedVideoCacheItemViewModel>() {
            override fun areItemsTheSame(oldItem: CompletedVideoCacheItemViewModel, newItem: CompletedVideoCacheItemViewModel): Boolean {
                // Both checks compare the data entities, so an item whose data is unchanged counts
                // as the same item with the same content.
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(oldItem: CompletedVideoCacheItemViewModel, newItem: CompletedVideoCacheItemViewModel): Boolean {
                return oldItem.data == newItem.data
            }
        }
    }
}
