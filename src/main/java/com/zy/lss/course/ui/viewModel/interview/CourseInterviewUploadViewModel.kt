/*
 * Backs the interview video upload screen and holds the optional chosen video, a description, and
 * two flags that show the cover and enable the upload icon. The view calls `selectedVideo(...)`
 * after the user picks a video, and `onDeleteClick` clears it. These two paths are the only ones
 * that change the video, and both keep the two flags in step with it. `uploadClick` checks the
 * network before it hands the video path and description to `CourseInterviewUploadUtils`, then
 * closes the screen.
 */
package com.zy.lss.course.ui.viewModel.interview

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseInterviewModel
import com.zy.lss.course.utils.CourseInterviewUploadUtils
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.FlowDownloadConfig
import unnamed.NetworkUtils
import unnamed.ToastHelper

class CourseInterviewUploadViewModel(val classesId: String, selectedVideo: LocalMedia?) : BaseViewModel<CourseInterviewModel>() {

    /**
     * UI通知事件
     */
    class UiChangeObservable {
        /**
         * 选择视频
         */
        val selectVideo = SingleLiveEvent<Unit>()
        /**
         * 显示是否允许非wifi环境上传的弹框
         */
        val showAllowFlowUploadDialog = SingleLiveEvent<Unit>()
    }

    val uiChangeObservable = UiChangeObservable()

    /**
     * Seeded from the constructor, which also sets the starting state of both flags, so a video
     * passed in opens the screen with its cover shown and upload enabled.
     */
    private var selectedVideo: LocalMedia? = selectedVideo


    /**
     * 是否显示视频封面
     */
    val showVideoCover = ObservableBoolean(selectedVideo != null)
    /**
     * 上传图标是否可用
     */
    val uploadIconEnable = ObservableBoolean(selectedVideo != null)

    /**
     * 描述内容
     */
    val describe = ObservableField<String>()

    /**
     * 返回按钮点击
     */
    val backClick: BindingCommand<Unit> = BindingCommands.bindingAction { finish() }

    /**
     * 添加视频点击
     */
    val onAddClick: BindingCommand<Unit> = BindingCommands.bindingAction { if (this.selectedVideo == null) uiChangeObservable.selectVideo.call() }

    /**
     * 上传点击 action
     */
    val uploadClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // The checks run in order: no network shows a toast first, and a non-WIFI connection
        // without flow upload allowed asks the view for the permission dialog. Only after both
        // pass is an upload attempted.
        when {
            /**
             * 网络连接不可用时提示
             */
            !NetworkUtils.isNetworkAvailable(BaseApplication.instance) ->
                ToastHelper.showShort(R.string.course_interview_error_net_error)
            /**
             * 允许非 wifi环境是否上传
             */
            !FlowDownloadConfig.isAllowFlowUpload() && NetworkUtils.getNetType(BaseApplication.instance) != "WIFI" ->
                uiChangeObservable.showAllowFlowUploadDialog.call()
            /**
             * 已选择视频时上传
             */
            else -> this.selectedVideo?.realPath?.let { realPath ->
                CourseInterviewUploadUtils.startUploadInterview(classesId, realPath, describe.get())
                // Runs only inside the `let`, so when no video is chosen or its `realPath` is null
                // nothing uploads and the screen stays open.
                finish()
            }
        }
    }

    /**
     * 删除视频点击 action
     */
    val onDeleteClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // Clearing the video disables upload, so a later `uploadClick` cannot send a stale path.
        this.selectedVideo = null
        showVideoCover.set(false)
        uploadIconEnable.set(false)
    }

    /**
     * Called by the view with the picked video, and it sets both flags so the cover and the upload
     * icon reflect the new choice.
     */
    fun selectedVideo(videoFile: LocalMedia) {
        selectedVideo = videoFile
        showVideoCover.set(true)
        uploadIconEnable.set(true)
    }
}
