/*
 * Reports lesson watch progress once a minute and again when the screen pauses. Each report fires
 * two events so observers can refresh watchDuration and currentPosition. It then stores an offline
 * record if the video is downloaded and there is no network, and saves an online record otherwise.
 * After each report, the start timestamp and start position move to the end values. onResume
 * resets the start timestamp, clears the pause flag and rechecks the download status.
 */
package com.zy.lss.live.ui.viewModel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.baijiayun.download.constant.TaskStatus
import com.zy.lss.base.database.entity.LiveVideoProgressReqEntity
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.live.repository.VideoModel
import com.zy.lss.live.utils.VideoDownloadUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers
import unnamed.FlowDownloadConfig
import unnamed.MainCoroutineScope
import unnamed.NetworkUtils
import unnamed.StringUtils

open class BaseVideoStatisticsViewModel(val data: LivePlayInfoDetailRespEntity?) :
    BaseViewModel<VideoModel>(), DefaultLifecycleObserver {

    companion object {
        /**
         * The interval between reports is 60 * 1000 ms, which is one minute.
         */
        private const val LOOP_TIME = 60 * 1000L
    }

    /**
     * True only when a download task matching this video's id has status Finish, and it selects
     * the offline branch in sendVideoProgress.
     */
    internal var hasDownloaded = false
    private var startTimeStamp = 0L
    private var endTimeStamp = 0L
    val updateDataObservable = UpdateDataObservable()

    //看课时长
    var watchDuration = 0
    /**
     * Running total in milliseconds across offline sends; each one adds watchDuration * 1000, so
     * sends of 30 then 45 give 75000.
     */
    private var offlineWatchDuration = 0L
    var videoPlayedTime = 0
    var videoState: String? = ""

    //是否退出当前页面
    private var isPause = false

    var startTime = 0L
    private var endTime = 0L
    var currentPosition = 0L
    var lastVideoContentPlayedTime = 0

    /**
     * The loop starts at construction, so the first report comes one minute after creation,
     * whatever the lifecycle state.
     */
    init {
        loopSend()
    }

    class UpdateDataObservable {
        val getWatchDuration = SingleLiveEvent<Unit>()
        val getCurrentPosition = SingleLiveEvent<Unit>()

    }

    //间隔上传时长
    private fun loopSend() {
        launch({
            while (isActive) {
                delay(LOOP_TIME)
                // While paused, the loop keeps waking but sends nothing; the refresh events are
                // fired before the send so observers can update the fields it reads.
                if (!isPause) {
                    updateDataObservable.getWatchDuration.call()
                    updateDataObservable.getCurrentPosition.call()
                    sendVideoProgress()
                }
            }
        }, null, false, false)
    }


    private fun sendVideoProgress() {
        // No report is sent while paused or when the token is blank.
        if (isPause) return
        if (StringUtils.isBlank(FlowDownloadConfig.token)) return
        safeLaunch(
            MainCoroutineScope, {
                endTimeStamp = System.currentTimeMillis()
                endTime = currentPosition
                // The last watch time is sent as currentPosition / 1000, so 125000 becomes 125.
                model.updateOfflineVideoLastWatchTime(
                    data?.classesId,
                    data?.videoEntryInfo?.videoId,
                    data?.id,
                    data?.planclassesId,
                    currentPosition / 1000
                )
                // The offline branch sends data.id as scheduleId with the accumulated duration;
                // the online branch sends data.scheduleId with this call's duration and the start
                // and end markers.
                if (hasDownloaded && !NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
                    offlineWatchDuration += watchDuration.toLong() * 1000L
                    val onlineLiveProgressReqEntity = LiveVideoProgressReqEntity(
                        userId = FlowDownloadConfig.userInfo?.id,
                        classesId = data?.classesId,
                        planclassesId = data?.planclassesId,
                        scheduleId = data?.id,
                        state = videoState,
                        watchDuration = offlineWatchDuration,
                        endTime = endTime
                    )
                    model.insertOfflineVideoProgress(onlineLiveProgressReqEntity)
                } else {
                    val onlineLiveProgressReqEntity = LiveVideoProgressReqEntity(
                        classesId = data?.classesId,
                        planclassesId = data?.planclassesId,
                        scheduleId = data?.scheduleId,
                        state = videoState,
                        watchDuration = watchDuration.toLong() * 1000L,
                        videoPlayedTime = videoPlayedTime.toLong() * 1000L,
                        endTimeStamp = endTimeStamp,
                        endTime = endTime,
                        startTime = startTime,
                        startTimeStamp = startTimeStamp
                    )
                    model.saveVideoProgress(onlineLiveProgressReqEntity)
                }
                // The next interval begins where this one ended; the error handler does the same,
                // so a failed span is not sent again.
                startTimeStamp = endTimeStamp
                startTime = endTime
            }, {
                it.printStackTrace()
                startTimeStamp = endTimeStamp
                startTime = endTime
            }, false, false
        )
    }

    // 监听事件的特殊时刻
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startTimeStamp = System.currentTimeMillis()
        isPause = false
        updateVideoState()
    }

    private fun updateVideoState() {
        launch({
            withContext(Dispatchers.IO) {
                // A task matches when its videoId, as a string, equals the lesson's videoId; with
                // no match, hasDownloaded becomes false.
                val downloadTask = VideoDownloadUtils.getAllDownloadTask().firstOrNull {
                    it.videoDownloadInfo.videoId.toString() == data?.videoEntryInfo?.videoId
                }
                hasDownloaded = downloadTask?.taskStatus == TaskStatus.Finish
            }
        })
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        updateDataObservable.getWatchDuration.call()
        updateDataObservable.getCurrentPosition.call()
        // The send must come before isPause is set, because sendVideoProgress returns early when
        // paused.
        sendVideoProgress()
        isPause = true
    }


}
