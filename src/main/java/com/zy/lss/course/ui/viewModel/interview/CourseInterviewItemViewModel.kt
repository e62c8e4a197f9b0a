/*
 * Drives one row of the interview video upload list by turning the entity's numeric uploadState (0
 * uploading, 1 paused, 2 success, 3 failed, 4 local video deleted) into observable text, colours,
 * icons and progress for data binding. A tap on the row chooses by state between opening details,
 * pausing, resending the record and resuming. Progress events come in through updateVideoStatus.
 * Every path changes videoEntity in place and then refreshes the observables, mostly through
 * updateStatus. Pause and record saving also write the new state through viewModel.model, and
 * pause and resume call viewModel.updateUploadIconStatus.
 */
package com.zy.lss.course.ui.viewModel.interview

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zy.lss.base.R as baseR
import com.zy.lss.base.database.entity.CourseInterviewVideoEntity
import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.event.UploadProgressEntity
import com.zy.lss.course.repository.entity.CourseInterviewUploadInfoEntity
import com.zy.lss.course.utils.CourseInterviewUploadUtils

import unnamed.AppSession
import unnamed.BindingCommands
import unnamed.NetworkUtils
import unnamed.ToastHelper

/**
 * 面试视频ItemViewModel
 */
class CourseInterviewItemViewModel(
    val viewModel: CourseInterviewListViewModel,
    val videoEntity: CourseInterviewVideoEntity
) {

    /**
     * 上传进度背景
     */
    val progressDrawable = ObservableField(drawable(R.drawable.course_upload_progress_bg_normal))

    /**
     * 是否上传成功
     */
    val isUploadSuccess = ObservableBoolean(videoEntity.uploadState == 2)

    /**
     * 上传状态
     */
    val uploadStatus = ObservableField<String>()

    /**
     * 上传标题颜色
     */
    val uploadTitleColor = ObservableField(color(baseR.color.color_333333))

    /**
     * 上传状态图标
     */
    val uploadStatusIcon = ObservableField<Drawable>()

    /**
     * 上传提示
     */
    val uploadHint = ObservableField<String>()

    /**
     * 上传进度
     */
    val uploadProgress = ObservableInt(videoEntity.uploadProgress ?: 0)

    /**
     * 点击Item
     */
    val itemClick = BindingCommands.bindingAction {
        // The branches are checked from top to bottom and the first match wins. For example, state
        // 3 with progress 99 and a videoUrl resends the record, while state 3 with progress 50
        // falls to the last branch and resumes; a paused item (state 1) also resumes.
        when {
            videoEntity.uploadState == 2 // 上传成功
                    && videoEntity.recordId != null -> NavigatorManager.courseNavigator
                .startCourseInterviewVideoDetailsActivity(videoEntity.recordId.toString())

            videoEntity.uploadState == 0 // 等待上传
                    -> pauseUpload()

            videoEntity.uploadState == 3 // 上传失败
                    && videoEntity.uploadProgress == 99 //应该没有视频ID
                    && videoEntity.videoUrl != null -> saveInterviewRecord()

            videoEntity.uploadState != 4 // 上传的本地视频被删除
                    -> resumeUpload()
        }
    }

    /**
     * 删除面试视频
     */
    val deleteRecord = BindingCommands.bindingAction {
        // This only posts the entity to the parent's dialog event; the deletion happens wherever
        // that event is handled.
        viewModel.uiChangeObservable.showDeleteDialog.value = videoEntity
    }

    /**
     * 跳转到详情页面
     */
    val gotoDetails = BindingCommands.bindingAction {
        NavigatorManager.courseNavigator.startCourseInterviewVideoDetailsActivity(videoEntity.recordId.toString())
    }

    init {
        // Fills the observables from the entity's starting state, so the row shows correctly
        // before any click or progress event.
        updateStatus() //初始化状态
    }

    /**
     * 暂停上传
     */
    private fun pauseUpload() {
        // The entity, the UI and the database change only when pauseUploadInterview returns true;
        // on false the item is left as it was.
        viewModel.launch {
            // A missing class id becomes "" and a missing upload time becomes 0 for the database
            // update, while the pause call gets the nullable time as it is.
            val classId = videoEntity.classesId ?: ""
            val uploadTime = videoEntity.uploadTime
            if (CourseInterviewUploadUtils.pauseUploadInterview(classId, uploadTime)) {
                videoEntity.uploadState = 1
                updateStatus()
                //更新数据库视频状态
                viewModel.model.updateInterviewVideoStatus(
                    1,
                    classId, uploadTime ?: 0L
                )
                // Lets the parent refresh its overall upload indicator after this row changes
                // state.
                viewModel.updateUploadIconStatus()
            }
        }
    }

    /**
     * 继续上传
     */
    private fun resumeUpload() {
        // The guards run in order, and the upload resumes only when the network is up, the network
        // type is allowed and the limit is not reached. For example, on mobile data with flow
        // upload off, the dialog is shown and the state stays as it was.
        when {
            // 网络不可用
            !NetworkUtils.isNetworkAvailable(BaseApplication.instance) ->
                ToastHelper.showShort(R.string.course_interview_error_net_error)

            // 不允许仅Wi-Fi网络上传场景下处于流量网络
            !AppSession.isAllowFlowUpload && NetworkUtils.getNetType(BaseApplication.instance) != "WIFI" ->
                viewModel.uiChangeObservable.showAllowFlowUploadDialog.call()

            // 超过最大可上传数量
            viewModel.isOverMaxLimit() -> ToastHelper.showShort(R.string.course_interview_upload_toast)

            else -> {
                // On this path only the in-memory entity and the observables change; no database
                // update is made here.
                CourseInterviewUploadUtils.resumeUploadInterview(videoEntity)
                videoEntity.uploadState = 0
                updateStatus()
                viewModel.updateUploadIconStatus()
            }
        }
    }

    /**
     * 上传成功后保存面试记录
     */
    private fun saveInterviewRecord() {
        // When offline, only a toast is shown and the item keeps state 3.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.instance))
            ToastHelper.showShort(R.string.course_interview_error_net_error)
        else
            viewModel.launch {
                // Sends the stored class, companion content, upload time and uploaded video URL
                // through viewModel.model, and the id of the returned entity becomes the recordId
                // further down.
                val uploadEntity = CourseInterviewUploadInfoEntity(
                    classesId = videoEntity.classesId,
                    companionContent = videoEntity.companionContent,
                    uploadTime = videoEntity.uploadTime,
                    videoUrl = videoEntity.videoUrl
                ).let { viewModel.model.uploadInterviewInfo(it) }
                val classId = videoEntity.classesId ?: ""
                val uploadTime = videoEntity.uploadTime
                // State 2 is saved to the database before the in-memory entity is changed.
                viewModel.model.updateInterviewVideoStatus(
                    2,
                    classId, uploadTime ?: 0L
                )
                // Setting recordId, progress 100 and state 2 makes later taps open the details
                // page and makes updateStatus show the success time.
                videoEntity.recordId = uploadEntity.id
                videoEntity.uploadProgress = 100
                videoEntity.uploadState = 2
                updateStatus()
            }
    }

    /**
     * 更新状态
     */
    private fun updateStatus() {
        // Each known state sets the title colour, status text and icon, and every state except 2
        // also sets the progress background. An unknown value leaves all of these unchanged.
        when (videoEntity.uploadState) {
            2 -> { //上传成功
                uploadTitleColor.set(color(baseR.color.color_333333))
                uploadHint.set(
                    videoEntity.uploadSuccessTime.formatCustomTime(
                        string(baseR.string.base_date_format_yy_mm_dd_hh_mm_ss)
                    )
                )
                uploadStatus.set(string(R.string.course_interview_upload_success))
                uploadStatusIcon.set(drawable(R.drawable.course_icon_video_upload_success))
            }

            0 -> { //上传中
                uploadTitleColor.set(color(baseR.color.color_333333))
                uploadStatus.set(string(R.string.course_interview_uploading))
                progressDrawable.set(drawable(R.drawable.course_upload_progress_bg_normal))
                uploadStatusIcon.set(drawable(R.drawable.course_icon_video_upload_pause))
            }

            1 -> { //已暂停
                uploadTitleColor.set(color(baseR.color.color_333333))
                progressDrawable.set(drawable(R.drawable.course_upload_progress_bg_pause))
                uploadStatus.set(string(R.string.course_interview_upload_pause))
                uploadStatusIcon.set(drawable(R.drawable.course_icon_video_upload_success))
            }

            3 -> { //上传失败
                uploadTitleColor.set(color(baseR.color.color_F95353))
                progressDrawable.set(drawable(R.drawable.course_upload_progress_bg_fail))
                uploadStatus.set(string(R.string.course_interview_upload_fail))
                uploadStatusIcon.set(drawable(R.drawable.course_icon_video_upload_fail))
            }

            4 -> { //视频被删除
                uploadTitleColor.set(color(baseR.color.color_F95353))
                progressDrawable.set(drawable(R.drawable.course_upload_progress_bg_fail))
                uploadStatus.set(string(R.string.course_interview_upload_video_delete))
                uploadStatusIcon.set(drawable(R.drawable.course_icon_video_upload_fail))
            }
        }
        //更新上传进度
        if (videoEntity.uploadState != 2)
            // For every state except 2, the success-time hint is replaced by progress text; for
            // example, progress 45 is formatted into the progress string with 45.
            uploadHint.set(string(R.string.course_interview_upload_progress, videoEntity.uploadProgress))
        // Copies "state is 2" into the boolean observable on every refresh.
        isUploadSuccess.set(videoEntity.uploadState == 2)
    }

    /**
     * 更新上传状态
     * @param progressEntity UploadProgressEntity
     */
    fun updateVideoStatus(progressEntity: UploadProgressEntity) {
        // The object key is stored as videoUrl, which the resend path in the row tap needs later.
        if (progressEntity.videoObjectKey != null) videoEntity.videoUrl = progressEntity.videoObjectKey
        // Failed (3) and deleted (4) events are applied whatever the current state is, even
        // paused, and they run the full updateStatus.
        if (progressEntity.uploadStatus == 3
            || progressEntity.uploadStatus == 4
        ) { //刷新视频上传状态
            videoEntity.uploadState = progressEntity.uploadStatus
            updateStatus()
        } else if (videoEntity.uploadState != 1 && progressEntity.progress < 100 && progressEntity.progress > (videoEntity.uploadProgress
                ?: 0)
        ) {//更新视频上传进度
            // Only progress that rises and stays below 100 is applied, and never while paused. For
            // example, with 40 stored, an event with 35 is ignored and one with 55 sets state 0
            // and progress 55. Only the progress observables change here; colours and icons are
            // not refreshed.
            videoEntity.uploadState = 0
            videoEntity.uploadProgress = progressEntity.progress
            uploadProgress.set(progressEntity.progress)
            uploadHint.set(string(R.string.course_interview_upload_progress, progressEntity.progress))
        } else if (videoEntity.uploadState != 1 && progressEntity.progress >= 100) { //刷新视频上传成功
            // Progress of 100 or more on an item that is not paused marks it successful, takes the
            // event's videoId as recordId and stamps the success time with the current clock.
            videoEntity.recordId = progressEntity.videoId
            videoEntity.uploadState = 2
            videoEntity.uploadSuccessTime = System.currentTimeMillis()
            updateStatus()
        }
    }

}
