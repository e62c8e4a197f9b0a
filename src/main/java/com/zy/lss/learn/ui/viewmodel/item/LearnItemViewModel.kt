/*
 * Backs one row of the learning schedule list by turning a schedule entity into data-binding
 * observables for start time, title, tag, live status and the action button, and by handling the
 * row's clicks. The constructor fills the observables, then the init block calls handleLiveStatus
 * to style the status text and button by liveStatus. Clicks toggle the extension area and notify
 * the parent LearnViewModel, open the video or homework screens, or pass a calendar entity to
 * viewModel.addCalendarEventCheck for booking.
 */
package com.zy.lss.learn.ui.viewmodel.item

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.extensions.dataTimeFormat
import com.zy.lss.base.extensions.formatTime
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.learn.R
import com.zy.lss.learn.repository.entity.LearnPlanCalendarEntity
import com.zy.lss.learn.repository.entity.LearnPlanScheduleInfoEntity
import com.zy.lss.learn.ui.viewmodel.LearnViewModel
import unnamed.ImageOptionsBuilder
import unnamed.bindingAction
import unnamed.fromHtml
import unnamed.toast

class LearnItemViewModel(val viewModel: LearnViewModel, val data: LearnPlanScheduleInfoEntity) {

    //开始时间
    val startTime = ObservableField(formatTime(data.liveTimeStar))

    //直播状态显示文字
    val statusText = ObservableField<Spanned>()

    //课程标题
    val title = ObservableField(data.scheduleName)

    //直播时间显示
    val liveTime = ObservableField(createLiveTimeStr())

    //预约->回看公用
    val liveDesc = ObservableField<CharSequence>("")
    /**
     * Background for liveDesc; it is set only in handleLiveStatus, so it stays null when
     * liveStatus matches none of the known values.
     */
    val liveDescBg = ObservableField<Drawable>()

    //直播图标
    val liveIconVis = ObservableInt(View.GONE)
    /**
     * Only status "1" sets an animated GIF with a first-frame placeholder; statuses "0" and "2"
     * reset it to null.
     */
    val liveIcon = ObservableField<ImageOptionsBuilder.Options>()

    //课程标签
    val tagText = ObservableField(data.courseTypeTwo)
    /**
     * True only when courseTypeTwo holds non-whitespace text, so a null or blank value hides the
     * tag.
     */
    val showTag = ObservableBoolean(data.courseTypeTwo.isNullOrBlank().not())

    //课程拓展区域
    val isShowExtendLayout = ObservableBoolean(false)

    //箭头资源
    private val topArrow: Drawable by lazy {
        drawable(com.zy.lss.learn.R.drawable.learn_icon_top_arrow)
    }
    private val bottomArrow: Drawable by lazy {
        drawable(com.zy.lss.learn.R.drawable.learn_icon_bottom_arrow)
    }
    /**
     * Reading bottomArrow here forces its lazy load during construction, so rows start collapsed;
     * topArrow loads only on the first expand.
     */
    val arrowIcon = ObservableField<Drawable>(bottomArrow)

    /**
     * Property initializers and this block run in declaration order, so the observables above
     * already exist when handleLiveStatus writes to them; moving this block above them would make
     * it write to fields that are not yet initialized.
     */
    init {
        handleLiveStatus()
    }

    //展开/收起课程拓展区域
    val onItemClick = bindingAction {
        isShowExtendLayout.set(!isShowExtendLayout.get())
        if (isShowExtendLayout.get()) {
            arrowIcon.set(topArrow)
        } else {
            arrowIcon.set(bottomArrow)
        }
        // Called after the state flip, so the parent sees the new expanded or collapsed state.
        viewModel.uiEvent.expandEvent.call()
    }

    //直播按钮
    val onBtnClick = bindingAction {
        btnClick()
    }

    //点击查看作业
    val onHomeworkClick = bindingAction {
        NavigatorManager.courseNavigator.startCourseResourceHomeworkListActivity(1, data.classesId, data.planclassesId, data.id, data.scheduleName)
    }

