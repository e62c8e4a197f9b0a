/*
 * Backs a course details screen. It loads a class's schedules through CourseModel, wraps each
 * schedule in a CourseDetailsItemViewModel and submits the rows to a diff-driven list. It also
 * publishes progress, name and service-icon observables, plus one-shot UI events. The loaded
 * CourseDetailsEntity is cached, and keyword filtering reads that cache. Search therefore finds
 * nothing until getCourseDetails has finished. Click bindings hand off to NavigatorManager using
 * the two ids the view model was built with.
 */
package com.zy.lss.course.ui.viewModel.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.base.extensions.formatPercent
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseDetailsEntity
import com.zy.lss.course.repository.entity.CourseServiceEntity
import com.zy.lss.course.repository.model.CourseModel
import kotlinx.coroutines.delay
import java.util.Locale
import unnamed.BR
import unnamed.ImageOptionsBuilder as ImageParamsBuilder
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.bindingAction
import unnamed.bindingConsumer

class CourseDetailsViewModel(val classesId: String, val planClassesId: String) : BaseViewModel<CourseModel>() {
    /**
     * Cached result of the last getCourseDetails call; searchFromList rebuilds rows from this, so
     * a search before loading yields an empty list.
     */
    private var courseDetails: CourseDetailsEntity? = null
    /**
     * Filled by getServiceInfo; wechatServiceClick reads serviceUrl from it, so the click does
     * nothing before that call returns.
     */
    private var serviceInfo: CourseServiceEntity? = null
    var lastClickItemId: String? = null// 最后点击的课程id

    //封装一个界面发生改变的观察者
    val uiChangeObservable = UiChangeObservable()

    //列表数据，使用DiffUtil比对更新
    val items: DiffObservableArrayList<CourseDetailsItemViewModel> = DiffObservableArrayList(object : DiffUtil.ItemCallback<CourseDetailsItemViewModel>() {
        // A row is redrawn whenever any field of its schedule entity differs.
        override fun areContentsTheSame(oldItem: CourseDetailsItemViewModel, newItem: CourseDetailsItemViewModel): Boolean {
            return oldItem.course == newItem.course
        }

        // Rows are matched by scheduleId, so filtering keeps surviving rows in place and DiffUtil
        // only removes or inserts the others.
        override fun areItemsTheSame(oldItem: CourseDetailsItemViewModel, newItem: CourseDetailsItemViewModel): Boolean {
            return oldItem.course.scheduleId == newItem.course.scheduleId
        }
    })

    //给列表条目绑定ViewModel和布局
    val itemBinding: ItemBinding<CourseDetailsItemViewModel> = ItemBinding.of { itemBinding, position, item ->
        itemBinding[BR.viewModel] = R.layout.course_details_item_layout
    }
    /**
     * Only set after a first (non-refresh) load whose last-studied index is above zero.
     */
    val smoothScrollToPosition = ObservableInt()
    /**
     * Starts expanded and is collapsed only by the automatic jump to the last-studied schedule.
     */
    val isExpanded = ObservableBoolean(true)

    //工作进度
    val workSchedule = ObservableField<String>()

    //学习进度
    val learnSchedule = ObservableField<String>()

    //课程名称
    val courseName = ObservableField<String>()

    val interviewShow = ObservableBoolean()
    val showServiceIcon = ObservableBoolean(false)
    val imageParams = ObservableField<ImageParamsBuilder.Options>()

    //刷新请求
    fun getCourseDetails(isRefresh: Boolean = false) {
        // Refresh shows a dialog while a first load puts the state model in a loading state;
        // dismissDialog at the end runs in both cases.
        defaultLaunch({
            if (isRefresh) {
                showDialog()
            } else {
                mStateModel.setEmptyState(-2)
            }
            //最后学习的课程位置
            var lastStudyIndex = 0
            courseDetails = model.getStudyClassesInfo(classesId, planClassesId)

            courseDetails?.studyClassesSchedules.let {
                if (it.isNullOrEmpty()) {
                    mStateModel.setEmptyState(11111, string(R.string.course_details_no_data), null, com.zy.lss.base.R.drawable.icon_default_no_course)
                } else {
                    val newItems: MutableList<CourseDetailsItemViewModel> = mutableListOf()
                    courseName.set(courseDetails?.classesName)

                    // If several schedules are flagged, the last one wins: flags at 2 and 5 give
                    // 5.
                    it.forEachIndexed { index, scheduleEntity ->
                        if (scheduleEntity.lastStudy) {
                            lastStudyIndex = index
                        }
                    }
                    it.forEachIndexed { index, scheduleEntity ->
                        newItems.add(CourseDetailsItemViewModel(this@CourseDetailsViewModel, scheduleEntity, index))
                    }
                    // Submits the full list, replacing any filtered view even if a keyword is
                    // still held in inputKeyword.
                    items.submit(newItems, false)
                    mStateModel.setEmptyState(-1)
                    workSchedule.set(string(R.string.course_details_work_schedule, courseDetails?.finishOperationCount, courseDetails?.operationCount))
                    uiChangeObservable.setStatusTextDart.value = false
                    learnSchedule.set(String.format(string(R.string.course_details_learn_schedule), courseDetails?.progress.formatPercent(false)))
                    // 等待列表刷新后再收起头部并滚动到最后学习的位置
                    if (lastStudyIndex != 0 && !isRefresh) {
                        delay(200)
                        isExpanded.set(false)
                        smoothScrollToPosition.set(lastStudyIndex)
                    }
                    // Runs on every non-empty load, so a load that scrolls waits 400 ms in total
                    // before the layout manager event fires.
                    delay(200)
                    uiChangeObservable.changeLayoutManager.call()
                }
            }

            // A null flag leaves the previous interview visibility unchanged.
            courseDetails?.interviewShow?.let {
                interviewShow.set(it)
            }
            dismissDialog()
        })
    }

