/*
 * Manages offline caching of playback videos by pairing download-SDK tasks with rows in the local
 * cache-video table. A request passes disk, network and duplicate checks in startDownload, then
 * gets a new task, a new record and a VideoCacheDownloadListener bound to that record. The
 * listener feeds every progress, finish, pause and error back through updateCacheRecordByParams,
 * which rewrites the stored row and posts an EventBus event. Tasks and records are matched by
 * videoId across the SDK's allTasks list, so the bulk start and pause methods act on both sides.
 * initConfiguration has to run before any lookup, because it sets the folder and executor and
 * loads the saved tasks.
 */
package com.zy.lss.live.utils

import androidx.fragment.app.FragmentActivity
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.download.DownloadListener
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.DownloadTask
import com.baijiayun.download.constant.TaskStatus
import com.baijiayun.network.HttpException
import com.zy.lss.base.database.BaseDatabase
import com.zy.lss.base.database.entity.CacheVideoEntity
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.live.R
import com.zy.lss.live.event.VideoCacheDownloadFailEvent
import com.zy.lss.live.event.VideoCacheDownloadProgressEvent
import com.zy.lss.live.event.VideoCacheDownloadStopEvent
import com.zy.lss.live.event.VideoCacheDownloadUpdateEvent
import com.zy.lss.live.repository.entity.VideoDownloadParams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import unnamed.AppSession
import unnamed.CacheFileUtils
import unnamed.EventBus
import unnamed.Logger
import unnamed.MainCoroutineScope
import unnamed.NetworkUtils
import unnamed.StorageUtils
import unnamed.ToastHelper
import unnamed.toast
import java.util.concurrent.Executors

object VideoDownloadUtils {

    /**
     * Lazy, so the application instance is read only on first use.
     */
    private val context: BaseApplication by lazy { BaseApplication.instance }
    /**
     * Single shared manager; every task lookup in this object goes through its allTasks list.
     */
    private val downloadManager: DownloadManager by lazy { DownloadManager.getInstance(context) }
    /**
     * Holds the subscription made in onlyNewDownloadTask so that its own success and error
     * callbacks can dispose it.
     */
    private var subscription: Disposable? = null

    /**
     * 获取配置信息
     */
    fun initConfiguration() {
        // Folder and thread pool are set before loadDownloadInfo so restored tasks are loaded into
        // the configured manager.
        downloadManager.run {
            setTargetFolder(CacheFileUtils.videoCacheBjyFile.path)
            // Three worker threads, the same number that isOverMaxCount treats as the limit before
            // new records are marked waiting.
            setExecutorService(Executors.newFixedThreadPool(3))
            loadDownloadInfo()
        }
        // Called after loadDownloadInfo so allTasks already holds the restored tasks that the
        // records are matched against.
        startAllCachingDownloadTask()
        // Cleanup through deleteCachingVideoPlv runs in its own coroutine and does not block
        // startup.
        MainCoroutineScope.safeLaunch {
            BaseDatabase.instance.getCacheVideoDao().deleteCachingVideoPlv()
        }
    }

    /**
     * 开始全部已缓存中任务
     */
    fun startAllCachingDownloadTask() {
        MainCoroutineScope.safeLaunch {
            // Leaves without any toast when the network is not Wi-Fi and mobile downloads are not
            // allowed.
            if (!allowDownload()) return@safeLaunch
            // With no logged-in user, toString on the null id gives the text "null", which is what
            // the query receives.
            val cacheVideoList = BaseDatabase.instance.getCacheVideoDao()
                    .getCachingVideoList(AppSession.userInfo?.id.toString())
            if (cacheVideoList.isNotEmpty()) {
                // Disk space is checked only when there is something to resume.
                if (diskSpaceNotEnough()) {
                    R.string.video_download_disk_space_not_enough.toast()
                    return@safeLaunch
                }
                // A record with no SDK task of the same videoId is skipped; each matched task gets
                // a new listener bound to that record before start.
                cacheVideoList.forEach { item ->
                    downloadManager.allTasks.firstOrNull { it.videoDownloadInfo.videoId == item.videoId }
                            ?.apply {
                                setDownloadListener(VideoCacheDownloadListener(item))
                                start()
                            }
                }
            }
        }
    }

