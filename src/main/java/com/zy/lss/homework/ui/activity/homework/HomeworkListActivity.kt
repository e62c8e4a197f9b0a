/*
 * Shows the course homework list. initParams injects classesId and planClassesId from the route,
 * and createViewModel passes them to the view model, so the view model only gets real ids if
 * injection runs first. initData sets the title and starts the first load. It also listens on the
 * event bus for refresh events, which reload the list. The toolbar's right text is styled as a
 * link to the wrong-topic set, which opens only when classesId is not blank.
 */
package com.zy.lss.homework.ui.activity.homework

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.event.CourseHomeworkListRefreshEvent
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.homework.R
import com.zy.lss.homework.databinding.HomeworkListLayoutBinding
import com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel
import unnamed.BR
import unnamed.EventBus
import unnamed.StateContainerProcessor
import unnamed.StateContainerProcessorImpl

@Route(path = "/homework/CourseHomeworkListActivity")
class HomeworkListActivity : BaseActivity<HomeworkListLayoutBinding, HomeworkListViewModel>() {

    @Autowired
    @JvmField
    var classesId: String? = null

    @Autowired(name = "planclassesId")
    @JvmField
    var planClassesId: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.homework_list_layout

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(BaseR.string.base_homework))
        // Each CourseHomeworkListRefreshEvent posted while this activity is observing calls
        // callReload(false). This keeps the list in sync after changes made on other screens.
        EventBus.bus.get(CourseHomeworkListRefreshEvent::class.java).observe(this) {
            viewModel.callReload(false)
        }
        // The block starts once and waits until the activity is resumed, so loadInit runs on the
        // first resume, not on every resume.
        lifecycleScope.launchWhenResumed {
            viewModel.loadInit()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun createStateContainerProcessor(): StateContainerProcessor {
        return StateContainerProcessorImpl(binding.constraintLayout)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)

        val resourceDrawable = drawable(R.drawable.homework_icon_wrong_topic_set)
        // setCompoundDrawables draws nothing unless bounds are set. Using the minimum size keeps
        // the icon at its natural dimensions.
        resourceDrawable?.setBounds(0, 0, resourceDrawable.minimumWidth, resourceDrawable.minimumHeight)
        toolbar.binding.rightText.setCompoundDrawables(resourceDrawable, null, null, null)
        toolbar.binding.rightText.compoundDrawablePadding = 10.idp()
        // dp(14) already returns pixels, so the unit is PX to avoid scaling the size a second
        // time.
        toolbar.binding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(14).toFloat())
        toolbar.binding.rightText.setTextColor(color(BaseR.color.color_84878D))
        viewModel.setRightTextVisible(View.VISIBLE)
        viewModel.setRightText(string(R.string.homework_wrong_topic_set))
    }

    /**
     * A null or blank classesId makes the tap do nothing. Because of this check, the empty-string
     * fallback below is never used.
     */
    override fun onRightTextOnClick() {
        if (!classesId.isNullOrBlank()) {
            NavigatorManager.homeworkNavigator.startHomeworkMistakesListActivity(classesId ?: "")
        }
    }


    override fun createViewModel(): HomeworkListViewModel {
        return HomeworkListViewModel(
            classesId,
            planClassesId
        )

    }
}
