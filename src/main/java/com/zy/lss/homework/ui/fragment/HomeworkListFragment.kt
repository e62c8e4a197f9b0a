/*
 * Shows a homework list for one class, plan class and schedule. getInstance stores the three ids
 * in the arguments, and lazy properties read them back when createViewModel builds
 * HomeworkListViewModel. initData starts the first load once the view is resumed. It also reloads
 * the list whenever a CourseHomeworkListRefreshEvent arrives while the view is alive.
 */
package com.zy.lss.homework.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.event.CourseHomeworkListRefreshEvent
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.homework.R
import com.zy.lss.homework.databinding.HomeworkListLayoutBinding
import com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel
import unnamed.BR
import unnamed.EventBus
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

class HomeworkListFragment : BaseFragment<HomeworkListLayoutBinding, HomeworkListViewModel>() {

    companion object {

        /**
         * Null ids are stored as null. The keys here must match the ones read by the lazy
         * properties below, including the lowercase "planclassesId".
         */
        fun getInstance(classesId: String?, planClassesId: String?, scheduleId: String?): HomeworkListFragment {
            val fragment = HomeworkListFragment()
            val bundle = Bundle()
            bundle.putString("classesId", classesId)
            bundle.putString("planclassesId", planClassesId)
            bundle.putString("scheduleId", scheduleId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Evaluated on first access, which happens in createViewModel. Each property is null when the
     * fragment has no arguments or the key is missing.
     */
    private val classesId by lazy { arguments?.getString("classesId") }
    private val scheduleId by lazy { arguments?.getString("scheduleId") }
    private val planClassesId by lazy { arguments?.getString("planclassesId") }

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.constraintLayout)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.homework_list_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): HomeworkListViewModel {
        return HomeworkListViewModel(classesId,planClassesId,scheduleId)
    }

    override fun initData() {
        super.initData()
        // launchWhenResumed suspends until the view lifecycle reaches RESUMED and is cancelled
        // when the view is destroyed, so loadInit runs at most once per view. The event observer
        // is likewise bound to viewLifecycleOwner and stops receiving when the view goes away.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
        // 收到刷新事件时重新加载列表
        EventBus.get(CourseHomeworkListRefreshEvent::class.java)
            .observe(viewLifecycleOwner) { viewModel.callReload(false) }
    }
}
