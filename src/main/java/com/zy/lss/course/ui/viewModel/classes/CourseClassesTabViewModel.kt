/*
 * Shows one tab of course classes for a plan. It fetches class details for the plan and tab type
 * in one request and copies the parent's past flag, plan id and suitId onto each class. Each class
 * is then wrapped in an item view model and handed to the base list through the load callback.
 * Load-more is turned off, so each load gets the whole list. The diff callback decides how updated
 * lists are matched against shown items.
 */
package com.zy.lss.course.ui.viewModel.classes

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.basehabit.R.drawable
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R.layout
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback

/**
 * 课程 tab
 * planclassesId 和 tabType 是获取数据的参数，suitId 会写入每个课程条目
 */
class CourseClassesTabViewModel(private val tabType:Int?, val planclassesId: String,val suitId: String?) : BaseListViewModel<CourseModel, CourseClassesItemViewModel>() {

    init {
        // Offsets for the loading and state views, converted with idp.
        mStateModel.loadingMarginTop.set(idp(120f))
        mStateModel.marginTop.set(idp(100f))
        // All classes come back in one response, so there is no next page to request.
        enableLoadMore.set(false)
    }


    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<CourseClassesItemViewModel> {
        return object : DiffUtil.ItemCallback<CourseClassesItemViewModel>() {
            override fun areItemsTheSame(oldItem: CourseClassesItemViewModel, newItem: CourseClassesItemViewModel): Boolean {
                return oldItem.data.planClassesId == newItem.data.planClassesId
            }

            override fun areContentsTheSame(oldItem: CourseClassesItemViewModel, newItem: CourseClassesItemViewModel): Boolean {
                // Content equality relies on the data object's equals.
                return oldItem.data==newItem.data
            }
        }
    }

    override fun getItemBinding(): ItemBinding<CourseClassesItemViewModel> {
        var bind:ItemBinding<CourseClassesItemViewModel> =ItemBinding.of<CourseClassesItemViewModel>(BR.viewModel, layout.course_classes_item_layout)
        return bind;
    }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<CourseClassesItemViewModel>) {
        // Errors from the fetch go to onFailure, so the base list can show its failure state.
        launch(block = {
            val courseClassesInfoEntity = model.getClassesDetails(planclassesId,tabType)
            val classesList = ArrayList<CourseClassesItemViewModel>()
            courseClassesInfoEntity.classesList?.forEach { courseInfoEntity ->
                courseInfoEntity.isPast = courseClassesInfoEntity.isPast?: false
                courseInfoEntity.planClassesId = courseClassesInfoEntity.planclassesId
                courseInfoEntity.suitId =suitId

                classesList.add(CourseClassesItemViewModel(this@CourseClassesTabViewModel, courseInfoEntity))
            }
            loadCallback.onSuccess(classesList, 1, 1);
        }, error = {
            loadCallback.onFailure(it)
        })
    }

    override fun showEmptyState() {
        // Shown when the load returns no classes: the no-course text with the default no-data
        // icon.
        mStateModel.setEmptyState(11111, string(com.zy.lss.base.R.string.base_empty_state_no_course), customIconRes = drawable.icon_default_no_data)
    }
}
