/*
 * Drives one course-home tab as a paged list of plan-class groups for the given type. Each loaded
 * page of records is wrapped in group item view models and handed to the inherited list machinery
 * through the LoadCallback. The diff callback, the item binding to the group layout and the
 * empty-state setup tell that machinery how to compare, draw and report the rows. The state
 * margins are set once, when the tab is built.
 */
package com.zy.lss.course.ui.viewModel.home

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.BasePageResponse
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.constant.CourseHomePageType
import com.zy.lss.course.repository.entity.CourseHomePageInfoEntity
import com.zy.lss.course.repository.model.CourseHomeModel
import com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel

import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback

class CourseHomeTabViewModel(
    val type: CourseHomePageType
) : BaseListViewModel<CourseHomeModel, CoursePlanClassesGroupItemViewModel>() {

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<CoursePlanClassesGroupItemViewModel>? {
        return object : DiffUtil.ItemCallback<CoursePlanClassesGroupItemViewModel>() {
            override fun areContentsTheSame(
                oldItem: CoursePlanClassesGroupItemViewModel,
                newItem: CoursePlanClassesGroupItemViewModel
            ): Boolean {
                // Rows redraw only when the wrapped entities differ by their own equals.
                return oldItem.data == newItem.data
            }

            override fun areItemsTheSame(
                oldItem: CoursePlanClassesGroupItemViewModel,
                newItem: CoursePlanClassesGroupItemViewModel
            ): Boolean {
                // Identity needs a non-blank planClassesId on the old item that equals the new
                // one's. Two records without an id, whether null or blank, are never treated as
                // the same item.
                return oldItem.data.planClassesId.isNullOrBlank() == false && oldItem.data.planClassesId == newItem.data.planClassesId
            }
        }
    }

    override fun getItemBinding(): ItemBinding<CoursePlanClassesGroupItemViewModel> {
        return ItemBinding.of<CoursePlanClassesGroupItemViewModel>(BR.viewModel, R.layout.course_plan_classes_group_item_layout)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    init {
        // Offsets for the loading and state views are set once, converted through idp.
        mStateModel.loadingMarginTop.set(idp(160))
        mStateModel.marginTop.set(idp(120))
    }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<CoursePlanClassesGroupItemViewModel>) {
        launch(block = {
            val response = model.getCourseHomePageInfo(type,pageIndex)
            loadCallback.onSuccess((response?.records ?: emptyList()).map {
                // Each group gets this tab view model as its parent, which it passes on to its
                // nested class items.
                CoursePlanClassesGroupItemViewModel(this@CourseHomeTabViewModel, it)
            }, pageIndex, response?.pages ?: 0)
        }, error = {
            loadCallback.onFailure(it)
        })
    }

    override fun showEmptyState() {
        // Shows the shared no-course text and icon when the list loads with no rows.
        mStateModel.setEmptyState(
            11111,
            string(BaseR.string.base_empty_state_no_course),
            customIconRes = BaseR.drawable.icon_default_no_course
        )
    }
}
