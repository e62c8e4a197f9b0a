/*
 * Shows the scoring screen for one schedule by hosting a CourseScoreFragment inside this
 * activity's container. initData sets the toolbar title and a submit right text that starts out
 * disabled. A tap on that text is passed to the fragment's submitScore. Through RightTextControl,
 * setRightTextEnable writes the flag to the view model, which is how the submit text gets enabled.
 * Other screens open this one through start, which stores the schedule id as the extra that
 * scheduleId later reads.
 */
package com.zy.lss.course.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.colorList
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseScoreActivityLayoutBinding
import com.zy.lss.course.ui.fragment.CourseScoreFragment
import com.zy.lss.course.ui.viewModel.score.CourseScoreViewModel
import unnamed.BR
import unnamed.NavigationUtils
import unnamed.RightTextControl

class CourseScoreActivity : BaseActivity<CourseScoreActivityLayoutBinding, CourseScoreViewModel>(),
        RightTextControl {
    /**
     * Resolved once on first access, and null if the activity was started without the extra.
     */
    val scheduleId by lazy { intent?.getStringExtra(PARAMS_SCHEDULE_ID) }

    /**
     * Lazy, so onCreate and onRightTextOnClick both work with the same fragment instance;
     * submitScore reaches the fragment that was added.
     */
    private val courseScoreFragment by lazy { CourseScoreFragment.getFragment(scheduleId) }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.course_score_activity_layout

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        viewModel.topPadding.set(0)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. The assignment replaces any
        // system UI flags that were already set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        viewModel.setTitleText(string(R.string.course_details_class_remark))
        viewModel.setRightText(string(com.zy.lss.base.R.string.base_submit))
        viewModel.setRightTextVisible(View.VISIBLE)
        // Submit starts disabled; only a setRightTextEnable(true) call turns it on.
        viewModel.setRightTextEnable(false)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        toolbar.binding.rightText.setTextColor(com.zy.lss.base.R.color.color_enable_4b7dfd_4b7dfd_54.colorList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses commitAllowingStateLoss, so the add is not rejected if the state has already been
        // saved.
        supportFragmentManager.beginTransaction().add(R.id.fl_score_container, courseScoreFragment).commitAllowingStateLoss()
    }

    override fun onRightTextOnClick() {
        super.onRightTextOnClick()
        courseScoreFragment.submitScore()
    }

    override fun setRightTextEnable(enable: Boolean) {
        viewModel.setRightTextEnable(enable)
    }

    override fun createViewModel(): CourseScoreViewModel = CourseScoreViewModel()

    companion object {
        private const val PARAMS_SCHEDULE_ID = "scheduleId"

        // A null scheduleId is stored as-is, and scheduleId then reads back null.
        fun start(scheduleId: String?) {
            NavigationUtils.startActivity(CourseScoreActivity::class.java) {
                it.putString(PARAMS_SCHEDULE_ID, scheduleId)
            }
        }
    }
}
