/*
 * Page that lists course materials, built from up to three ids passed as fragment arguments.
 * getInstance writes the ids into a Bundle. The lazy properties read them back on first access,
 * and createViewModel forwards all three. Loading waits until the view lifecycle is resumed. The
 * companion's showCopyDialog lets the user copy a url, and the activity variant calls it too.
 */
package com.zy.lss.course.ui.fragment.resource

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseResourceListLayoutBinding
import com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel
import unnamed.BR
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl
import unnamed.toast

/**
 * @describe 课程资料列表（资料/作业页的第一页）
 */
class CourseResourceListFragment : BaseFragment<CourseResourceListLayoutBinding, CourseResourceListViewModel>() {

    /**
     * Evaluated once, on first read. It is null when arguments are missing or the key holds null.
     */
    private val classesId: String? by lazy { arguments?.getString(PARAMS_CLASSES_ID) }

    private val planClassesId: String? by lazy { arguments?.getString(PARAMS_PLAN_CLASSES_ID) }

    private val scheduleId: String? by lazy { arguments?.getString(PARAMS_SCHEDULE_ID) }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.course_resource_list_layout

    override fun initVariableId(): Int = BR.viewModel

    /**
     * This is the first read of the three lazies. The arguments must already be set, as
     * getInstance does.
     */
    override fun createViewModel(): CourseResourceListViewModel =
        CourseResourceListViewModel(classesId, planClassesId, scheduleId)

    override fun createStateContainerProcessor(): StateContainerProcessor {
        // The loading, empty and error state views are attached to mConstraintLayout in the
        // binding.
        return StateContainerProcessorImpl(binding.mConstraintLayout)
    }

    override fun initData() {
        super.initData()
        // loadInit is deferred until the view lifecycle reaches RESUMED. The coroutine is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 电脑端地址：弹框后复制
        viewModel.uiEvent.showCopyDialogEvent.observe(this) { url ->
            showCopyDialog(requireActivity(), url)
        }
    }

    companion object {

        const val PARAMS_CLASSES_ID = "params_classes_id"

        const val PARAMS_PLAN_CLASSES_ID = "params_plan_classes_id"

        const val PARAMS_SCHEDULE_ID = "params_schedule_id"

        /**
         * When scheduleId is left at null, it is stored as null, so the scheduleId lazy yields
         * null.
         */
        fun getInstance(classesId: String?, planClassesId: String?, scheduleId: String? = null): CourseResourceListFragment {
            val fragment = CourseResourceListFragment()
            val bundle = Bundle()
            bundle.putString(PARAMS_CLASSES_ID, classesId)
            bundle.putString(PARAMS_PLAN_CLASSES_ID, planClassesId)
            bundle.putString(PARAMS_SCHEDULE_ID, scheduleId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 显示电脑端地址，确定后复制到剪贴板
         */
        fun showCopyDialog(context: FragmentActivity, url: String?) {
            // Null, empty or whitespace-only urls return at once, with no dialog.
            if (url.isNullOrBlank()) return
            ConfirmDialog()
                .setMessage(url)
                .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
                .setPositiveButton(string(BaseR.string.base_copy)) { _, _ ->
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip is saved as plain text. "Label" is only its description, not its
                    // content.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", url))
                    // This toast runs only after the positive button, once the clip has been set.
                    BaseR.string.base_copy_success.toast()
                }
                .create()
                .show(context)
        }
    }
}
