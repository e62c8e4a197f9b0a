/*
 * Drives a learning-schedule list for one selected date, built from cached or freshly fetched
 * schedule data. loadData first fetches plan date info for a three-week window, publishes calendar
 * points, then loads the selected date's schedule and hands the built item models to the stored
 * load callback. While resumed, a polling job refreshes today's schedule states every LOOP_TIME ms
 * and reloads the list when the selected date is today. Adding a calendar reminder takes two
 * calls: addCalendarEventCheck stores the item and entity and prompts, then the
 * permission-annotated addCalendarEvent writes the event, reserves the schedule and force-reloads.
 */
package com.zy.lss.learn.ui.viewmodel

import android.Manifest
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.R
import com.zy.lss.base.utils.CalendarReminderUtils
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.learn.R as LearnR
import com.zy.lss.learn.repository.entity.LearnPlanCalendarEntity
import com.zy.lss.learn.repository.entity.LearnPlanDateRespEntity
import com.zy.lss.learn.repository.entity.LearnPlanScheduleReportRespEntity
import com.zy.lss.learn.repository.model.LearnModel
import com.zy.lss.learn.repository.model.LearnPlanScheduleCacheHelper
import com.zy.lss.learn.ui.viewmodel.item.LearnItemViewModel
import com.zy.lss.learn.ui.viewmodel.item.LearnReportItemViewModel
import com.zy.lss.learn.widget.week.WeekCalendarPointEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.joda.time.LocalDate
import unnamed.AppSession
import unnamed.CourseDateInfo
import unnamed.DateUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LearnBindingVariables
import unnamed.EmptyStateListener
import unnamed.LoadCallback
import unnamed.MethodMarker
import unnamed.PermissionRequest
import unnamed.PermissionResult

class LearnViewModel : BaseListViewModel<LearnModel, Any>(), DefaultLifecycleObserver, EmptyStateListener {
    /**
     * Keyed by LocalDate.toString() of each plan date so createItem can look up the counts for the
     * selected date; cleared and refilled on every getPlanDateInfo.
     */
    private val dateInfoList: MutableMap<String, LearnPlanDateRespEntity> = mutableMapOf()
    /**
     * Stored by loadData; until then getCoursePlanInfo builds items but has nowhere to deliver
     * them.
     */
    private var loadCallback: LoadCallback<Any>? = null
    /**
     * This and itemViewModel hold the pending reminder set by addCalendarEventCheck and read by
     * addCalendarEvent.
     */
    private var data: LearnPlanCalendarEntity? = null
    private var itemViewModel: LearnItemViewModel? = null
    private var currentDate: LocalDate = LocalDate()
    /**
     * Polling does no work while this is true; the first getCoursePlanInfo call clears it.
     */
    var isFirstInit = true
    val organizationName = ObservableField(AppSession.userInfo?.orgName)

    /**
     * For two schedules plus a report this yields four entries: header, two schedule items, report
     * item; with no schedules but a report, only the report item, flagged as having no schedules.
     */
    private fun createItem(date: LocalDate, data: LearnPlanScheduleReportRespEntity?): List<Any> {
        if (data == null) return listOf()
        val items: MutableList<Any> = mutableListOf()
        if (!data.schedules.isNullOrEmpty()) {
            items.addAll(data.schedules.map {
                LearnItemViewModel(this, it)
            })
            // topItem is one shared lazy instance, so each build overwrites its counts rather than
            // creating a new header.
            topItem.setDateInfo(
                dateInfoList[date.toString()]?.studyPlanCount,
                dateInfoList[date.toString()]?.watchCount
            )
            items.add(0, topItem)
        }
        if (data.isStudyReport) {
            items.add(
                LearnReportItemViewModel(
                    data.schedules.isNullOrEmpty(),
                    data.studyReportId,
                    data.reportStartTime,
                    data.reportEndTime
                )
            )
        }
        return items
    }

