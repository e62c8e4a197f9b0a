/*
 * Shows a course resource as an image list and offers an ask-question action from the toolbar's
 * right icon. The launch intent carries either a resource item or reference info, and the activity
 * passes both extras to the view model it builds. It sets the title and the right icon's drawable
 * at setup. The icon is revealed only after the view model reports an API success, and only if a
 * resource item was passed. Pressing it opens a one-item bottom menu that launches the question
 * screen.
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
import com.zy.lss.course.databinding.CourseResourceDetailImageListLayoutBinding
import com.zy.lss.course.ui.activity.details.CourseAskQuestionActivity
import com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailImageListViewModel
import unnamed.BR
import unnamed.BottomMenuDialog as BottomMenuDialogBuilder
import unnamed.NavigationUtils
import com.zy.lss.base.R as BaseR

class CourseResourceDetailImageListActivity :
    BaseActivity<CourseResourceDetailImageListLayoutBinding, CourseResourceDetailImageListViewModel>() {

    /**
     * Read lazily from the "data" extra. It is null when the activity was started through the
     * reference-info overload of start, because that overload puts no such extra.
     */
    private val data by lazy { intent.getParcelableExtra<CourseResourceItemInfoEntity>("data") }

    /**
     * Null when the activity was started through the resource-item overload of start, because only
     * the other overload writes this key.
     */
    private val referInfoVO by lazy { intent.getParcelableExtra<ReferInfoSaveVOEntity>(KEY_REFER_INFO) }

    private fun showBottomDialog() {
        // The menu has a single item plus a cancel button, so index 0 is the only item position
        // the listener acts on.
        BottomMenuDialogBuilder(this, true).setItems(arrayOf(string(R.string.course_details_ask_question)))
            .setItemTextSize(14f)
            .hasCancelButton(true)
            .setItemTextColor(color(BaseR.color.color_303133))
            .setCancelColor(color(BaseR.color.color_303133))
            .setOnItemClickListener { _, i ->
                if (i == 0) {
                    // Both ids are read from the view model's data with safe calls, so each is
                    // passed as null when that data is null.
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
        R.layout.course_resource_detail_image_list_layout

    override fun initVariableId(): Int =
        BR.viewModel

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(BaseR.string.course_details_class_material))
        viewModel.rightIconObservable.set(BaseR.drawable.icon_more_option)
        // Visibility is decided on each API success rather than at setup. For example, start(item)
        // with a non-null item gives VISIBLE, while start(referInfoVO) leaves data null and gives
        // GONE.
        viewModel.uiEvent.onApiSuccess.observe(this) {
            viewModel.rightIconVisibleObservable.set(if (data != null) View.VISIBLE else View.GONE)
        }
    }

    override fun initToolBarView(toolbar: ToolBar) {
        super.initToolBarView(toolbar)
        // Only the end margin of the existing layout params is changed, to idp(11); the other
        // params keep their values.
        toolbar.binding.rightIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = idp(11)
        }
    }

    override fun onRightPressed() {
        super.onRightPressed()
        showBottomDialog()
    }


    override fun createViewModel(): CourseResourceDetailImageListViewModel {
        // Each start overload writes at most one of these two extras, so at least one argument
        // here is null.
        return CourseResourceDetailImageListViewModel(data, referInfoVO)
    }

    companion object {

        private const val KEY_REFER_INFO = "referInfo"


        /**
         * Only the "data" extra is written; a null item is stored as is, and the right icon then
         * stays hidden after API success.
         */
        fun start(data: CourseResourceItemInfoEntity?) {
            NavigationUtils.startActivity(CourseResourceDetailImageListActivity::class.java) {
                it.putParcelable("data", data)
            }
        }

        /**
         * Only the reference-info extra is written, so the launched screen reads data as null and
         * never shows the right icon.
         */
        fun start(referInfoVO: ReferInfoSaveVOEntity) {
            NavigationUtils.startActivity(CourseResourceDetailImageListActivity::class.java) {
                it.putParcelable(KEY_REFER_INFO, referInfoVO)
            }
        }
    }
}
