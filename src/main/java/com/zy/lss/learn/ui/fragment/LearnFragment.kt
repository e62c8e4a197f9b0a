/*
 * Shows a week calendar above a refreshable list, with a MotionLayout transition between a start
 * and an end constraint set that moves with list scrolling. initData sets up the calendar and the
 * first load once the view is resumed. It then adds a transition listener, a scroll listener and a
 * global layout listener, which share isEndCompleted and the first measured list height to decide
 * when the transition and pull-to-refresh are enabled. initViewObservable turns view model events
 * into dialogs and calendar dots, and resets the calendar and data when the organisation switches.
 */
package com.zy.lss.learn.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.necer.enumeration.CheckModel
import com.zy.lss.base.event.CourseDetailsRefreshEvent
import com.zy.lss.base.event.SwitchOrgEvent
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.learn.R
import com.zy.lss.learn.databinding.LearnFragmentBinding
import com.zy.lss.learn.ui.dialog.LearnReserveSuccessDialog
import com.zy.lss.learn.ui.viewmodel.LearnViewModel
import com.zy.lss.learn.widget.week.StudyInnerPainter
import org.joda.time.LocalDate
import unnamed.AppEventBus
import unnamed.LearnBindingVariables
import unnamed.PermissionChecker as PermissionHelper
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl
import com.necer.utils.WeekDateUtils
import com.necer.view.WeekPageView

