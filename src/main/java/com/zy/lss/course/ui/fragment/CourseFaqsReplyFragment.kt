/*
 * Runs the reply tab of the course Q&A in the same way as the post tab: load on resume, a one-item
 * bottom menu on moreOptionEvent, then a confirm dialog before deleting. Unlike the post tab, the
 * view model receives the whole CourseReply rather than an id. Two app bus events,
 * CoursePostRefreshEvent and CoursePostReplyLikeRefreshEvent, both call callReload(true), so
 * either a post change or a like change made elsewhere refreshes this list. Content states are
 * shown over binding.mContentLayout.
 */
package com.zy.lss.course.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.R
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.base.entity.CoursePostReplyLikeRefreshEvent
import com.zy.lss.basehabit.base.BaseFragment
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.course.databinding.CourseFaqsReplyFragmentLayoutBinding
import com.zy.lss.course.repository.entity.CourseReply
import com.zy.lss.course.ui.viewModel.CourseFaqsReplyViewModel
import unnamed.AppEventBus
import unnamed.BR
import unnamed.BottomMenuDialog
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

/**
 * @describe 课程问答-回复
 */
class CourseFaqsReplyFragment : BaseFragment<CourseFaqsReplyFragmentLayoutBinding, CourseFaqsReplyViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = com.zy.lss.course.R.layout.course_faqs_reply_fragment_layout

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        super.initData()

        // Waiting for the resumed state keeps loadInit from running before the view is visible,
        // and the coroutine ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    /**
     * Every observer here uses the fragment itself as lifecycle owner, so each one stays
     * registered until the fragment is destroyed, not just its view.
     */
    override fun initViewObservable() {
        super.initViewObservable()

        // 更多选项
        viewModel.uiChangeObservable.moreOptionEvent.observe(this, { reply ->
            //显示底部弹框
            BottomMenuDialog(activity, true).setItems(arrayOf(string(R.string.base_delete)))
                .setItemTextSize(14f)
                .hasCancelButton(true)
                .setItemTextColor(color(R.color.color_303133))
                .setCancelColor(color(R.color.color_303133))
                .setOnItemClickListener { view, which ->
                    when (which) {
                        // The reply carried by the event is passed on unchanged, so deleteReply
                        // receives the exact item the menu was opened for.
                        0 -> shoDeleteDialog(reply)
                    }
                }
                .create().show()
        })

        // 回复更新
        AppEventBus.get(CoursePostRefreshEvent::class.java).observe(this, { postEvent ->
            viewModel.callReload(true)
        })

        // 回复点赞更新
        AppEventBus.get(CoursePostReplyLikeRefreshEvent::class.java).observe(this, { replyLikeEvent ->
            viewModel.callReload(true)
        })
    }

    /**
     * Needs binding to exist when called, because the processor wraps the content layout inside
     * it.
     */
    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.mContentLayout)
    }

    /**
     * 展示删除
     */
    private fun shoDeleteDialog(reply: CourseReply) {
        // Only the positive button's lambda reaches deleteReply; the cancel button has no handler.
        ConfirmDialog()
            .setTitle(string(R.string.base_delete))
            .setMessage(string(com.zy.lss.course.R.string.course_post_delete_message))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
            .setPositiveButton(string(R.string.base_delete)) { dialog, which ->
                viewModel.deleteReply(reply)
            }
            .create()
            .show(this)
    }
}
