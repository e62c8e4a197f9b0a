/*
 * Runs the post tab of the course Q&A, with the view model bound to the layout through
 * BR.viewModel and content states shown over binding.mContentLayout. Loading starts once the view
 * is resumed. Each moreOptionEvent from the view model opens a one-item bottom menu, and choosing
 * it opens a confirm dialog whose positive button sends the same post id to deletePost. Any
 * CoursePostRefreshEvent on the app event bus calls callReload(true), so a post published
 * elsewhere refreshes this screen.
 */
package com.zy.lss.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.R
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.course.databinding.CourseFaqsPostFragmentLayoutBinding
import com.zy.lss.course.ui.viewModel.post.CourseFaqsPostFragmentViewModel
import unnamed.AppEventBus
import unnamed.BR
import unnamed.BottomMenuDialog
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

/**
 * @describe 课程问答-问答
 */
class CourseFaqsPostFragment : BaseFragment<CourseFaqsPostFragmentLayoutBinding, CourseFaqsPostFragmentViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = com.zy.lss.course.R.layout.course_faqs_post_fragment_layout

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()

        // launchWhenResumed holds loadInit until the view lifecycle reaches resumed, and the
        // coroutine is cancelled with that lifecycle, so the first load never runs against a
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // 更多选项
        viewModel.uiChangeObservable.moreOptionEvent.observe(this, { postId ->
            //显示底部弹框
            BottomMenuDialog(activity, true).setItems(arrayOf(string(R.string.base_delete)))
                .setItemTextSize(14f)
                .hasCancelButton(true)
                .setItemTextColor(color(R.color.color_303133))
                .setCancelColor(color(R.color.color_303133))
                .setOnItemClickListener { view, which ->
                    when (which) {
                        // The menu is built with a single delete entry, so index 0 is the only
                        // choice that does anything; any other index falls through the when
                        // without effect.
                        0 -> shoDeleteDialog(postId)
                    }
                }
                .create().show()
        })

        // 问题发布更新
        AppEventBus.get(CoursePostRefreshEvent::class.java).observe(this, { postEvent ->
            viewModel.callReload(true)
        })
    }

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.mContentLayout)
    }

    override fun createViewModel(): CourseFaqsPostFragmentViewModel = CourseFaqsPostFragmentViewModel()

    /**
     * 展示删除
     */
    private fun shoDeleteDialog(postId: String) {
        // Deletion needs this second confirmation: only the positive button's lambda reaches
        // deletePost, and the negative button has no handler.
        ConfirmDialog()
            .setTitle(string(R.string.base_delete))
            .setMessage(string(com.zy.lss.course.R.string.course_post_delete_message))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
            .setPositiveButton(string(R.string.base_delete)) { dialog, which ->
                viewModel.deletePost(postId)
            }
            .create()
            .show(this)
    }
}