class LearnFragment : BaseFragment<LearnFragmentBinding, LearnViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.learn_fragment

    override fun initVariableId() = LearnBindingVariables.viewModel

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.mStatusLayout)
    }

    /**
     * Holds 0 until a layout pass reports a non-zero list height, and keeps that first value
     * afterwards. For example, a pass with height 0 leaves it at 0, and the next pass with height
     * 800 stores 800.
     */
    private var initRecycleViewHeight = 0

    /**
     * Created only inside the resumed coroutine, so dot events that arrive before then are dropped
     * by the safe calls.
     */
    private var painter: StudyInnerPainter? = null

    /**
     * Lazy because the transition can only be read once the binding exists, and all reads happen
     * in callbacks after the view is created.
     */
    private val mTransition: MotionScene.Transition by lazy {
        binding.constraintLayout.getTransition(R.id.motionTransition)
    }

    override fun initData() {
        super.initData()
        lifecycle.addObserver(viewModel)
        // The block suspends until the view lifecycle reaches resumed, so calendar setup and the
        // first load wait for the visible view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            initWeekBar()
            viewModel.loadInit()
        }
        // Shared by all three listeners below. It is true only when the last completed transition
        // ended at the end constraint set.
        var isEndCompleted = false

        binding.constraintLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                isEndCompleted = currentId == mTransition.endConstraintSetId
                // Pull-to-refresh is allowed only while the layout rests in the start state.
                binding.mSmartRefreshLayout.setEnableRefresh(currentId == mTransition.startConstraintSetId)
            }
        })

        //recycleView滑动到顶
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling stops, the list height is compared with its content range. For
                // example, a 1200 range in an 800 high list counts as overflowing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //SCROLL_STATE_IDLE是 当屏幕停止滚动时
                    val rvRange: Int = binding.recyclerView.computeVerticalScrollRange()
                    val rvHeight: Int = binding.recyclerView.height
                    // A list that cannot scroll up is at its top. There, refresh is enabled only
                    // when the content overflows. Below the top, the transition is re-enabled and
                    // refresh stays on only for content shorter than the list.
                    if (!recyclerView.canScrollVertically(-1)) {
                        //数据过多能滚动
                        if (rvRange > rvHeight) {
                            binding.mSmartRefreshLayout.setEnableRefresh(true)
                        }
                    } else {
                        mTransition.setEnabled(true)
                        binding.mSmartRefreshLayout.setEnableRefresh(rvRange < rvHeight)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This can switch the transition off at the end state, but the branch below sets
                // it again in the same callback.
                if (binding.constraintLayout.currentState == mTransition.endConstraintSetId) {
                    mTransition.setEnabled(false)
                }
                // Scrolling down before the end state completes keeps the transition on only while
                // more content lies below. Otherwise it is on only at the top of the list, which
                // lets a list scrolled back to the top return the layout to start.
                if (dy >= 0 && !isEndCompleted) {
                    mTransition.setEnabled(recyclerView.canScrollVertically(1))
                } else {
                    mTransition.setEnabled(!recyclerView.canScrollVertically(-1))
                }
            }
        })
        // Runs after every layout pass, including the ones requested by expandEvent, and compares
        // the scroll range with the first measured height to decide whether the transition may
        // run.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            val rvRange: Int = binding.recyclerView.computeVerticalScrollRange()
            if (initRecycleViewHeight == 0) {
                initRecycleViewHeight = binding.recyclerView.height
            }
            val overRvRange = rvRange > initRecycleViewHeight
            if (binding.constraintLayout.currentState == mTransition.endConstraintSetId || isEndCompleted) {
                //已到结束状态 仅在滚动到顶且内容超出时放开动画
                mTransition.setEnabled(!binding.recyclerView.canScrollVertically(-1) && overRvRange)
            } else {
                //没有隐藏学习计划 是否触发motion动画 看recycleview是否过载 过载的就把动画放开
                mTransition.setEnabled(overRvRange)
            }
        }
        viewModel.uiEvent.expandEvent.observe(this) {
            // Expanding content changes the scroll range, so a new layout is requested to re-run
            // the global layout check.
            binding.recyclerView.requestLayout()
        }
        viewModel.mStateModel.backgroundColor.set(com.zy.lss.base.R.color.color_FFFFFF_00)
        viewModel.mStateModel.marginTop.set(100.idp())
        viewModel.mStateModel.loadingMarginTop.set(160.idp())
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiEvent.showPermissionEvent.observe(
            this
        ){
            showLivePermissionDialog()
        }
        viewModel.uiEvent.promptPermissionEvent.observe(this){
            showRequestPermissionDialog()
        }
        viewModel.uiEvent.showReserveDialogEvent.observe(this){
            showLiveReserveSuccessDialog()
        }
        viewModel.uiEvent.addDatePointEvent.observe(this){
            painter?.addPointList(it)
        }
        // Moves back to the start state over 100 ms, clears the dots and jumps the calendar to
        // today. isFirstInit is set before the jump so the calendar listener skips
        // getCoursePlanInfo, and switchOrg loads today's data instead.
        AppEventBus.get(SwitchOrgEvent::class.java).observe(this) {
            binding.constraintLayout.transitionToState(R.id.start, 100)
            painter?.setPointList(null)
            binding.mWeekCalendar.post {
                viewModel.isFirstInit = true
                binding.mWeekCalendar.jumpDate(LocalDate().toString())
                //跳到今天
            }
            viewModel.switchOrg(LocalDate())
        }
        AppEventBus.get(CourseDetailsRefreshEvent::class.java).observe(this) {
            // Only event types 0 and 2 trigger a reload; other types are ignored here.
            if (it.type == 0 || it.type == 2) {
                viewModel.callReload(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Uses single check mode with no default selection and the custom dot painter. The date
     * interval runs from one week before the week start returned by getSunFirstDayOfWeek to one
     * week after its sixth day, so 21 days in all.
     */
    private fun initWeekBar() {
        binding.mWeekCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        painter = StudyInnerPainter(binding.mWeekCalendar)
        binding.mWeekCalendar.setCalendarPainter(painter)
        val start: LocalDate = WeekDateUtils.getSunFirstDayOfWeek(LocalDate.now())
        val end = start.plusDays(6)
        binding.mWeekCalendar.setDateInterval(start.minusWeeks(1).toString(), end.plusWeeks(1).toString())
        // Posted so the jump runs after the calendar has processed the new interval.
        binding.mWeekCalendar.post {
            jumpToday()
        }
        // Every date change turns the transition off and refresh on. Course info is requested only
        // for a non-null date while isFirstInit is false.
        binding.mWeekCalendar.setOnCalendarChangedListener { bb, year, month, localDate, _ ->
            if (localDate != null && !viewModel.isFirstInit ) {
                viewModel.getCoursePlanInfo(localDate)
            }
            mTransition.setEnabled(false)
            binding.mSmartRefreshLayout.setEnableRefresh(true)
        }
    }

    /**
     * Jumps only when a page view tagged with the current item exists. Any exception is printed
     * and swallowed.
     */
    private fun jumpToday() {
        try {
            val cwl = binding.mWeekCalendar.findViewWithTag<WeekPageView>(binding.mWeekCalendar.currentItem)
            if (cwl != null) {
                binding.mWeekCalendar.jumpDate(LocalDate().toString())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Only the positive button acts: it opens the app settings screen.
     */
    private fun showLivePermissionDialog() {
        ConfirmDialog()
            .setTitle(string(R.string.learn_reserve_live_need_permission))
            .setMessage(string(R.string.learn_reserve_live_need_permission_desc))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
            .setPositiveButton(string(com.zy.lss.base.R.string.base_setting)) { _, _ ->
                startToSettingActivity()
            }.create().show(this)
    }

    private fun showLiveReserveSuccessDialog() {
        // Shown through the parent fragment manager under a fixed tag.
        LearnReserveSuccessDialog().show(parentFragmentManager,"LearnReserveSuccessDialog")
    }

    /**
     * If both calendar permissions are already held, the event is added at once. Otherwise a
     * confirmation dialog is shown, its confirm button calls addCalendarEvent, and cancel does
     * nothing.
     */
    private fun showRequestPermissionDialog() {
        //判断权限
        if (PermissionHelper.hasPermissions(
                this.requireActivity(),
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )) {
            viewModel.addCalendarEvent()
        }else {
            ConfirmDialog()
                .setTitle(string(R.string.learn_permission_request_title))
                .setMessage(string(R.string.learn_permission_request_message))
                .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
                .setPositiveButton(string(com.zy.lss.basehabit.R.string.base_dialog_sure)) { _, _ ->
                   viewModel.addCalendarEvent()
                }.create().show(this)
        }
    }

    private fun startToSettingActivity() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val packageName = requireActivity().packageName
        // The package scheme URI makes the settings action open this app's own details screen.
        val packageURI = Uri.fromParts("package", packageName, null)
        intent.data = packageURI
        startActivity(intent)
    }
}
