/*
 * Shows a course learning weekly report that the user can save as an image or share. The report
 * entity comes in as the "data" extra, is read lazily and passed to the view model when it is
 * created. The view model sends save and share events. The activity observes them, checks storage
 * permission before saving, and passes the mShareLayout view to CourseShareImageUtils for both
 * saving and sharing. CourseShareImageUtils.clearBitmap runs when the activity is destroyed.
 */
package com.zy.lss.course.ui.activity.report

import android.Manifest
import android.os.Bundle
import com.zy.lss.basehabit.R
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.course.R as CourseR
import com.zy.lss.course.databinding.CourseLearningReportShareLayoutBinding
import com.zy.lss.course.repository.entity.CourseLearningReportEntity
import com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportShareViewModel
import com.zy.lss.course.utils.CourseShareImageUtils
import unnamed.BR
import unnamed.PermissionDenied
import unnamed.PermissionRequest
import unnamed.PermissionResult
import unnamed.PermissionChecker as PermissionUtils
import unnamed.StatusBarUtils
import unnamed.startActivity
import unnamed.toast

/**
 * 课程学习周报分享页面
 */
class CourseLearningReportShareActivity : BaseActivity<CourseLearningReportShareLayoutBinding, CourseLearningReportShareViewModel>() {

    /**
     * Lazy, so the intent is read on first access in createViewModel; getParcelableExtra returns
     * null when the extra is absent, and that null goes on to the view model.
     */
    private val data by lazy { intent.getParcelableExtra<CourseLearningReportEntity>("data") }

    companion object {
        fun start(data: CourseLearningReportEntity) {
            startActivity(CourseLearningReportShareActivity::class.java) {
                // The key must match the "data" key read by the lazy field above.
                it.putParcelable("data", data)
            }
        }
    }

    /**
     * 检查存储权限
     */
    private fun checkPermission() {
        // Without the permission, a confirm dialog explains why it is needed; only its positive
        // button goes on to save2LocalEvent, and cancel does nothing more.
        if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 已有权限
            save2LocalEvent()
        } else {
            // 申请权限
            ConfirmDialog().setTitle(string(CourseR.string.course_permission_request_title))
                .setMessage(string(CourseR.string.course_save_permission_request_message))
                .setNegativeButton(string(R.string.base_dialog_cancel))
                .setPositiveButton(string(R.string.base_dialog_sure)) { _, _ ->
                    save2LocalEvent()
                }.create().show(this)
        }
    }

    @PermissionDenied
    private fun permissionRequestFailed(result: PermissionResult?) {
        result?.let {
            when (it.requestCode) {
                // 10010 matches the requestCode on save2LocalEvent's annotation; other request
                // codes are ignored.
                10010 -> {
                    "需要您同意权限才能保存图片到相册".toast()
                }
            }
        }
    }

    /**
     * 保存图片到相册
     */
    @PermissionRequest(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE], requestCode = 10010)
    private fun save2LocalEvent() {
        viewModel.launch({
            // The current time in milliseconds keeps each file name distinct, e.g.
            // weekly_report_1700000000000.png; a null result counts as a failed save.
            val file = CourseShareImageUtils.saveShareImage2Album(binding.mShareLayout, "weekly_report_${System.currentTimeMillis()}.png")
            if (file != null) {
                "图片已保存到相册".toast()
            } else {
                "图片保存失败".toast()
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // 初始化布局
        return CourseR.layout.course_learning_report_share_layout
    }

    override fun initStatusBar() {
        // 初始化状态栏
        StatusBarUtils.translucentStatusBar(this)
        StatusBarUtils.setStatusTextColor(false, this)
    }

    override fun initVariableId(): Int {
        // 初始化ViewModel的id
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 初始化观察者
        viewModel.uiEvent.save2LocalEvent.observe(this) {
            checkPermission()
        }
        viewModel.uiEvent.shareWXSessionEvent.observe(this) {
            // The second argument is 0 for the session event and 1 for the timeline event.
            CourseShareImageUtils.shareToWechat(binding.mShareLayout, 0)
        }
        viewModel.uiEvent.shareWXTimelineEvent.observe(this) {
            CourseShareImageUtils.shareToWechat(binding.mShareLayout, 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CourseShareImageUtils.clearBitmap()
    }

    override fun createViewModel(): CourseLearningReportShareViewModel {
        // data may be null here if the activity was started without the extra.
        return CourseLearningReportShareViewModel(data)
    }

    override fun needToolBar(): Boolean {
        return false
    }
}
