/*
 * Lists a class's interview video records and drives their upload and deletion. The view model,
 * built with the classesId extra, requests actions through uiChangeObservable events. The activity
 * answers with a gallery picker, a confirmation dialog or a jump to traffic settings, and feeds
 * upload progress and refresh events from the EventBus back into the view model.
 * VideoSelectCallback hands a picked video, with classesId, to the upload screen. A permanently
 * denied storage permission leads to a dialog that points to system settings.
 */
package com.zy.lss.course.ui.activity.interview

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.database.entity.CourseInterviewVideoEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.R as BaseHabitR
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseInterviewListActivityLayoutBinding
import com.zy.lss.course.event.CourseInterviewRefreshListEvent
import com.zy.lss.course.event.UploadProgressEntity
import com.zy.lss.course.ui.viewModel.interview.CourseInterviewListViewModel
import unnamed.BR
import unnamed.EventBus
import unnamed.GlideEngine
import com.luck.picture.lib.config.SelectMimeType as MediaType
import unnamed.MethodMarker
import unnamed.PermissionRequest
import unnamed.PermissionResult
import com.luck.picture.lib.basic.PictureSelector as PictureSelectorFactory
import com.luck.picture.lib.interfaces.OnResultCallbackListener as ResultCallback
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl
import unnamed.ToastHelper
import unnamed.startSettingsActivity

@Route(path = "/course/CourseInterviewListActivity")
class CourseInterviewListActivity : BaseActivity<CourseInterviewListActivityLayoutBinding, CourseInterviewListViewModel>() {

    /**
     * Empty string when the extra is missing; VideoSelectCallback reads it again when opening the
     * upload screen.
     */
    internal val classesId by lazy { intent.getStringExtra("classesId") ?: "" }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_interview_list_activity_layout
    }

    override fun initData() {
        super.initData()
        // The first load waits until the activity is resumed, and launchWhenResumed suspends it
        // again whenever the activity leaves the resumed state.
        lifecycleScope.launchWhenResumed { viewModel.loadInit() }
    }

    override fun createViewModel() = CourseInterviewListViewModel(classesId)

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.uiChangeObservable.selectVideo.observe(this, {
            selectInterviewVideo()
        })

        viewModel.uiChangeObservable.showDeleteDialog.observe(this, {
            showDeleteDialog(it)
        })

        viewModel.uiChangeObservable.showAllowFlowUploadDialog.observe(this, {
            showAllowFlowUploadDialog()
        })

        // Upload progress arrives through the EventBus and is merged into the list by the view
        // model; a refresh event below triggers a reload with true.
        EventBus.get(UploadProgressEntity::class.java).observe(this, {
            viewModel.updateVideoStatus(it)
        })

        EventBus.get(CourseInterviewRefreshListEvent::class.java).observe(this, {
            viewModel.callReload(true)
        })
    }

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.clDefault)
    }

    override fun needToolBar() = false

    @MethodMarker
    private fun permissionRequestFailed(result: PermissionResult?) {
        // Acts only when the user has denied with the remind flag set and the request code matches
        // the 10001 used on selectInterviewVideo; other failures are silently ignored.
        if (null != result && result.rejectRemind && result.requestCode == 10001) {
            showCameraPermissionDialog(string(R.string.course_need_permission))
        }
    }

    @PermissionRequest(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE], requestCode = 10001)
    private fun selectInterviewVideo() {
        PictureSelectorFactory.create(ActivityUtil.topActivity)
            .openGallery(MediaType.ofVideo())
            .setInjectLayoutResourceListener { _, resourceSource ->
                if (resourceSource == 1) R.layout.course_ps_fragment_selector else 0
            }
            .setFilterMaxFileSize(2048 * 1024 * 1024L)
            .setFilterVideoMaxSecond(1501)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(VideoSelectCallback(this))
    }

    private fun showAllowFlowUploadDialog() {
        ConfirmDialog()
            .setMessage(string(R.string.course_interview_allow_flow_upload))
            .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
            .setPositiveButton(string(R.string.course_interview_allow_flow_upload_confirm)) { _, _ ->
                NavigatorManager.getMineNavigator().startMineNetworkTrafficSettingActivity()
            }
            .create()
            .show(this)
    }

    private fun showCameraPermissionDialog(title: String) {
        ConfirmDialog()
            .setTitle(title)
            .setMessage(string(R.string.course_need_permission_desc))
            .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
            .setPositiveButton(string(BaseR.string.base_setting)) { _, _ ->
                startSettingsActivity()
            }
            .create()
            .show(this)
    }

    private fun showDeleteDialog(entity: CourseInterviewVideoEntity) {
        ConfirmDialog()
            .setMessage(string(R.string.course_interview_confirm_delete))
            .setNegativeButton(string(BaseHabitR.string.base_dialog_cancel))
            .setPositiveButton(string(BaseHabitR.string.base_dialog_sure)) { _, _ ->
                viewModel.deleteRecord(entity)
            }
            .create()
            .show(this)
    }

    /**
     * 视频选择回调
     */
    class VideoSelectCallback(private val activity: CourseInterviewListActivity) :
        ResultCallback<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // An empty or null result counts as a failure and shows a toast instead of opening the
            // upload screen.
            if (result != null && result.isNotEmpty()) {
                NavigatorManager.getCourseNavigator()
                    .starCourseInterviewUploadActivity(activity.classesId, result[0])
            } else {
                ToastHelper.showShort(R.string.course_interview_upload_video_fail)
            }
        }

        override fun onCancel() {}
    }

}