    /**
     * 开始全部已缓存中的其他状态任务
     */
    fun startAllUndoneDownloadTask() {
        MainCoroutineScope.safeLaunch {
            // Disk space is checked before network permission here, so a full disk shows a toast
            // even on a disallowed network.
            if (diskSpaceNotEnough()) {
                R.string.video_download_disk_space_not_enough.toast()
                return@safeLaunch
            }
            if (!allowDownload()) return@safeLaunch
            // Each record from getUndoneVideoList resumes only if the SDK still holds a task with
            // its videoId.
            BaseDatabase.instance.getCacheVideoDao()
                    .getUndoneVideoList(AppSession.userInfo?.id.toString())
                    .forEach { item ->
                        downloadManager.allTasks.firstOrNull { it.videoDownloadInfo.videoId == item.videoId }
                                ?.apply {
                                    setDownloadListener(VideoCacheDownloadListener(item))
                                    start()
                                }
                    }
        }
    }

    /**
     * 开始单个缓存任务
     */
    fun startSingleTask(cacheRecord: CacheVideoEntity) {
        // Performs no disk or network checks itself; if no task has the record's videoId, nothing
        // happens.
        downloadManager.allTasks.firstOrNull { it.videoDownloadInfo.videoId == cacheRecord.videoId }
                ?.apply {
                    setDownloadListener(VideoCacheDownloadListener(cacheRecord))
                    start()
                }
    }

    /**
     * 暂停全部任务
     */
    fun pauseAllDownloadTask() {
        downloadManager.allTasks.forEach {
            with(it) {
                // Only downloading or errored tasks are paused; tasks in any other status are left
                // as they are.
                if (taskStatus == TaskStatus.Downloading || taskStatus == TaskStatus.Error) {
                    pause()
                }
            }
        }
        // Every record from getUndoneVideoList is marked paused, whichever tasks were actually
        // paused above.
        updateAllCacheVideoStop()
    }

    /**
     * 取消全部任务
     */
    fun cancelAllDownloadTask() {
        // Cancels the tasks in the SDK only; the cache records in the database are left untouched
        // here.
        downloadManager.allTasks.forEach {
            it.cancel()
            Logger.i("download cancelAllDownloadTask")
        }
    }

    /**
     * Returns the manager's own task list rather than a snapshot built here.
     */
    fun getAllDownloadTask(): List<DownloadTask> = downloadManager.allTasks

