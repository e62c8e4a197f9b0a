/*
 * Hosts the course home page: a ViewPager2 with one CourseHomeTabFragment page per value in the
 * view model's courseHomePageTypeValues. The view model is added as an observer of the fragment
 * lifecycle in initData and removed in onDestroyView. Once resumed, it uploads offline video watch
 * duration and fetches organisation info. A SwitchOrgEvent from LiveDataBus rebuilds the pages,
 * calls switchOrg and fetches the info again.
 */
package com.zy.lss.course.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.adapter.CommonViewPager2FragmentAdapter
import com.zy.lss.base.event.SwitchOrgEvent
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseHomeFragmentBinding
import com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel
import unnamed.BR
import unnamed.LiveDataBus

class CourseHomeFragment : BaseFragment<CourseHomeFragmentBinding,
        CourseHomeViewModel>() {

    private val adapter: CommonViewPager2FragmentAdapter by lazy {
        CommonViewPager2FragmentAdapter(childFragmentManager, lifecycle)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.course_home_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        lifecycle.addObserver(viewModel)
        initViewPager()
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.uploadOfflineVideoWatchDuration()
            viewModel.getOrgInfo()
        }
    }

    private fun initViewPager() {
        // Builds fresh tab fragments for every page type on each call, which is how an
        // organisation switch replaces all pages.
        adapter.items = ((viewModel.courseHomePageTypeValues).map {
            CourseHomeTabFragment.getInstance(type = it)
        })
        binding.viewPager.adapter = adapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        LiveDataBus.instance.get(SwitchOrgEvent::class.java).observe(viewLifecycleOwner, {
            initViewPager()
            viewModel.switchOrg()
            viewModel.getOrgInfo()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
    }
}
