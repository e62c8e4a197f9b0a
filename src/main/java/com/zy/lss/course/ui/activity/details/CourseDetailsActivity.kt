/*
 * Shows the details of a course for a class. ARouter injection fills the class, class name, plan
 * and suit ids from the intent, and the view model is built from the class and plan ids. Details
 * and service info load once the screen is resumed. The activity reacts to view model signals
 * (opening the question list, status bar text color, the layout manager's snap type) and to
 * app-wide events that update one item's score or reload the details. It also fades its own
 * toolbar in as the app bar collapses, listening only between onCreate and onDestroy.
 */
package com.zy.lss.course.ui.activity.details

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.zy.lss.base.event.CourseDetailsRefreshEvent
import com.zy.lss.base.event.ScoreCourseEvent
import com.zy.lss.base.widget.recycleView.SmoothScrollLayoutManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseDetailsActivityLayoutBinding
import com.zy.lss.course.ui.viewModel.details.CourseDetailsViewModel

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AppEventBus
import unnamed.BR
import unnamed.StatusBarUtils

/**
 *  课堂/课程详情
 */
@Route(path = "/course/curriculum")
class CourseDetailsActivity : BaseActivity<CourseDetailsActivityLayoutBinding, CourseDetailsViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Filled from the extra of the same name by injection, and left null when that extra is
     * absent.
     */
    @JvmField
    @Autowired
    var classesId: String? = null

    @JvmField
    @Autowired
    var classesName: String? = null

    /**
     * The extra key is the lowercase planclassesId, the same key CourseAskQuestionActivity.start
     * writes.
     */
    @JvmField
    @Autowired(name = "planclassesId")
    var planClassesId: String? = null

    @JvmField
    @Autowired(name = "suitId")
    var suitId: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_details_activity_layout
    }

    override fun initData() {
        super.initData()
        // The block starts the first time the lifecycle reaches RESUMED and is suspended while the
        // lifecycle is below that state.
        lifecycleScope.launchWhenResumed {
            viewModel.getCourseDetails()
            viewModel.getServiceInfo(suitId)
        }
    }

    override fun initParams() {
        super.initParams()
        // Fills the @Autowired fields from the intent extras. createViewModel and initData read
        // those fields, so their values only reflect the intent after this call.
        ARouter.getInstance().inject(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.uiChangeObservable.gotoDetailsQuestionList.observe(this) {
            CourseDetailsQuestionListActivity.startActivity(
                this@CourseDetailsActivity,
                viewModel.courseName.get(),
                viewModel.classesId,
                viewModel.planClassesId
            )
        }

        viewModel.uiChangeObservable.setStatusTextDart.observe(this) {
            StatusBarUtils.setStatusTextColor(it, this)
        }

        // The cast throws if the recycler view uses any layout manager other than
        // SmoothScrollLayoutManager.
        viewModel.uiChangeObservable.changeLayoutManager.observe(this) {
            (binding.recyclerView.layoutManager as SmoothScrollLayoutManager).snapType = 0
        }

        with(AppEventBus) {
            get<ScoreCourseEvent>(ScoreCourseEvent::class.java).observe(this@CourseDetailsActivity) {
                // Only the item matching the event's scheduleId has its score status changed;
                // nothing is reloaded.
                viewModel.updateItemScoreStatus(it.scheduleId)
            }
            get<CourseDetailsRefreshEvent>(CourseDetailsRefreshEvent::class.java)
                .observe(this@CourseDetailsActivity) {
                    // Passes true, unlike the first load in initData, which uses the default
                    // argument.
                    viewModel.getCourseDetails(true)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so that binding is ready, and removed in onDestroy so
        // the app bar stops calling back into a destroyed activity.
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // v is the collapsed fraction: an offset of 0 gives 0 and full collapse gives 1. For
        // example, an offset of -50 with a range of 200 gives 0.25. Float division means a range
        // of 0 yields NaN or Infinity instead of throwing.
        val v =
            kotlin.math.abs(i * 1f) / appBarLayout.totalScrollRange
        // 4 * v reaches full opacity a quarter of the way through the collapse (0.25 * 4 = 1). The
        // placeholder below fades linearly across the whole range.
        binding.toolbar.alpha = 4 * v
        binding.titleText.alpha = 4 * v
        binding.placeholderView.alpha = v
    }

    override fun createViewModel(): CourseDetailsViewModel {
        // Missing ids become empty strings, so the view model always receives non-null ids.
        return CourseDetailsViewModel(classesId ?: "", planClassesId ?: "")
    }

    override fun needToolBar(): Boolean {
        // The base toolbar is left out. The layout's own toolbar and title are faded in
        // onOffsetChanged instead.
        return false
    }

}
