/*
 * Shows one resource's details in a panel that slides in from the right. The factory puts the
 * resource id into the arguments bundle. The id is read lazily and handed to the view model's
 * constructor when the base class asks for one. The view model loads its data once the view
 * lifecycle reaches resumed. The close button and dismiss both pop the activity's back stack.
 */
package com.zy.lss.course.ui.fragment.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.base.BaseRightInFragment
import unnamed.BR
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseResourceDetailsRightFragmentLayoutBinding
import com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailsRightViewModel

class CourseResourceDetailsRightFragment :
    BaseRightInFragment<CourseResourceDetailsRightFragmentLayoutBinding, CourseResourceDetailsRightViewModel>() {

    companion object {

        private val KEY_RESOURCE_ID = "resourceId"

        fun getFragment(
            resourceId: String
        ): CourseResourceDetailsRightFragment {
            val fragment = CourseResourceDetailsRightFragment()
            val argument = Bundle()
            argument.putString(KEY_RESOURCE_ID, resourceId)
            fragment.arguments = argument
            return fragment
        }
    }

    /**
     * Lazy, so arguments are read only on first use, in createViewModel. The id is null if the
     * fragment was built without getFragment.
     */
    private val resourceId by lazy { arguments?.getString(KEY_RESOURCE_ID) }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.course_resource_details_right_fragment_layout
    }

    override fun defaultOnTop(): Boolean = false

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Scoped to the view lifecycle: the load waits until the view is resumed and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.initData()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Pops the top entry of the activity's back stack rather than removing this fragment by
     * reference. It relies on context being a FragmentActivity; otherwise the cast throws.
     */
    override fun dismiss() {
        (context as FragmentActivity).supportFragmentManager.popBackStack()
    }

    override fun createViewModel(): CourseResourceDetailsRightViewModel {
        return CourseResourceDetailsRightViewModel(resourceId)
    }
}
