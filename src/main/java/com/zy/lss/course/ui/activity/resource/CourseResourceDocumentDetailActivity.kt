/*
 * Shows a course document resource identified by a URL and offers an ask-question action from the
 * toolbar's right icon. The URL, the reference info and the resource-item extra are read lazily
 * from the launch intent and passed together to the view model it creates. Unlike the image-list
 * screen, the right icon's visibility is fixed once in initData, based on whether a resource item
 * was passed. Pressing the icon opens a one-item bottom menu that launches the question screen.
 */
package com.zy.lss.course.ui.activity.resource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.ToolBar
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CourseResourceDocumentDetailLayoutBinding
import com.zy.lss.course.ui.activity.details.CourseAskQuestionActivity
import com.zy.lss.course.ui.viewModel.resource.CourseResourceDocumentDetailViewModel
import unnamed.BR
import unnamed.BottomMenuDialog as BottomMenuDialogBuilder
import unnamed.NavigationUtils
import com.zy.lss.base.R as BaseR

class CourseResourceDocumentDetailActivity :
    BaseActivity<CourseResourceDocumentDetailLayoutBinding, CourseResourceDocumentDetailViewModel>() {

    /**
     * The companion start never writes this key, so this is null whenever the screen is opened
     * through start.
     */
    private val data by lazy { intent.getParcelableExtra<CourseResourceItemInfoEntity>("data") }

    /**
     * Falls back to an empty string when the extra is missing or was stored as null. This way the
     * view model always receives a non-null String.
     */
    private val resourceUrl by lazy { intent.getStringExtra("url") ?: "" }

    private val referInfoVO by lazy { intent.getParcelableExtra<ReferInfoSaveVOEntity>(KEY_REFER_INFO) }

    private fun showBottomDialog() {
        // The menu has one item plus a cancel button; index 0 is the only position that triggers
        // an action.
        BottomMenuDialogBuilder(this, true).setItems(arrayOf(string(R.string.course_details_ask_question)))
            .setItemTextSize(14f)
            .hasCancelButton(true)
            .setItemTextColor(color(BaseR.color.color_303133))
            .setCancelColor(color(BaseR.color.color_303133))
            .setOnItemClickListener { _, i ->
                if (i == 0) {
                    // Ids come from the view model's data through safe calls, so each is passed as
                    // null when that data is null.
                    CourseAskQuestionActivity.start(
                        viewModel.data?.classesId,
                        viewModel.data?.planclassesId,
                        viewModel.createAskQuestion()
                    )
                }
            }
            .create()
            .show()

    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.course_resource_document_detail_layout

    override fun initVariableId(): Int =
        BR.viewModel

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(BaseR.string.course_details_class_material))
        // Set once here, without waiting for an API result. When data is null, as after start, the
        // icon is GONE and the menu cannot be reached from it.
        viewModel.rightIconVisibleObservable.set(if (data != null) View.VISIBLE else View.GONE)
        viewModel.rightIconObservable.set(BaseR.drawable.icon_more_option)
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        toolbar.binding.rightIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = idp(11)
        }
    }

    override fun onRightPressed() {
        super.onRightPressed()
        showBottomDialog()
    }

    override fun createViewModel(): CourseResourceDocumentDetailViewModel {
        // The URL is never null here because of the fallback in resourceUrl; data and referInfoVO
        // may both be null.
        return CourseResourceDocumentDetailViewModel(resourceUrl, data, referInfoVO)
    }

    companion object {

        private const val KEY_REFER_INFO = "referInfo"

        /**
         * Either argument may be null. A null URL becomes an empty string through resourceUrl, and
         * a null referInfoVO reaches the view model as null.
         */
        fun start(resourceUrl: String?, referInfoVO: ReferInfoSaveVOEntity?) {
            NavigationUtils.startActivity(CourseResourceDocumentDetailActivity::class.java) {
                it.putParcelable(KEY_REFER_INFO, referInfoVO)
                it.putString("url", resourceUrl)
            }
        }
    }
}
