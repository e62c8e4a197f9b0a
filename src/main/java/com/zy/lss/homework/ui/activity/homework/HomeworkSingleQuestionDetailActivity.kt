/*
 * Shows the detail of a single homework question. After initParams injects the route fields,
 * createViewModel passes examUrl, type and redoData to the view model. classesId stays in the
 * activity and is only used when navigating to the ask-question screen. The toolbar's right icon
 * is hidden until the view model emits showMoreEvent. After that, pressing the icon opens a bottom
 * dialog whose only item starts asking a question about the current content.
 */
package com.zy.lss.homework.ui.activity.homework

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.HomeworkMistakesRemoveEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.homework.R
import com.zy.lss.homework.databinding.HomeworkSingleQuestionDetailLayoutBinding
import com.zy.lss.homework.ui.viewModel.homework.HomeworkSingleQuestionDetailViewModel
import unnamed.BR
import unnamed.BottomDialogBuilder
import unnamed.toast

@Route(path = "/homework/CourseSingleQuestionDetailActivity")
class HomeworkSingleQuestionDetailActivity :
    BaseActivity<HomeworkSingleQuestionDetailLayoutBinding, HomeworkSingleQuestionDetailViewModel>() {

    @Autowired
    @JvmField
    var classesId: String? = null

    @Autowired(name = "examUrl")
    @JvmField
    var examUrl: String? = null

    @Autowired(name = "key_redo_data")
    @JvmField
    var redoData: HomeworkMistakesRemoveEntity? = null

    /**
     * Defaults to 1 when the route gives no type. The view model receives this value.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.homework_single_question_detail_layout

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        // Changing the margin alone is not applied on screen. Assigning layoutParams back triggers
        // a new layout so the 11dp end margin takes effect.
        toolbar.binding.rightIcon.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                marginEnd = 11.idp()
                layoutParams = this
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): HomeworkSingleQuestionDetailViewModel {
        return HomeworkSingleQuestionDetailViewModel(examUrl, type, redoData)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The more-options icon appears only after this event. Before that, the right icon stays
        // in whatever state the base class set.
        viewModel.uiEvent.showMoreEvent.observe(this) {
            viewModel.rightIconVisibleObservable.set(View.VISIBLE)
            viewModel.rightIconObservable.set(BaseR.drawable.icon_more_option)
        }
    }

    override fun onRightPressed() {
        super.onRightPressed()
        showBottomDialog()
    }

    private fun showBottomDialog() {
        BottomDialogBuilder(this, true)
            .setItems(arrayOf(string(R.string.homework_details_ask_question)))
            .setItemTextSize(14f).hasCancelButton(true)
            .setItemTextColor(color(BaseR.color.color_303133))
            .setCancelColor(color(BaseR.color.color_303133))
            .setOnItemClickListener { view, position ->
                when (position) {
                    // The dialog has one item, so position 0 is the only one that can be clicked.
                    0 -> {
                        // createAskQuestion can return null. In that case the user sees an error
                        // toast and no navigation happens. classesId is passed on even when it is
                        // null.
                        val referInfoSaveVOEntity = viewModel.createAskQuestion()
                        if (referInfoSaveVOEntity != null) {
                            //转到提问界面
                            NavigatorManager.courseNavigator.startCourseAskQuestionActivity(
                                classesId,
                                referInfoSaveVOEntity
                            )
                        } else {
                            "提问出错,请重试~".toast()
                        }
                    }
                }
            }.create().show()
    }
}