    //直播按钮点击事件
    private fun btnClick() {
        // "0" books the live or toasts that it is already booked, "1" and "2" open the video
        // screen, and any other status makes the button do nothing.
        when (data.liveStatus) {
            "0" -> {//预约
                // isReserve is nullable; a null value is treated as not yet booked.
                if (data.isReserve == true) {
                    R.string.learn_reserve_success_toast.toast()
                } else {
                    // A blank or unparsable start time makes the entity null, and then the click
                    // has no effect.
                    createPlanCalendarEntity()?.apply {
                        viewModel.addCalendarEventCheck(this@LearnItemViewModel, this@apply)
                    }
                }
            }
            "1", "2" -> {//观看直播或回放(1,2)
                NavigatorManager.videoNavigator.startVideoRouterActivity(
                    data.id, data.planclassesId, data.classesId
                )
            }
            else -> {

            }
        }
    }

    //开始结束时间拼接
    private fun createLiveTimeStr(): String {
        val st = formatTime(data.liveTimeStar)
        val et = formatTime(data.liveTimeEnd)
        // Both ends are formatted the same way and passed to the string resource in order, start
        // first.
        return string(R.string.learn_live_time_interval, st, et)
    }

    //直播状态
    private fun handleLiveStatus() {
        // A status outside "0", "1" and "2" matches no branch, which leaves statusText null,
        // liveDesc empty and the icon hidden.
        when (data.liveStatus) {
            "0" -> {
                statusText.set("<font color='#84878D'>${string(com.zy.lss.base.R.string.base_live_not_start)}</font>".fromHtml())
                if (data.isReserve == true) {//已预约
                    liveDesc.set("<font color='#84878D'>${string(R.string.learn_reserve_success)}</font>".fromHtml())
                    liveDescBg.set(drawable(com.zy.lss.base.R.drawable.shape_color_dcdee4_corner_6))
                } else {//未预约
                    liveDesc.set("<font color='#FFFFFF'>${string(R.string.learn_reserve_live)}</font>".fromHtml())
                    liveDescBg.set(drawable(com.zy.lss.base.R.drawable.shape_color_4b7dfd_corner_6))
                }
                liveIconVis.set(View.GONE)
                liveIcon.set(null)
            }
            "1" -> {
                liveIconVis.set(View.VISIBLE)
                statusText.set("<font color='#FC665C'>${string(com.zy.lss.base.R.string.base_live_playing)}</font>".fromHtml())
                liveDesc.set("<font color='#FC665C'>${string(R.string.learn_watch_live)}</font>".fromHtml())
                liveDescBg.set(drawable(com.zy.lss.base.R.drawable.shape_stroke_fc665c_6))
                liveIcon.set(
                    ImageOptionsBuilder().setAsGif(true)
                        .setImageRes(com.zy.lss.base.R.drawable.course_details_class_live)
                        .setImagePlaceholder(com.zy.lss.base.R.drawable.course_details_class_live_first).build()
                )
            }
            "2" -> {
                statusText.set("<font color='#84878D'>${string(com.zy.lss.base.R.string.base_live_over)}</font>".fromHtml())
                liveDesc.set("<font color='#4B7DFD'>${string(R.string.learn_watch_back)}</font>".fromHtml())
                liveDescBg.set(drawable(com.zy.lss.base.R.drawable.shape_stroke_4b7dfd_6))
                liveIconVis.set(View.GONE)
                liveIcon.set(null)
            }
        }
    }

    /**
     * 日历事件对象创建
     */
    private fun createPlanCalendarEntity(): LearnPlanCalendarEntity? {
        (if (data.liveTimeStar.isNullOrBlank()) null else dataTimeFormat.parse(data.liveTimeStar))?.let {
            // Start time as epoch milliseconds from the parsed Date.
            val st = it.time
            // The end time may be null when it is blank or cannot be parsed, and the entity is
            // still built with a null end.
            val et = if (data.liveTimeEnd.isNullOrBlank()) null else dataTimeFormat.parse(data.liveTimeEnd)?.time
            // The title gets a fixed bracketed prefix, and the description falls back to an empty
            // string when scheduleName is null.
            return LearnPlanCalendarEntity("【示例学堂】" + data.scheduleName, data.scheduleName.orEmpty(), st, et)
        }
        return null
    }
}
