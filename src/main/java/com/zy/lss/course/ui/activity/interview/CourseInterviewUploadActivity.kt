/*
 * Lets the user pick one interview video from the gallery and hands it to the view model, which is
 * built from the preselected LocalMedia and class id carried in the intent. initViewObservable
 * subscribes to two view-model events: one opens the video picker, the other shows a dialog that
 * can open the mine module's network traffic settings. The picker method is annotated to need
 * external storage write permission under request code 10001, and permissionRequestFailed shows a
 * settings dialog only for a reminded refusal with that same code. Picker results come back
 * through VideoSelectListener, which passes on only the first chosen item.
 */
package com.zy.lss.course.ui.activity.interview

import android.Manifest
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseInterviewUploadActivityLayoutBinding
import com.zy.lss.course.ui.viewModel.interview.CourseInterviewUploadViewModel
import java.util.ArrayList
import unnamed.BR
import unnamed.GlideEngine as GlideImageEngine
import com.luck.picture.lib.config.SelectMimeType as MediaMimeType
import com.luck.picture.lib.basic.PictureSelector as MediaSelector
import unnamed.MethodMarker
import unnamed.NavigationUtils
import unnamed.NeedPermission
import unnamed.PermissionResult
import com.luck.picture.lib.interfaces.OnResultCallbackListener as ResultCallback

/**
 * 面试视频上传
 */
@Route(path = "/course/CourseInterviewUploadActivity")
class CourseInterviewUploadActivity :
    BaseActivity<CourseInterviewUploadActivityLayoutBinding, CourseInterviewUploadViewModel>() {
    /**
     * Null when the intent has no "video_local_media" extra; the view model receives it as is.
     */
    private val videoFile: LocalMedia? by lazy {
        intent?.getParcelableExtra("video_local_media")
    }

    /**
     * Falls back to an empty string when the extra is missing, so the view model never gets a null
     * class id.
     */
    private val classesId: String by lazy { intent?.getStringExtra("classesId") ?: "" }

    override fun createViewModel(): CourseInterviewUploadViewModel =
        CourseInterviewUploadViewModel(classesId, videoFile)

    override fun needToolBar() = false
    override fun initContentView(savedInstanceState: Bundle?): Int =
            R.layout.course_interview_upload_activity_layout

    override fun initVariableId() = BR.viewModel

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.selectVideo.observe(this) {
            selectInterviewVideo()
        }
        viewModel.uiChangeObservable.showAllowFlowUploadDialog.observe(this){
            showAllowFlowUploadDialog()
        }
    }

    /**
     * Acts only when rejectRemind is set and the request code is 10001. A null result or any
     * other code does nothing.
     */
    @MethodMarker
    private fun permissionRequestFailed(result: PermissionResult?) {
        result?.let { it ->
            if (it.rejectRemind) {
                if (it.requestCode == 10001) {
                    //相机权限提醒
                    showCameraPermissionDialog(string(R.string.course_need_permission))
                }
            }
        }
    }

    /**
     * The request code 10001 here must match the code tested in permissionRequestFailed, or a
     * refusal would not raise the settings dialog.
     */
    @NeedPermission(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE], requestCode = 10001)
    private fun selectInterviewVideo() {
        // The size limit is 2048 × 1024 × 1024 = 2147483648 bytes; the L suffix keeps the product
        // a Long, since it is one past Int.MAX_VALUE and would overflow as Int arithmetic. Only
        // one video can be selected.
        MediaSelector.create(ActivityUtil.topActivity)
            .openGallery(MediaMimeType.ofVideo())
            .setInjectLayoutResourceListener { context, viewType ->
                // only view type 1 gets the course's own selector layout
                if (viewType == 1) R.layout.course_ps_fragment_selector else 0
            }
            .setFilterMaxFileSize(2048L * 1024 * 1024)
            .setSelectMaxDurationSecond(1501)
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(VideoSelectListener(this))
    }

    /**
     * The positive button opens the mine module's network traffic settings screen.
     */
    private fun showAllowFlowUploadDialog(){
        ConfirmDialog().setMessage(string(R.string.course_interview_allow_flow_upload))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
            .setPositiveButton(
                string(R.string.course_interview_allow_flow_upload_confirm)
            ) { dialog, which ->
                NavigatorManager.getMineNavigator().startMineNetworkTrafficSettingActivity()
            }
            .create().show(this)
    }


    /**
     * The title comes from the caller; the positive button opens the settings screen through
     * NavigationUtils.
     */
    private fun showCameraPermissionDialog(title: String) {
        ConfirmDialog()
            .setTitle(title)
            .setMessage(string(R.string.course_need_permission_desc))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
            .setPositiveButton(string(com.zy.lss.base.R.string.base_setting)) { dialog, which ->
                NavigationUtils.startSettingsActivity()
            }.create()
            .show(this)
    }

    /**
     * Declared as a nested class rather than inner, so it holds the activity through its
     * constructor parameter to reach the view model.
     */
    class VideoSelectListener(val activity: CourseInterviewUploadActivity) : ResultCallback<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            // An empty or null selection leaves the view model untouched; otherwise only index 0
            // is used, which matches the single-item limit set on the picker.
            if (result.isNullOrEmpty()) {
                return
            }
            activity.viewModel.selectedVideo(result[0])
        }

        /**
         * Cancelling the picker leaves the view model unchanged.
         */
        override fun onCancel() {

        }

    }
}