    //-----------------------------------------回放缓存----------------------------------------------
    suspend fun startDownload(params: VideoDownloadParams, videoInfo: LivePlayInfoDetailRespEntity): Disposable? {
        //磁盘剩余容量判断
        if (diskSpaceNotEnough()) {
            // Checks run in the order disk, network, existing record, then mobile-data permission;
            // each early exit returns null without creating a task.
            R.string.video_download_disk_space_not_enough.toast()
            return null
        }
        //网络状态判断
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            ToastHelper.showShort(string(R.string.video_download_error_net_error))
            return null
        }
        // Looks up an existing record by user, class, video, schedule and plan class; a hit means
        // this video was requested before.
        val cacheVideo = BaseDatabase.instance.getCacheVideoDao().getCachedVideo(
                AppSession.userInfo?.id,
                videoInfo.classesId,
                videoInfo.videoEntryInfo?.videoId,
                videoInfo.scheduleId,
                videoInfo.planclassesId
        )
        // An existing record is handled according to its state, and no new task is created.
        cacheVideo?.run { dealVideoCache(this); return null }
        //网络允许程度判断
        return if (!allowDownload()) {
            // The task is still created from the dialog whichever button is pressed, so a null
            // return here does not mean the request was refused.
            showAllowFlowDialog(videoInfo, params); null
        } else {
            // The caller owns the returned disposable; if newDownloadTask fails it has already
            // shown a toast and the safe calls make this null.
            newDownloadTask(params)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                    { task -> dealTask(videoInfo, task) },
                    {
                        it.printStackTrace()
                        ToastHelper.showShort(R.string.video_download_error)
                    }
            )
        }
    }

    /**
     * 磁盘剩余空间是否小于10M
     */
    fun diskSpaceNotEnough(): Boolean {
        // 1024 * 1024 * 10 = 10,485,760 bytes, so any free external space below 10 MB blocks
        // downloading.
        val minSpaceSize = 1024L * 1024L * 10L
        return StorageUtils.getExternalAvailableSize() < minSpaceSize
    }


    /**
     * 是否需要允许移动网络下载
     */
    fun allowDownload() = NetworkUtils.getNetType(BaseApplication.instance) == "WIFI"
            || AppSession.isAllowFlowDownload

    //------------------------------------------插入DB-----------------------------------------------
    fun dealTask(videoInfo: LivePlayInfoDetailRespEntity, downloadTask: DownloadTask) {
        // 超过同时下载上限时记为等待中(3)，否则为下载中(1)
        val cacheState = if (isOverMaxCount()) 3 else 1
        // Example: with three SDK tasks already downloading, the record gets state 3 (waiting);
        // with two it gets 1.
        val cacheVideo = createCacheRecord(videoInfo, cacheState, downloadTask)
        // The insert is launched asynchronously and the task starts right after;
        // updateCacheRecordByParams drops any update whose row it cannot yet find.
        insertCacheRecord(cacheVideo)
        startTask(downloadTask, cacheVideo)
    }

    /**
     * Fire-and-forget insert; unlike most writes in this object it uses launch rather than
     * safeLaunch.
     */
    private fun insertCacheRecord(cacheVideo: CacheVideoEntity) {
        MainCoroutineScope.launch {
            BaseDatabase.instance.getCacheVideoDao().insertCacheVideo(cacheVideo)
        }
    }

    /**
     * The progress argument is stored as cacheState, not as a percentage; currentSize starts at 0
     * and totalSize comes from the task. A non-numeric videoId string throws from toLong, and a
     * missing one becomes 0.
     */
    private fun createCacheRecord(cacheRecord: LivePlayInfoDetailRespEntity, progress: Int, task: DownloadTask) =
            CacheVideoEntity(
                    userId = AppSession.userInfo?.id ?: "",
                    cacheState = progress,
                    currentSize = 0L,
                    startTime = System.currentTimeMillis(),
                    classId = cacheRecord.classesId,
                    scheduleId = cacheRecord.scheduleId,
                    planclassesId = cacheRecord.planclassesId,
                    firstFrame = task.videoDownloadInfo.coverUrl,
                    totalSize = task.totalLength,
                    info = cacheRecord,
                    orgId = AppSession.userInfo?.orgCode ?: "",
                    videoId = cacheRecord.videoEntryInfo?.videoId?.toLong() ?: 0L
            )

    /**
     * A roomId of 0 selects a plain video task keyed by videoId; any other value builds a playback
     * task from room and session. Any exception becomes a toast and a null result.
     */
    fun newDownloadTask(params: VideoDownloadParams): Observable<DownloadTask>? = try {
        if (params.roomId == 0L) {
            downloadManager.newVideoDownloadTask(
                    params.fileName,
                    params.videoId,
                    params.token,
                    params.extraInfo,
                    "",
                    false,
                    params.definitionList
            )
        } else {
            downloadManager.newPlaybackDownloadTask(
                    params.fileName,
                    params.roomId,
                    params.sessionId,
                    params.token,
                    params.extraInfo,
                    params.isEncrypt,
                    params.definitionList
            )
        }
    } catch (e: Exception) {
        ToastHelper.showShort(R.string.video_download_error)
        e.printStackTrace()
        null
    }

    //-----------------------------------------暂停相关----------------------------------------------

    private fun updateAllCacheVideoStop() {
        // Each returned record is set to 2 (paused) and saved, and one stop event is posted per
        // record.
        MainCoroutineScope.safeLaunch {
            BaseDatabase.instance.getCacheVideoDao()
                    .getUndoneVideoList(AppSession.userInfo?.id.toString())
                    .forEach {
                        it.cacheState = 2
                        BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(it)
                        EventBus[VideoCacheDownloadStopEvent::class.java]
                                .postValue(VideoCacheDownloadStopEvent(it))
                    }
        }
    }

    /**
     * 是否将开始新的一个新任务，
     * 如果超过最大下载数量则标志为等待中，否则为下载中
     */
    fun isOverMaxCount(): Boolean {
        // Only Downloading tasks count, so waiting, paused or errored tasks never push a new
        // record into the waiting state.
        val downloadingList = downloadManager.allTasks.filter {
            it.taskStatus == TaskStatus.Downloading
        }
        //只有其他任务也为下载中，才标志为等待中
        return downloadingList.count() >= 3
    }

    fun deleteDownloadTask(info: DownloadTask?) {
        // Deletes the task's files; null input does nothing, and the database record is not
        // removed here.
        info?.deleteFiles()

    }

    //-----------------------------------------状态改变----------------------------------------------
    private fun startTask(task: DownloadTask, cacheVideo: CacheVideoEntity) {
        // The listener holds this exact record, so later callbacks update the row that was just
        // inserted.
        task.setDownloadListener(VideoCacheDownloadListener(cacheVideo))
        task.start()
        // The toast shows even when the record was stored as waiting (3).
        ToastHelper.showShort(R.string.video_cache_start)
    }

    /**
     * Values other than the five listed match no branch and do nothing.
     */
    private fun dealVideoCache(cacheVideo: CacheVideoEntity) {
        // 缓存状态：2 暂停，0 完成，1 下载中，3 等待中，-1 失败
        when (cacheVideo.cacheState) {
            // A paused record asks the user whether to resume.
            2 -> showContinueDialog(cacheVideo)
            0 -> ToastHelper.showShort(string(R.string.video_download_has_done))
            // Downloading or waiting records only show a toast; a failed record (-1) is restarted
            // directly through startSingleTask without disk or network checks.
            1, 3 -> ToastHelper
                    .showShort(string(R.string.video_download_has_add_list))
            -1 -> startSingleTask(cacheVideo)
        }
    }

    private fun showAllowFlowDialog(
            videoInfo: LivePlayInfoDetailRespEntity, params: VideoDownloadParams
    ) {
        // The dialog appears only when the top activity is a FragmentActivity; otherwise nothing
        // happens and no task is created.
        ActivityUtil.topActivity?.run {
            if (this is FragmentActivity) {
                ConfirmDialog().setMessage(string(R.string.video_cache_allow_flow_title))
                        .setPositiveButton(string(R.string.video_cache_allow_flow_open)) { _, _ ->
                            onlyNewDownloadTask(videoInfo, params)
                            // The positive button creates the paused task and also opens the
                            // traffic settings screen, where mobile downloading can be allowed.
                            NavigatorManager.mineNavigator.startMineNetworkTrafficSettingActivity()
                        }
                        .setNegativeButton(string(R.string.video_cache_allow_flow_not)) { _, _ ->
                            onlyNewDownloadTask(videoInfo, params)
                        }
                        .setCancelableTouch(false)
                        .setCanceledOnTouchOutsides(false)
                        .create()
                        .show(this)
            }
        }
    }

    /**
     * The positive button resumes only when there is enough disk space and the network is allowed,
     * and otherwise it starts nothing. The negative button is given no callback.
     */
    private fun showContinueDialog(cacheRecord: CacheVideoEntity) {
        ActivityUtil.topActivity?.run {
            if (this is FragmentActivity) {
                ConfirmDialog().setMessage(string(R.string.video_cache_pause_title))
                        .setPositiveButton(string(R.string.video_cache_resume)) { _, _ ->
                            if (diskSpaceNotEnough()) {
                                R.string.video_download_disk_space_not_enough.toast()
                            } else if (allowDownload())
                                startSingleTask(cacheRecord)
                        }
                        .setNegativeButton(string(R.string.video_cache_pause))
                        .setCancelableTouch(false)
                        .setCanceledOnTouchOutsides(false)
                        .create()
                        .show(this)
            }
        }
    }

    /**
     * Creates the SDK task and a record with state 2 (paused) but never calls start; the listener
     * is attached so that a later startSingleTask reports into this record.
     */
    fun onlyNewDownloadTask(
            videoInfo: LivePlayInfoDetailRespEntity, params: VideoDownloadParams
    ) {
        subscription = newDownloadTask(params)?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        { task ->
                            createCacheRecord(videoInfo, 2, task).run {
                                insertCacheRecord(this)
                                task.setDownloadListener(VideoCacheDownloadListener(this))
                            }
                            ToastHelper.showShort(string(R.string.video_download_added_list))
                            // The subscription disposes itself after its single result; the error
                            // path below does the same.
                            subscription?.dispose()
                        },
                        {
                            it.printStackTrace()
                            ToastHelper.showShort(R.string.video_download_error)
                            subscription?.dispose()
                        }
                )
    }

    //--------------------------------------缓存状态改变-----------------------------------------------
    fun updateCacheRecordByParams(videoCache: CacheVideoEntity, errorCode: Int = 500, progress: Int = 1) {
        // Reloads the stored row by its key fields and copies the in-memory values onto it; when
        // no row matches, the update is dropped.
        MainCoroutineScope.launch {
            val cacheVideo = BaseDatabase.instance.getCacheVideoDao().getCachedVideo(
                    videoCache.userId,
                    videoCache.classId,
                    videoCache.videoId.toString(),
                    videoCache.scheduleId,
                    videoCache.planclassesId
            ) ?: return@launch
            when (videoCache.cacheState) {
                1 -> {
                    // Progress is written only when the new size is more than 1024.00 * 512 =
                    // 524,288 bytes past the stored size. For example, 1,000,000 stored and
                    // 1,600,000 reported is a 600,000 step, so the row is saved and an event is
                    // posted; 1,400,000 is skipped.
                    if ((videoCache.currentSize ?: 0L) - (cacheVideo.currentSize ?: 0L) > 1024.00 * 512) {
                        cacheVideo.cacheState = videoCache.cacheState
                        cacheVideo.totalSize = videoCache.totalSize
                        cacheVideo.currentSize = videoCache.currentSize
                        BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(cacheVideo)
                        EventBus[VideoCacheDownloadProgressEvent::class.java]
                                .postValue(VideoCacheDownloadProgressEvent(videoCache, progress, videoCache.currentSize))
                    }
                }
                // On finish, state and sizes are saved and a general update event carrying 1 is
                // posted.
                0 -> {
                    cacheVideo.cacheState = videoCache.cacheState
                    cacheVideo.totalSize = videoCache.totalSize
                    cacheVideo.currentSize = videoCache.currentSize
                    BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(cacheVideo)
                    EventBus[VideoCacheDownloadUpdateEvent::class.java].postValue(
                            VideoCacheDownloadUpdateEvent(1)
                    )
                }
                // On pause only the state changes; the sizes stay at their last persisted values.
                2 -> {
                    cacheVideo.cacheState = videoCache.cacheState
                    BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(cacheVideo)
                    EventBus[VideoCacheDownloadStopEvent::class.java]
                            .postValue(VideoCacheDownloadStopEvent(videoCache))
                }
                -1 -> {
                    // A failure is recorded only when the stored row is downloading, so a paused,
                    // waiting or finished row keeps its state and no fail event is posted.
                    if (cacheVideo.cacheState == 1) {
                        cacheVideo.cacheState = videoCache.cacheState
                        BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(cacheVideo)
                        EventBus[VideoCacheDownloadFailEvent::class.java]
                                .postValue(VideoCacheDownloadFailEvent(videoCache, errorCode))
                    }

                }
            }
        }
    }


    /**
     * The chosen definition always comes first, followed by fallbacks; for example HD gives [HD,
     * SD, SHD]. Any definition other than SD, HD or SHD is followed by 1080P, SD, HD and SHD in
     * that order.
     */
    private fun getDefinitionList(definition: VideoDefinition): MutableList<VideoDefinition> {
        val definitionList = java.util.ArrayList<VideoDefinition>()
        definitionList.add(definition)
        when (definition) {
            VideoDefinition.SD -> {
                definitionList.add(VideoDefinition.HD)
                definitionList.add(VideoDefinition.SHD)
            }
            VideoDefinition.HD -> {
                definitionList.add(VideoDefinition.SD)
                definitionList.add(VideoDefinition.SHD)
            }
            VideoDefinition.SHD -> {
                definitionList.add(VideoDefinition.SD)
                definitionList.add(VideoDefinition.HD)
            }
            else -> {
                definitionList.add(VideoDefinition._1080P)
                definitionList.add(VideoDefinition.SD)
                definitionList.add(VideoDefinition.HD)
                definitionList.add(VideoDefinition.SHD)
            }
        }
        return definitionList
    }

    /**
     * Blank or missing channel, session and video ids become 0L, and a non-numeric id throws from
     * toLong; a missing schedule name becomes an empty string.
     */
    fun buildDownloadParams(playbackInfo: LivePlayInfoDetailRespEntity, definition: VideoDefinition) = VideoDownloadParams(
            playbackInfo.scheduleName ?: "",
            when {
                playbackInfo.videoEntryInfo?.channelId.isNullOrBlank() -> 0L
                else -> playbackInfo.videoEntryInfo?.channelId?.toLong() ?: 0L
            },
            when {
                playbackInfo.videoEntryInfo?.sessionId.isNullOrBlank() -> 0L
                else -> playbackInfo.videoEntryInfo?.sessionId?.toLong() ?: 0L
            },
            playbackInfo.videoEntryInfo?.token ?: "",
            when {
                playbackInfo.videoEntryInfo?.videoId.isNullOrBlank() -> 0L
                else -> playbackInfo.videoEntryInfo?.videoId?.toLong() ?: 0L
            },
            playbackInfo.scene,
            definitionList = getDefinitionList(definition)
    )

    //-----------------------------------------监听器------------------------------------------------
    class VideoCacheDownloadListener(val videoCache: CacheVideoEntity) : DownloadListener {

        // Only logs; the record keeps the state it was inserted with until progress arrives.
        override fun onStarted(task: DownloadTask?) {
            Logger.i("download video onStarted")
        }

        override fun onProgress(task: DownloadTask?) {
            Logger.i("download video progress:${task?.progress}")
            // Mutates the record held by this listener, then passes it on;
            // updateCacheRecordByParams decides whether the change is large enough to persist.
            task?.apply {
                videoCache.apply {
                    cacheState = 1
                    currentSize = downloadedLength
                    totalSize = task.totalLength
                }
                // The task's progress is truncated to Int for the progress event.
                updateCacheRecordByParams(videoCache, progress = task.progress.toInt())
            }
        }

        override fun onFinish(task: DownloadTask?) {
            Logger.i("download video onFinish")
            // Sets the done time and state 0; currentSize is not touched, so the stored size comes
            // from the last saved progress.
            videoCache.apply {
                doneTime = System.currentTimeMillis()
                cacheState = 0
                totalSize = task?.totalLength
            }
            updateCacheRecordByParams(videoCache)
            // Posts a final event at 100 directly, because the last progress steps below the 512
            // KB threshold may never have been sent.
            EventBus[VideoCacheDownloadProgressEvent::class.java].postValue(
                    VideoCacheDownloadProgressEvent(videoCache, 100, videoCache.totalSize ?: 0L)
            )
        }

        override fun onPaused(task: DownloadTask?) {
            Logger.i("download video onPaused")
            // State 2 takes the pause branch, which saves only the state and posts a stop event.
            videoCache.cacheState = 2
            updateCacheRecordByParams(videoCache)
        }

        override fun onError(task: DownloadTask?, e: HttpException?) {
            Logger.e("download video onError code:${e?.code} message:${e?.message}")
            // State -1 is persisted only if the stored row is still downloading; a missing
            // exception code falls back to 500.
            videoCache.cacheState = -1
            updateCacheRecordByParams(videoCache, errorCode = e?.code ?: 500)
        }

        override fun onDeleted(task: DownloadTask?) {
            // Only logs; deleting a task changes no record here.
            Logger.i("download video onDeleted")
        }
    }


}