    private suspend fun getCoursePlanInfoData(
        date: LocalDate,
        force: Boolean
    ): LearnPlanScheduleReportRespEntity? {
        // Goes to the network when the cache has nothing for this date or force is set, and stores
        // the result back; otherwise serves the cached value.
        return if (!LearnPlanScheduleCacheHelper
                .hasData(date) || force
        ) {
            val data = model.getPlanStudentScheduleListAndReport(date.toString())
            LearnPlanScheduleCacheHelper
                .setData(date, data)
            data
        } else {
            LearnPlanScheduleCacheHelper.getData(date)
        }
    }

    // Loads plan date info from the previous week through the next week (weeks start on Sunday)
    private suspend fun getPlanDateInfo(
    ) {
        try {
            // The window runs from the Sunday one week before this week's Sunday to the Saturday
            // one week after this week's Saturday, 21 days in all.
            val midDate = DateUtils.getSunFirstDayOfWeek(LocalDate.now())
            val startWeekTime = midDate.minusWeeks(1)
            val endWeekTime = midDate.plusDays(6).plusWeeks(1)
            val planDateInfos = model.getPlanDateInfoInit(
                startWeekTime.toString(),
                endWeekTime.toString()
            )
            dateInfoList.clear()
            planDateInfos.forEach {
                dateInfoList[it.date ?: ""] = it
            }
            // A date point is marked complete when its watch count equals its study plan count.
            uiEvent.addDatePointEvent.value = planDateInfos.map {
                WeekCalendarPointEntity(
                    LocalDate(it.date),
                    it.watchCount == it.studyPlanCount
                )
            }
        } catch (e: Exception) {
            // Errors are only printed, so loadData still goes on to load the schedule list.
            e.printStackTrace()
        }
    }

