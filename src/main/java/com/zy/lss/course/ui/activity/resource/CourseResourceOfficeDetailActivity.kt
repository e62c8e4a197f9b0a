/*
 * Shows a course office-document resource and offers an ask-question action from the toolbar's
 * right icon. The resource item is read from the launch intent and handed to the view model this
 * activity creates. The title and an always-visible right icon are set in initData. Pressing the
 * icon opens a one-item bottom menu whose only entry launches the question screen with the view
 * model's ids and its resInfo.
 */
package com.zy.lss.course.ui.activity.resource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseResourceOfficeDetailLayoutBinding
import com.zy.lss.course.ui.activity.details.CourseAskQuestionActivity
import com.zy.lss.course.ui.viewModel.resource.CourseResourceOfficeDetailViewModel
import unnamed.BR
import unnamed.BottomMenuDialog as BottomMenuDialogBuilder
import com.zy.lss.base.R as BaseR

class CourseResourceOfficeDetailActivity :
    BaseActivity<CourseResourceOfficeDetailLayoutBinding, CourseResourceOfficeDetailViewModel>() {

    /**
     * The only intent extra this screen reads. It is null if the launching code put no "data"
     * extra, since no start helper is declared here.
     */
    private val data by lazy { intent.getParcelableExtra<CourseResourceItemInfoEntity>("data") }

    private fun showBottomDialog() {
        // The menu has a single item plus a cancel button, so only index 0 leads anywhere.
        BottomMenuDialogBuilder(this, true).setItems(arrayOf(string(R.string.course_details_ask_question)))
            .setItemTextSize(14f)
            .hasCancelButton(true)
            .setItemTextColor(color(BaseR.color.color_303133))
            .setCancelColor(color(BaseR.color.color_303133))
            .setOnItemClickListener { _, i ->
                if (i == 0) {
                    // Passes the view model's resInfo as the third argument rather than calling a
                    // builder method. The ids are read through safe calls and become null when the
                    // view model's data is null.
                    CourseAskQuestionActivity.start(
                        viewModel.data?.classesId,
                        viewModel.data?.planclassesId,
                        viewModel.resInfo
                    )
                }
            }
            .create()
            .show()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.course_resource_office_detail_layout

    override fun initVariableId(): Int =
        BR.viewModel

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(BaseR.string.course_details_class_material))
        // The icon is shown even when data is null, unlike the other resource screens, which hide
        // it when no item was passed.
        viewModel.rightIconVisibleObservable.set(View.VISIBLE)
        viewModel.rightIconObservable.set(BaseR.drawable.icon_more_option)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        // Only the end margin of the right icon's existing layout params is replaced, with
        // idp(11).
        toolbar.binding.rightIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = idp(11)
        }
    }

    override fun onRightPressed() {
        super.onRightPressed()
        showBottomDialog()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.openEvent.observe(this@CourseResourceOfficeDetailActivity) {
        }
    }

    override fun createViewModel(): CourseResourceOfficeDetailViewModel {
        // The view model receives the item exactly as read from the intent, including null.
        return CourseResourceOfficeDetailViewModel(data)
    }
}
