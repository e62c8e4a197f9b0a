/*
 * Shows one course home tab whose CourseHomePageType comes from a serialized fragment argument.
 * getInstance stores the type, the lazy type property casts it back on first use, and
 * createViewModel hands it to CourseHomeTabViewModel. Loading starts once the view is resumed. A
 * CourseRefreshHomeTabEvent resets the list and reloads it.
 */
package com.zy.lss.course.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.course.R
import com.zy.lss.course.constant.CourseHomePageType
import com.zy.lss.course.databinding.CourseHomeTabFragmentLayoutBinding
import com.zy.lss.course.event.CourseRefreshHomeTabEvent
import com.zy.lss.course.ui.viewModel.home.CourseHomeTabViewModel
import unnamed.BR
import unnamed.LiveDataBus
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

class CourseHomeTabFragment : BaseFragment<CourseHomeTabFragmentLayoutBinding, CourseHomeTabViewModel>() {

    private val type: CourseHomePageType by lazy {
        // The cast is non-null, so reading type on an instance not created through getInstance
        // throws.
        arguments?.getSerializable(COURSE_HOME_TAB_TYPE) as CourseHomePageType
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.course_home_tab_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): CourseHomeTabViewModel {
        return CourseHomeTabViewModel(type)
    }

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.mContentLayout)
    }

    override fun initData() {
        super.initData()
        // Scoped to the view lifecycle, so a pending load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with viewLifecycleOwner, so events arrive only while the view is at least
        // started, and the observer is removed when the view is destroyed.
        LiveDataBus.instance.get(CourseRefreshHomeTabEvent::class.java).observe(viewLifecycleOwner) {
            // State and items are cleared before callReload(false), so the reload starts from an
            // empty list.
            viewModel.mStateModel.setEmptyState(-2)
            viewModel.items.clear()
            viewModel.callReload(false)
        }
    }

    companion object {

        private const val COURSE_HOME_TAB_TYPE = "course_home_tab_type"

        fun getInstance(type: CourseHomePageType): CourseHomeTabFragment {
            val bundle = Bundle().apply {
                putSerializable(COURSE_HOME_TAB_TYPE, type)
            }
            return CourseHomeTabFragment().apply {
                arguments = bundle
            }
        }
    }
}
