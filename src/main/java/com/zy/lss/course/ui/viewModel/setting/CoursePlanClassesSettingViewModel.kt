/*
 * Loads the plan's classes from the model when the view model is built, wraps each one in an item
 * view model and publishes them through a diffing list that the binding layer renders with a
 * single item layout. Each load first sets one empty-state code, then sets another depending on
 * whether the result is empty or filled.
 */
package com.zy.lss.course.ui.viewModel.setting

import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseHomeModel
import com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CoursePlanClassesSettingViewModel : BaseViewModel<CourseHomeModel>() {

    val items = DiffObservableArrayList<CoursePlanClassesSettingItemViewModel>(
        object : DiffUtil.ItemCallback<CoursePlanClassesSettingItemViewModel>() {
            // Items match only when both ids are non-blank and equal, so two entries without ids
            // are never treated as the same row.
            override fun areItemsTheSame(
                oldItem: CoursePlanClassesSettingItemViewModel,
                newItem: CoursePlanClassesSettingItemViewModel
            ) =
                (!oldItem.data.id.isNullOrBlank() && !newItem.data.id.isNullOrBlank() && oldItem.data.id == newItem.data.id)

            // Content equality falls back to comparing the two data entities with ==, so a changed
            // entity rebinds its row.
            override fun areContentsTheSame(
                oldItem: CoursePlanClassesSettingItemViewModel,
                newItem: CoursePlanClassesSettingItemViewModel
            ) =
                (oldItem.data == newItem.data)
        }
    )

    val itemBinding: ItemBinding<CoursePlanClassesSettingItemViewModel> =
        ItemBinding.of(BR.viewModel, R.layout.course_plan_classes_setting_item_layout)


    private fun getPlanClassesList() {
        defaultLaunch {
            mStateModel.setEmptyState(-2)
            val classesList = model.getPlanClassesList()
            // Each item gets this view model so its click can reach the shared model and coroutine
            // scope.
            items.submit(classesList.map { CoursePlanClassesSettingItemViewModel(this@CoursePlanClassesSettingViewModel, it) }, false)
            if (items.isEmpty()) mStateModel.setEmptyState(11111)
            else mStateModel.setEmptyState(-1)
        }
    }

    fun initData() {
        getPlanClassesList()
    }

    init {
        initData()
    }
}
