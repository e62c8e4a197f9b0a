/*
 * Shows the answer analysis for a homework, built from three extras that start puts on the intent:
 * the homework detail, the user's submitted answers and a flag that limits the view to wrong
 * answers. The lazy properties read these back and createViewModel hands them to the view model.
 * classesId stays in the activity and is used only by the ask-question menu. initData sets the
 * title and a right toolbar icon, whose press opens a bottom menu, and forwards
 * SwitchTopicByIndexEvent indexes to the view model.
 */
package com.zy.lss.homework.ui.activity.homework

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zy.lss.base.R
import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.homework.databinding.HomeworkAnswerAnalysisLayoutBinding
import com.zy.lss.homework.event.SwitchTopicByIndexEvent
import com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerAnalysisViewModel
import com.zy.lss.homework.R as HomeworkR

import unnamed.AppEventBus
import unnamed.BR
import unnamed.BottomMenuDialog
import unnamed.NavigationUtils
import unnamed.asArrayList
import unnamed.toast

/**
 * Description: 作业答案解析页面
 */
class HomeworkAnswerAnalysisActivity :
    BaseActivity<HomeworkAnswerAnalysisLayoutBinding, HomeworkAnswerAnalysisViewModel>() {
    /**
     * The literal key "data" is repeated in start, so both places must change together.
     */
    private val data by lazy { intent.getParcelableExtra<HomeworkDetailEntity>("data") }
    private val answerList by lazy {
        intent.getParcelableArrayListExtra<HomeworkSubmitAnswerEntity>(
            PARAMS_KEY_USER_ANSWER
        )
    }
    /**
     * Defaults to false when the extra is absent, which matches start's default, so both paths
     * leave the wrong-only filter off.
     */
    private val onlyShowError by lazy {
        intent.getBooleanExtra(
            PARAMS_KEY_ONLY_SHOW_ERROR,
            false
        )
    }
    private val classesId by lazy { intent?.getStringExtra("classesId") }

    companion object {
        private const val PARAMS_KEY_ONLY_SHOW_ERROR = "only_show_error"
        private const val PARAMS_KEY_USER_ANSWER = "user_answer_list"

        /**
         * @param onlyShowError 是否只显示错题
         */
        fun start(
            classesId: String?,
            data: HomeworkDetailEntity?,
            answerList: List<HomeworkSubmitAnswerEntity>?,
            onlyShowError: Boolean = false
        ) {
            NavigationUtils.startActivity(HomeworkAnswerAnalysisActivity::class.java) { intent ->
                intent.putString("classesId", classesId)
                intent.putParcelable("data", data)
                // A null answer list passes through as null, because of the safe call before
                // asArrayList.
                intent.putParcelableArrayList(PARAMS_KEY_USER_ANSWER, answerList?.asArrayList())
                intent.putBoolean(PARAMS_KEY_ONLY_SHOW_ERROR, onlyShowError)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return HomeworkR.layout.homework_answer_analysis_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(HomeworkR.string.homework_answer_analysis))
        //设置右边图标
        viewModel.rightIconVisibleObservable.set(View.VISIBLE)
        viewModel.rightIconObservable.set(com.zy.lss.base.R.drawable.icon_more_option)
        //滚动到指定题目事件
        AppEventBus.get(SwitchTopicByIndexEvent::class.java).observe(this) {
            viewModel.scrollToItem(it.index)
        }
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        //调整右边图标位置
        toolbar.binding.rightIcon.layoutParams =
            (toolbar.binding.rightIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = idp(11)
            }
    }

    override fun onRightPressed() {
        super.onRightPressed()
        showBottomDialog()
    }

    override fun createViewModel(): HomeworkAnswerAnalysisViewModel {
        return HomeworkAnswerAnalysisViewModel(
            data,
            answerList,
            onlyShowError
        )
    }

    private fun showBottomDialog() {
        // R here is the base module's resource class, while homework resources go through
        // HomeworkR. This one color styles both the item text and the cancel button.
        val colorResId = R.color.color_303133
        BottomMenuDialog(this, true)
            .setItems(
                arrayOf(
                    string(HomeworkR.string.homework_details_ask_question)
                )
            )
            .setItemTextSize(14f)
            .hasCancelButton(true)
            .setItemTextColor(color(colorResId))
            .setCancelColor(color(colorResId))
            .setOnItemClickListener { _, position ->
                if (position == 0) {
                    //提问
                    viewModel.createAskQuestion()?.let { entity ->
                        NavigatorManager.getCourseNavigator()
                            .startCourseAskQuestionActivity(classesId, entity)
                    } ?: "\u63d0\u95ee\u51fa\u9519,\u8bf7\u91cd\u8bd5~".toast()
                }
            }.create().show()
    }

}
