/*
 * Hosts the screen for asking a question about a class, course or chapter. It reads an optional
 * parcelable reference and a class id from the launching intent and passes both to its view model
 * when the base class asks for one. Through that view model it sets up the title bar with a
 * publish action that is visible but disabled. Callers open it through start, which writes the
 * extras under the keys that the lazy fields read back.
 */
package com.zy.lss.course.ui.activity.details

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.colorList
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseAskQuestionLayoutBinding
import com.zy.lss.course.ui.viewModel.details.CourseAskQuestionViewModel

import unnamed.BR
import unnamed.NavigationUtils

/**
 *      课堂/ 课程/章节/ 提问 Activity
 */
@Route(path = "/course/CourseAskQuestionActivity")
class CourseAskQuestionActivity:BaseActivity<CourseAskQuestionLayoutBinding, CourseAskQuestionViewModel>() {

    /**
     * Read lazily, on first use, from the intent. It is null when start was called without a
     * reference, because resReferInfo defaults to null and is still written under the key.
     */
    private val data:ReferInfoSaveVOEntity? by lazy {
        intent.getParcelableExtra("data")
    }
    //班级Id
    private val classesId:String? by lazy {
        intent.getStringExtra("classesId")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_ask_question_layout
    }

    override fun initData() {
        super.initData()
        // The title and the right-hand publish text go through the view model, not straight onto
        // the toolbar views.
        viewModel.setTitleText(string(R.string.course_details_ask_question))
        viewModel.setRightText(string(R.string.course_publish))
        viewModel.setRightTextVisible(View.VISIBLE)
        // Publish starts out disabled. The color state list set in initToolBarView gives it its
        // disabled look.
        viewModel.setRightTextEnable(false)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        toolbar.binding.rightText.apply {
            // A color state list rather than one color, so the right text changes tint with its
            // enabled state.
            setTextColor(BaseR.color.color_enable_4b7dfd_4b7dfd_54.colorList())
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): CourseAskQuestionViewModel {
        // Both values come from the lazy intent reads, and either may be null here.
        return  CourseAskQuestionViewModel(classesId,data)
    }

    companion object{
        fun start(classesId:String?,planClassesId: String?,resReferInfo: ReferInfoSaveVOEntity? = null) {
            NavigationUtils.startActivity(CourseAskQuestionActivity::class.java) {
                it.putParcelable("data", resReferInfo)
                it.putString("classesId", classesId)
                it.putString("planclassesId", planClassesId)
            }
        }
    }
}
