/*
 * Shows a course's question list under a collapsing app bar. ARouter injection fills the class
 * name and ids from the intent, and createViewModel passes them to the view model, which loads
 * data once the activity is resumed. A RecyclerView scroll listener fades the header image out
 * while dragging and back in when idle. The app-bar offset cross-fades the expand image and title
 * and swaps the toolbar for the action text at full collapse. More-option events open a delete or
 * report sheet, and any CoursePostRefreshEvent triggers a reload.
 */
package com.zy.lss.course.ui.activity.details

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseDetailsQuestionListActivityBinding
import com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionListViewModel
import kotlin.math.abs
import unnamed.BottomMenuDialog as ActionSheet
import unnamed.BR
import unnamed.EventBus
import unnamed.StatusBarUtils

@Route(path = "/course/answer")
class CourseDetailsQuestionListActivity :
    BaseActivity<CourseDetailsQuestionListActivityBinding, CourseDetailsQuestionListViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * Writes the extras under the same keys the injector reads; a null argument leaves its
         * field null, which createViewModel turns into "".
         */
        fun startActivity(context: Context, classesName: String?, classesId: String? = null, planClassesId: String? = null) {
            val intent = Intent(context, CourseDetailsQuestionListActivity::class.java)
            intent.putExtra("classesName", classesName)
            intent.putExtra("classesId", classesId)
            intent.putExtra("planclassesId", planClassesId)
            context.startActivity(intent)
        }
    }

    /**
     * Starts at 0, the value of SCROLL_STATE_IDLE, so the first idle callback does not replay a
     * fade-in.
     */
    private var lastState: Int = 0

    private fun playAlpha(fadeIn: Boolean) {
        val from = if (fadeIn) 0F else 1F
        val to = if (fadeIn) 1F else 0F

        // Each run starts from a fixed value over 100 ms, so a fade that interrupts another one
        // jumps to its start value first.
        ObjectAnimator.ofFloat(binding.headerImage, "alpha", from, to)
            .setDuration(100L).start()
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // SETTLING is ignored. A fling therefore keeps the header hidden until IDLE, and
            // dragging again before IDLE plays no second fade-out because lastState is still
            // DRAGGING.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && newState != lastState) {
                lastState = RecyclerView.SCROLL_STATE_DRAGGING
                playAlpha(false)
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState != RecyclerView.SCROLL_STATE_IDLE) {
                lastState = RecyclerView.SCROLL_STATE_IDLE
                playAlpha(true)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        StatusBarUtils.setStatusTextColor(false, this)
        return R.layout.course_details_question_list_activity
    }

    override fun initData() {
        super.initData()
        // The block is suspended while the activity is not resumed, so loadInit first runs when
        // the activity reaches the resumed state.
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun initParams() {
        super.initParams()
        // Fills the @Autowired fields from the intent; createViewModel reads them, so this
        // injection has to have happened before the view model is built.
        ARouter.getInstance().inject(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.recyclerView.addOnScrollListener(onScrollListener)
        viewModel.uiChangeObservable.moreOptionEvent.observe(this, {
            // Ownership decides both the single sheet item and what tapping it does.
            val isOwner = it.userId == viewModel.userId

            ActionSheet(this, true)
                .setItems(
                    if (isOwner) {
                        arrayOf(
                            string(com.zy.lss.base.R.string.base_delete)
                        )
                    } else {
                        arrayOf(
                            string(R.string.course_to_report)
                        )
                    }
                )
                .setItemTextSize(14f)
                .hasCancelButton(true)
                .setItemTextColor(color(com.zy.lss.base.R.color.color_303133))
                .setCancelColor(color(com.zy.lss.base.R.color.color_303133))
                .setOnItemClickListener { _, position ->
                    when (position) {
                        // The sheet has one item, so only position 0 is handled; a null post id is
                        // sent as "".
                        0 -> {
                            if (isOwner) {
                                viewModel.deletePost(it.id.orEmpty())
                            } else {
                                NavigatorManager.getCourseNavigator()
                                    .startCourseReportPostActivity(it.id.orEmpty())
                            }
                        }
                    }
                }
                .create().show()
        })

        EventBus.get(CoursePostRefreshEvent::class.java).observe(this, {
            // CoursePostDetailActivity posts this event after a comment is sent successfully.
            viewModel.callReload(true)
        })
    }

    @Autowired
    @JvmField
    var classesName: String? = null

    @Autowired
    @JvmField
    var classesId: String? = null

    @Autowired(name = "planclassesId")
    @JvmField
    var planClassesId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added here and removed in onDestroy; the scroll listener is added in initViewObservable
        // and removed there too.
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        binding.recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // p runs from 0 when fully expanded to 1 when fully collapsed; for example, a
        // totalScrollRange of 300 and an offset of -150 give p = 0.5.
        val p = abs(verticalOffset * 1F) / appBarLayout.totalScrollRange

        binding.expandImage.alpha = p
        // The title fades twice as fast: at p = 0.5 its alpha is already 0 while the expand image
        // is at 0.5.
        binding.titleText.alpha = 1 - 2 * p

        // Exact equality holds only at full collapse, so any partial expansion shows the toolbar
        // again.
        if (p == 1F) {
            binding.actionText.visibility = View.VISIBLE
            binding.toolbar.visibility = View.GONE
        } else {
            binding.actionText.visibility = View.GONE
            binding.toolbar.visibility = View.VISIBLE
        }
    }

    override fun defaultOnTop(): Boolean {
        return false
    }

    override fun needToolBar(): Boolean {
        return false
    }

    override fun createViewModel(): CourseDetailsQuestionListViewModel {
        return CourseDetailsQuestionListViewModel(classesName.orEmpty(), classesId.orEmpty(), planClassesId.orEmpty())
    }
}