    /**
     * The icon shows only when isService is true and the icon URL is non-blank; every other
     * answer, including a null response, hides it.
     */
    fun getServiceInfo(suitId: String?) {
        launch({
            serviceInfo = model.getServiceInfo(suitId)
            if (serviceInfo?.isService == true && !serviceInfo?.serviceIco.isNullOrBlank()) {
                showServiceIcon.set(true)
                imageParams.set(ImageParamsBuilder().setImageUrl(serviceInfo?.serviceIco).build())
            } else {
                showServiceIcon.set(false)
            }
        })
    }

    /**
     * 重试时重新加载课程详情
     */
    override fun onReloadPressed() {
        super.onReloadPressed()
        getCourseDetails()
    }

    /**
     * 更新指定课程的数据
     */
    fun updateItemScoreStatus(scheduleId: String?) {
        // A null id does nothing, and only the first row with that scheduleId is changed; a row
        // hidden by the current filter is not updated.
        scheduleId?.let {
            val model = items.find { it.course.scheduleId == scheduleId }
            model?.showScored?.set(false)
        }
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    class UiChangeObservable {
        //进入课程问答列表页
        val gotoDetailsQuestionList = SingleLiveEvent<Any>()

        // 修改学习进度状态文字的颜色
        val setStatusTextDart = SingleLiveEvent<Boolean>()

        // 设置layoutManager
        val changeLayoutManager = SingleLiveEvent<Unit>()
    }

    /**
     * Starts empty, and every string contains "", so an empty keyword matches every schedule that
     * has a name.
     */
    private val inputKeyword = ObservableField("")
    val backClick = bindingAction { finish() }
    val gotoQuestionList = bindingAction { uiChangeObservable.gotoDetailsQuestionList.call() }
    val gotoInterviewList = bindingAction { NavigatorManager.courseNavigator.starCourseInterviewListActivity(classesId) }
    /**
     * Only navigates when a non-blank service URL has been loaded.
     */
    val wechatServiceClick = bindingAction {
        if (!serviceInfo?.serviceUrl.isNullOrBlank()) {
            NavigatorManager.webViewNavigator.goToWebViewActivity(serviceInfo?.serviceUrl, string(com.zy.lss.base.R.string.base_wechat_service))
        }
    }

    val onHomeworkClick = bindingAction {
        NavigatorManager.homeworkNavigator.startCourseHomeworkListActivity(classesId, planClassesId)
    }
    val onResourceClick = bindingAction {
        NavigatorManager.courseNavigator.startCourseResourceListActivity(classesId, planClassesId)
    }

    /**
     * Filters on every keystroke, not only on the search action.
     */
    val onTextChange = bindingConsumer<String> {
        inputKeyword.set(it)
        searchFromList()
    }
    val searchCommand = bindingAction {
        searchFromList()
    }

    /**
     * Matching is case-insensitive substring search in the default locale: "java" matches "JAVA
     * Basics". Schedules with a null name never match. Each row keeps its index in the full
     * schedule list, not its filtered position.
     */
    private fun searchFromList() {
        val newItems: MutableList<CourseDetailsItemViewModel> = mutableListOf()
        courseDetails?.studyClassesSchedules?.forEachIndexed { index, entity ->
            val keyword = entity.scheduleName?.lowercase(Locale.getDefault())
            val input = inputKeyword.get()?.lowercase(Locale.getDefault()) ?: ""
            if (keyword?.contains(input) == true) {
                newItems.add(CourseDetailsItemViewModel(this, entity, index))
            }
        }
        items.submit(newItems, false)
    }

    init {
        mStateModel.showBackIcon.set(true)
    }
}
