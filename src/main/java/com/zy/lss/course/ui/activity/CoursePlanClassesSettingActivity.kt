/*
 * Hosts the plan-classes settings screen. It inflates its layout, binds the view model under the
 * viewModel variable, and sets the title from a string resource in initData.
 */
package com.zy.lss.course.ui.activity

import android.os.Bundle
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CoursePlanClassesSettingLayoutBinding
import com.zy.lss.course.event.CourseRefreshHomeTabEvent
import com.zy.lss.course.ui.viewModel.setting.CoursePlanClassesSettingViewModel
import unnamed.BR
import unnamed.EventBus

class CoursePlanClassesSettingActivity : BaseActivity<CoursePlanClassesSettingLayoutBinding, CoursePlanClassesSettingViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_plan_classes_setting_layout
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.course_setting_plan_classes))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The toolbar's left button reuses the back path, so both ways out post the same refresh
     * event.
     */
    override fun onLeftPressed() {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A new CourseRefreshHomeTabEvent is set on the bus after the base back handling each time
        // this screen is left.
        EventBus.get(CourseRefreshHomeTabEvent::class.java).value = CourseRefreshHomeTabEvent()
    }
}
