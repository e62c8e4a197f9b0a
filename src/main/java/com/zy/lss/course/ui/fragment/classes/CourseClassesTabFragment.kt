/*
 * Shows one tab of a course class's details, configured entirely by its arguments Bundle. The
 * companion factory writes the tab type, plan class ID and paper-set ID into the Bundle. The lazy
 * properties read them back on first access, and createViewModel passes all three to
 * CourseClassesTabViewModel. The state container wraps the binding's defaultLayout, and initData
 * starts the view model's loading once the fragment is resumed.
 */
package com.zy.lss.course.ui.fragment.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseClassesDetailsTabFragmentLayoutBinding
import com.zy.lss.course.ui.viewModel.classes.CourseClassesTabViewModel
import unnamed.BR
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

class CourseClassesTabFragment : BaseFragment<CourseClassesDetailsTabFragmentLayoutBinding, CourseClassesTabViewModel>() {

    // 标签类型: TAG_TYPE_CLASSES, TAG_TYPE_QUESTION or TAG_TYPE_TRAINING
    private val tabType: Int? by lazy {
        // getInt returns 0 for a missing key, and 0 is TAG_TYPE_CLASSES, so an absent key must map
        // to null instead.
        if (arguments?.containsKey(PARAMS_TAB_TYPE) == true) {
            arguments?.getInt(PARAMS_TAB_TYPE)
        } else null
    }

    // 计划培训班级ID
    private val planclassesId: String by lazy {
        // A missing key and a null written by the factory both become an empty string, so the view
        // model never receives null here.
        arguments?.getString(PARAMS_PLAN_CLASSES_ID) ?: ""
    }

    // 套卷ID
    private val suitId: String by lazy {
        arguments?.getString(SUIT_ID) ?: ""
    }

    override fun createViewModel(): CourseClassesTabViewModel {
        // This is where each lazy argument is first read, so arguments must already be set;
        // getTabFragment sets them at construction.
        return CourseClassesTabViewModel(tabType, planclassesId, suitId)
    }

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.defaultLayout)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.course_classes_details_tab_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // launchWhenResumed holds the block until the fragment is resumed and suspends it while
        // paused, so loading does not begin before the tab is on screen.
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    companion object {

        const val TAG_TYPE_CLASSES = 0 // 班级概况

        const val TAG_TYPE_QUESTION = 1 // 习题测试

        const val TAG_TYPE_TRAINING = 2 // 实训实操

        const val PARAMS_TAB_TYPE = "params_tab_type"

        const val PARAMS_PLAN_CLASSES_ID = "params_plan_classes_id"

        const val SUIT_ID = "suit_id"


        fun getTabFragment(tabType: Int? = null, planClassesId: String?, suitId: String?): CourseClassesTabFragment {
            val courseClassesTabFragment = CourseClassesTabFragment()
            val bundle = Bundle()
            // A null tabType leaves the key out entirely, which the tabType property reads back as
            // null rather than TAG_TYPE_CLASSES.
            tabType?.let { bundle.putInt(PARAMS_TAB_TYPE, it) }
            bundle.putString(PARAMS_PLAN_CLASSES_ID, planClassesId)
            bundle.putString(SUIT_ID, suitId)
            courseClassesTabFragment.arguments = bundle
            return courseClassesTabFragment
        }
    }
}