    // Polls today's schedule states every LOOP_TIME ms while the screen is not paused
    private fun loopGetScheduleStatus() {
        // Cancelling any running job first keeps a single polling loop alive.
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }
        job = launch({
            while (true) {
                // Stops the loop once the coroutine has been cancelled.
                if (!isActive) return@launch
                // While paused the loop keeps ticking but skips both the state update and the
                // reload.
                if (!isPause && !isFirstInit) {
                    model.updateTodayScheduleStates()
                    if (DateUtils.isToday(currentDate)) {
                        getCoursePlanInfo(currentDate)
                    }
                }
                delay(LOOP_TIME)
            }
        }, {

        })
    }

    /**
     * Reacts only to the calendar request code used on addCalendarEvent, and shows the dialog only
     * when rejectRemind is set.
     */
    @MethodMarker
    private fun permissionRequestFailed(result: PermissionResult?) {
        //权限拒绝成功，弹框提示
        if (result?.requestCode == 10010 && result.rejectRemind) {
            uiEvent.showPermissionEvent.call()
        }
    }

    @PermissionRequest(
        permissions = [Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR],
        requestCode = 10010
    )
    fun addCalendarEvent() {
        // Both fields must have been set by addCalendarEventCheck beforehand.
        if (itemViewModel == null || data == null) return
        launch({
            CalendarReminderUtils.addCalendarEvent(
                BaseApplication.getInstance(),
                data!!.title,
                data!!.description,
                data!!.eventTime,
                data!!.endTime
            )
            // The item is marked reserved locally before the server call; the forced reload
            // afterwards bypasses the cache so the list reflects the server state.
            itemViewModel?.data?.isReserve = true
            uiEvent.showReserveDialogEvent.call()
            model.reserveSchedule(
                itemViewModel!!.data.id,
                itemViewModel!!.data.classesId,
                itemViewModel!!.data.planclassesId
            )
            getCoursePlanInfo(currentDate, true)
        })
    }

    /**
     * One-shot events the view observes for permission prompts, the reserve dialog, calendar
     * points and expansion.
     */
    class UIChangeEvent {
        val showPermissionEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
        val promptPermissionEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
        val showReserveDialogEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
        val addDatePointEvent: SingleLiveEvent<List<WeekCalendarPointEntity>> = SingleLiveEvent()
        val expandEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    }

    val uiEvent: UIChangeEvent by lazy { UIChangeEvent() }
    private var job: Job? = null
    private var isPause = false
    private val topItem: CourseDateInfo by lazy {
        CourseDateInfo()
    }

    /**
     * Registering as empty-state listener makes onChange toggle pull-to-refresh whenever the state
     * model changes.
     */
    init {
        showEmptyState()
        enableLoadMore.set(false)
        mStateModel.addOnEmptyStateChangeListener(this)
    }

    fun addCalendarEventCheck(itemViewModel: LearnItemViewModel, data: LearnPlanCalendarEntity) {
        this.itemViewModel = itemViewModel
        this.data = data
        uiEvent.promptPermissionEvent.call()
    }

    /**
     * A null date is ignored. The stored date is what the polling loop compares with today;
     * loadData passes isShowDialog false to load without the progress dialog.
     */
    fun getCoursePlanInfo(
        currentDate: LocalDate?,
        force: Boolean = false,
        isShowDialog: Boolean = true
    ) {
        if (currentDate == null) return
        this.currentDate = currentDate
        isFirstInit = false
        defaultLaunch({
            if (isShowDialog) showDialog()
            val values = getCoursePlanInfoData(currentDate, force)
            val items = createItem(currentDate, values)
            // The old list is cleared, then results are delivered as page 1 of 1, so no further
            // page is expected.
            this@LearnViewModel.items.clear()
            loadCallback?.onSuccess(items, 1, 1)
            dismissDialog()
        }, {
            loadCallback?.onFailure(it)
            dismissDialog()
        })
    }

    /**
     * Only pairs of schedule items are compared by their data; any other pair, including mixed
     * types, counts as the same item with the same contents.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> {
        return object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is LearnItemViewModel && newItem is LearnItemViewModel) {
                    return oldItem.data == newItem.data
                }
                return true
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is LearnItemViewModel && newItem is LearnItemViewModel) {
                    return oldItem.data == newItem.data
                }
                return true
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Each item class gets its own layout, all bound through the same viewModel variable.
     */
    override fun getItemBinding(): ItemBinding<Any> {
        return ItemBinding.of { itemBinding: ItemBinding<Any>, adapterPosition: Int, item: Any ->
            if (item is LearnItemViewModel) {
                itemBinding.set(LearnBindingVariables.viewModel, LearnR.layout.learn_item_layout)
            } else if (item is CourseDateInfo) {
                itemBinding.set(LearnBindingVariables.viewModel, LearnR.layout.learn_top_desc_item_layout)
            } else if (item is LearnReportItemViewModel) {
                itemBinding.set(LearnBindingVariables.viewModel, LearnR.layout.learn_report_item_layout)
            }
        }
    }

    /**
     * The page argument is unused. Date info is fetched first so dateInfoList holds the counts
     * before createItem reads them.
     */
    override fun loadData(page: Int, loadCallback: LoadCallback<Any>) {
        launch({
            this@LearnViewModel.loadCallback = loadCallback
            organizationName.set(AppSession.userInfo?.orgName)
            getPlanDateInfo()
            getCoursePlanInfo(currentDate, true, false)
        }, {
            loadCallback.onFailure(it)
        })
    }

    /**
     * State -2 is the one switchOrg sets, so refresh stays disabled during an organization switch.
     */
    override fun onChange(state: Int) {
        enableRefresh.set(state != -2)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isPause = false
        // Polling is started when no active job exists.
        if (job?.isActive != true) {
            loopGetScheduleStatus()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Only sets the flag; the polling job is not cancelled and resumes work on onResume.
        isPause = true
    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(
            11111,
            string(R.string.base_empty_state_no_live),
            null,
            R.drawable.icon_default_no_live
        )
    }

    /**
     * Clearing the whole schedule cache forces every date to be fetched again under the new
     * organization before the reload runs.
     */
    fun switchOrg(currentLocalDate: LocalDate) {
        mStateModel.setEmptyState(-2)
        launch({
            this@LearnViewModel.currentDate = currentLocalDate
            items.clear()
            LearnPlanScheduleCacheHelper
                .clear()
            callReload(false)

        })
    }

    companion object {
        /**
         * Polling interval of 30 seconds.
         */
        const val LOOP_TIME = 30000L
    }
}
