/*
 * Holds two toggles, seeded from stored config, for allowing downloads and uploads over mobile
 * data. Each click flips the observable flag and persists it. Turning a permission off while a
 * non-WIFI network is available also halts current work. Downloads are paused and the cache list
 * is told to stop, or interview uploads are stopped and their list is refreshed. Turning a toggle
 * on only saves the flag.
 */
package com.zy.lss.mine.ui.viewmodel

import androidx.databinding.ObservableBoolean
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.base.SpaceModel
import com.zy.lss.course.event.CourseInterviewRefreshListEvent
import com.zy.lss.course.utils.CourseInterviewUploadUtils
import com.zy.lss.live.event.VideoCacheStopDownloadEvent
import com.zy.lss.live.utils.VideoDownloadUtils
import unnamed.BindingCommands
import unnamed.EventBus
import unnamed.FlowDownloadConfig
import unnamed.NetworkUtils

/**
 * @describe 流量设置页面
 *
 */
class MineNetworkTrafficSettingViewModel : BaseViewModel<SpaceModel>() {
    /**
     * 允许流量下载开关
     */
    val downloadCheck = ObservableBoolean(FlowDownloadConfig.isAllowFlowDownload)

    /**
     * 允许流量下载切换
     */
    val downloadClick = BindingCommands.bindingAction {
        // The switch state is flipped first, then saved and acted on, so the shown value and the
        // stored config match.
        val isCheck = !downloadCheck.get()
        downloadCheck.set(isCheck)
        switchAllowFlowDownload(isCheck)
    }

    /**
     * 允许流量上传开关
     */
    val uploadCheck = ObservableBoolean(FlowDownloadConfig.isAllowFlowUpload)

    /**
     * 允许流量上传切换
     */
    val uploadClick = BindingCommands.bindingAction {
        val isCheck = !uploadCheck.get()
        uploadCheck.set(isCheck)
        switchAllowFlowUpload(isCheck)
    }

    /**
     * 切换允许流量下载事件
     * @param isAllow 是否允许
     */
    private fun switchAllowFlowDownload(isAllow: Boolean) {
        FlowDownloadConfig.setAllowFlowDownload(isAllow)
        // For example, switching off on a cellular connection pauses all downloads, while
        // switching off on WIFI or with no network only saves the flag.
        if (!isAllow && NetworkUtils.isNetworkAvailable(BaseApplication.instance) &&
            NetworkUtils.getNetType(BaseApplication.instance) != "WIFI"
        ) {
            // 暂停所有下载任务
            VideoDownloadUtils.pauseAllDownloadTask()

            // 通知列表暂停下载按钮
            EventBus.get(VideoCacheStopDownloadEvent::class.java).value = VideoCacheStopDownloadEvent()
        }
    }

    /**
     * 切换允许流量上传事件
     * @param isAllow 是否允许
     */
    private fun switchAllowFlowUpload(isAllow: Boolean) {
        FlowDownloadConfig.setAllowFlowUpload(isAllow)
        // Uses the same network check as the download toggle, but stops interview uploads instead
        // of downloads.
        if (!isAllow && NetworkUtils.isNetworkAvailable(BaseApplication.instance) &&
            NetworkUtils.getNetType(BaseApplication.instance) != "WIFI"
        ) {
            // 停止上传采访课程
            CourseInterviewUploadUtils.stopAllUploadInterview()

            // 刷新采访课程列表
            EventBus.get(CourseInterviewRefreshListEvent::class.java).postValue(
                CourseInterviewRefreshListEvent()
            )
        }
    }
}
