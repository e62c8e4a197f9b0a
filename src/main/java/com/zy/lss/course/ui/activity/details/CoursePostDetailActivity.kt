/*
 * Shows one course post and its replies in a RecyclerView inside a NestedScrollView, with a
 * comment input panel below. The post id comes from the "themeId" extra and is passed to the view
 * model. View-model events launch image previews and fill the panel for a reply. They also scroll
 * to the all-replies section. After a successful send they reset the panel and broadcast
 * CoursePostRefreshEvent, which makes the question list reload. The right toolbar icon opens a
 * delete or report sheet.
 */
package com.zy.lss.course.ui.activity.details

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CoursePostDetailLayoutBinding
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailViewModel
import unnamed.BottomMenuDialog as ActionSheet
import unnamed.BR
import unnamed.EventBus
import unnamed.ImagePreviewLauncher
import unnamed.RecyclerTargetViewCache as SharedElementCache

@Route(path = "/course/CoursePostDetailActivity")
class CoursePostDetailActivity :
    BaseActivity<CoursePostDetailLayoutBinding, CoursePostDetailViewModel>() {

    private val themeId: String by lazy {
        // Resolves to "" when the extra is absent.
        intent.getStringExtra("themeId").orEmpty()
    }

    /**
     * Evaluated on the first post-image preview and taken from the item at adapter position 1; the
     * result, including null, is kept for every later call.
     */
    private val imageRecyclerView: RecyclerView? by lazy {
        try {
            binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(
                R.id.mImageRecyclerView
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun scrollTopAllReplyTitle(position: Int) {
        // getChildAt takes an index among attached children, and the child's y inside the
        // RecyclerView becomes the outer scroll target.
        val childView = binding.recyclerView.getChildAt(position)
        val top = childView.y
        // post defers the scroll until pending layout has run, and fling(0) stops an ongoing fling
        // before the smooth scroll starts.
        binding.scrollView.post {
            binding.scrollView.fling(0)
            binding.scrollView.smoothScrollTo(0, top.toInt())
        }
    }

    /**
     * 显示底部更多弹窗
     */
    private fun showBottomDialog() {
        // The sheet has one item whose meaning depends on ownership, and only position 0 is
        // handled.
        ActionSheet(this, true)
            .setItems(
                if (viewModel.isOwner) {
                    arrayOf(string(com.zy.lss.base.R.string.base_delete))
                } else {
                    arrayOf(string(R.string.course_to_report))
                }
            )
            .setItemTextSize(14f)
            .hasCancelButton(true)
            .setItemTextColor(color(com.zy.lss.base.R.color.color_303133))
            .setCancelColor(color(com.zy.lss.base.R.color.color_303133))
            .setOnItemClickListener { _, position ->
                when (position) {
                    0 -> {
                        if (viewModel.isOwner) {
                            //删除
                            viewModel.deletePost()
                        } else {
                            //举报
                            NavigatorManager.getCourseNavigator()
                                .startCourseReportPostActivity(viewModel.themeId)
                        }
                    }
                }
            }
            .create().show()
    }

    /**
     * Keyboard hiding is left to the comment panel through dispatchTouchEvent.
     */
    override fun autoHideInput(): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When the panel reports the touch should hide the keyboard, the event is consumed and not
        // dispatched to the views.
        return if (binding.commentInputPanel.shouldHideKeyBoard(ev)) {
            true
        } else super.dispatchTouchEvent(ev)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_post_detail_layout
    }

    override fun initData() {
        super.initData()
        viewModel.topPadding.set(0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag exists only from API 23, so older devices keep the default
            // status bar icons.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        viewModel.setTitleText(string(R.string.course_post_detail))
        viewModel.rightIconVisibleObservable.set(View.VISIBLE)
        viewModel.rightIconObservable.set(com.zy.lss.base.R.drawable.icon_more_option)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        (toolbar.binding.rightIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = idp(11)
            toolbar.binding.rightIcon.layoutParams = this
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiEvent.previewImageEvent.observe(this, { params ->
            imageRecyclerView?.let { SharedElementCache.cacheTargetView(it, null, R.id.mImage) }
            ImagePreviewLauncher.launcher(this, params)
        })

        viewModel.uiEvent.previewReplayImageEvent.observe(this, { params ->
            try {
                // Looks in the reply list at adapter position 2, then in the row at
                // indexOfRecycleView. Any exception is printed and the preview is not launched.
                binding.recyclerView
                    .findViewHolderForAdapterPosition(2)?.itemView
                    ?.findViewById<RecyclerView>(R.id.mReplyList)
                    ?.findViewHolderForAdapterPosition(params.indexOfRecycleView)?.itemView
                    ?.findViewById<RecyclerView>(R.id.mReplyImageRecyclerView)?.let {
                        SharedElementCache.cacheTargetView(
                            it,
                            null,
                            R.id.mImage
                        )
                    }
                ImagePreviewLauncher.launcher(this, params)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.uiEvent.sendSuccess.observe(this, {
            binding.commentInputPanel.sendSuccess()
            // Tells the question list, which observes this event, to reload.
            EventBus.get(CoursePostRefreshEvent::class.java).postValue(CoursePostRefreshEvent())
        })

        viewModel.uiEvent.replyCommentEvent.observe(this, {
            binding.commentInputPanel.setCourseReplyCommentReqEntity(it)
        })

        viewModel.uiEvent.scrollAllReplyTopEvent.observe(this, { position ->
            binding.recyclerView.smoothScrollToPosition(position)
            scrollTopAllReplyTitle(position)
        })

        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                bindingBar?.toolBar?.binding?.divider?.apply {
                    visibility = View.GONE
                }
            } else {
                bindingBar?.toolBar?.binding?.divider?.apply {
                    visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onRightPressed() {
        super.onRightPressed()
        showBottomDialog()
    }

    override fun createViewModel(): CoursePostDetailViewModel {
        // Reading themeId here triggers its lazy lookup of the intent extra.
        return CoursePostDetailViewModel(themeId)
    }
}
