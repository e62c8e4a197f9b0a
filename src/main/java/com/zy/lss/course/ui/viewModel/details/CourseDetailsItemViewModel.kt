/*
 * Turns one CourseClassEntity into the bindable fields of an expandable lesson row in the course
 * details list, and handles that row's clicks. All text, drawables and flags are computed once, in
 * property initializers and the init block. After that, only the expansion state and its arrow
 * icon change. The row shares state with its parent CourseDetailsViewModel. It reads and writes
 * lastClickItemId so that a rebuilt row for the last opened lesson starts expanded, and it drives
 * the parent's isExpanded and smoothScrollToPosition when it is opened.
 */
package com.zy.lss.course.ui.viewModel.details

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.extensions.formatLiveEndTime
import com.zy.lss.base.extensions.formatLiveStartTime
import com.zy.lss.base.extensions.formatPercent
import com.zy.lss.base.extensions.formatVideoDuration
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseClassEntity
import com.zy.lss.course.ui.activity.CourseScoreActivity
import unnamed.ImageOptionsBuilder
import unnamed.bindingAction

/**
 * 描述：课程详情 item ViewModel
 */
class CourseDetailsItemViewModel(
    val viewModel: CourseDetailsViewModel,
    val course: CourseClassEntity,
    val index: Int,
) {
    //item是否展开
    val isExpansion = ObservableBoolean(course.lastStudy || (viewModel.lastClickItemId == course.scheduleId))

    //上课时间
    val liveTime: ObservableField<String> = ObservableField()

    //是否正在直播
    val isLiving = course.liveStatus == "1"

    //直播 gif
    val liveGifParams = if (isLiving) {
        // These options are built only when isLiving is true; every other row gets null.
        ImageOptionsBuilder()
            .setAsGif(true)
            .setImageRes(BaseR.drawable.course_details_class_live)
            .setImagePlaceholder(BaseR.drawable.course_details_class_live_first)
            .build()
    } else null

    //直播状态
    val livingStatus = ObservableField<String>()

    //直播状态按钮背景
    val liveStatusBtnBg = ObservableField<Drawable>()

    //直播状态按钮文字
    val liveStatusBtnText = ObservableField<String>()

    //课堂进度
    val learnSchedule = ObservableField<String>()

    val showScored = ObservableBoolean(false)

    //图集数
    val materialCount = String.format(
        string(R.string.course_details_class_material_count),
        course.materialCount?.toInt() ?: 0
    )

    //作业数
    val workCount = String.format(
        string(R.string.course_details_class_work_count),
        course.operationCount?.toInt() ?: 0
    )

    //完成进度
    val workSchedule =
        String.format(
            string(R.string.course_details_class_work_status),
            course.finishOperationCount,
            course.operationCount?.toInt() ?: 0
        )

    //录屏时长
    val videoDuration = String.format(string(R.string.course_details_class_video_duration),
        course.videoDuration?.let { formatVideoDuration(it) })

    /**
     * The duration shows only for liveStatus "2" with a non-empty duration, although videoDuration
     * above is formatted for every row.
     */
    val showVideoDuration = course.liveStatus == "2" && !course.videoDuration.isNullOrEmpty()

    //展开图标
    val expandIcon = ObservableField<Drawable>()

    //是否显示图集
    val showMaterial = ObservableBoolean((course.materialCount ?: 0) > 0)
    //是否显示作业
    val showHomeWork = ObservableBoolean((course.operationCount ?: 0) > 0)

    //是否显示上课时间
    val showLiveTime = ObservableBoolean(course.studentShowTime ?: true)

    /**
     * Kotlin runs initializers in declaration order, so every field set here must stay declared
     * above this block, or set would be called on a field that is still null.
     */
    init {
        //设置是否已评价
        if (course.isEvaluation == true || course.liveStatus == "0") {
            showScored.set(false)
        } else showScored.set(true)

        liveTime.set(
            string(
                R.string.course_details_class_live_time,
                course.liveStarTime?.formatLiveStartTime(),
                course.liveEndTime?.formatLiveEndTime()
            )
        )

        // If videoPercent is null, 0 is formatted into the same progress string, so learnSchedule
        // is set in both cases.
        course.videoPercent?.let {
            learnSchedule.set(String.format(
                string(R.string.course_details_learn_schedule), it.formatPercent(false)))
        } ?: learnSchedule.set(String.format(string(R.string.course_details_learn_schedule), 0))

        // Status "1" (the same test as isLiving) gets the playing button, "0" gets the not-started
        // button, and any other value, including null, gets the study button with the replay
        // label.
        if (course.liveStatus == "1") {
            liveStatusBtnBg.set(drawable(BaseR.drawable.shape_solid_fc665c_4))
            liveStatusBtnText.set(string(BaseR.string.base_live_playing))
            livingStatus.set(string(R.string.course_details_class_live))
        } else if (course.liveStatus == "0") {
            liveStatusBtnBg.set(drawable(BaseR.drawable.shape_solid_bec0c5_4))
            liveStatusBtnText.set(string(BaseR.string.base_live_not_start))
            livingStatus.set(string(R.string.course_details_class_live))
        } else {
            liveStatusBtnBg.set(drawable(BaseR.drawable.shape_color_4b7dfd_corner_4))
            liveStatusBtnText.set(string(R.string.course_details_class_study))
            livingStatus.set(string(R.string.course_details_class_replay))
        }

        setExpandIcon()
    }

    //展开课程item
    val expansionClick = bindingAction {
        // The state is toggled before setExpandIcon runs, because setExpandIcon reads the new
        // state.
        isExpansion.set(!isExpansion.get())
        setExpandIcon()

        if (isExpansion.get()) {
            // The parent remembers this lesson so that a rebuilt row is reopened by the
            // isExpansion initializer.
            viewModel.lastClickItemId = course.scheduleId
            // For any row but the first, the parent's isExpanded is cleared; set only notifies on
            // a change, so notifyChange makes listeners fire even if it was already false.
            if (index >= 1) {
                viewModel.isExpanded.set(false)
                viewModel.isExpanded.notifyChange()
            }
            viewModel.smoothScrollToPosition.set(index)
            // The notify is forced so that a tap on a row at the same index as the last scroll
            // still scrolls.
            viewModel.smoothScrollToPosition.notifyChange()
        }
    }

    private fun setExpandIcon() {
        if (isExpansion.get()) {
            expandIcon.set(drawable(BaseR.drawable.icon_arrow_up_grey))
        } else {
            expandIcon.set(drawable(BaseR.drawable.icon_arrow_down_grey))
        }
    }

    //资源点击
    val onResourceClick = bindingAction {
        startCourseResourceHomeworkListActivity(0)
    }

    //作业点击
    val onHomeWorkClick = bindingAction {
        startCourseResourceHomeworkListActivity(1)
    }

    /**
     * Both click handlers share this method: the resource click passes type 0 and the homework
     * click passes 1. The lesson is then recorded as last clicked, so a rebuilt row reopens
     * expanded.
     */
    private fun startCourseResourceHomeworkListActivity(type: Int) {
        NavigatorManager.courseNavigator.startCourseResourceHomeworkListActivity(
            type,
            viewModel.classesId,
            viewModel.planClassesId,
            course.scheduleId,
            course.scheduleName
        )
        viewModel.lastClickItemId = course.scheduleId
    }

    val onScoreClick = bindingAction {
        CourseScoreActivity.start(course.scheduleId)
    }

    val onStudyClick = bindingAction {
        NavigatorManager.videoNavigator.startVideoRouterActivity(
            course.scheduleId,
            viewModel.planClassesId,
            viewModel.classesId
        )
        viewModel.lastClickItemId = course.scheduleId
    }
}
