/*
 * Backs one plan-class group row, deriving its flags, service button text and icon from a single
 * home-page entity. Click commands open the plan's detail screen or the service web page. In init,
 * every class entity in the plan is first stamped with the plan's past state, plan id and suit id.
 * Only then is it wrapped and submitted to the nested diff list.
 */
package com.zy.lss.course.ui.viewModel.home.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil

import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseHomePageInfoEntity
import com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel

import unnamed.BR
import unnamed.BindingCommands
import unnamed.ImageOptionsBuilder
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CoursePlanClassesGroupItemViewModel(
    val viewModel:BaseViewModel<*>,
    val data: CourseHomePageInfoEntity,
) {
    /**
     * A missing classesNum counts as 0, so 6 shows "more" and 5 does not.
     */
    val showMore = ObservableBoolean((data.classesNum ?: 0) > 5)

    /**
     * A null suitService or isService hides the service button.
     */
    val showService = ObservableBoolean(data.suitService?.isService ?: false)

    val serviceTitle = ObservableField<String>(data.suitService?.buttonText)

    val onPlanClassesNameClick = BindingCommands.bindingAction {
        NavigatorManager.instance.courseNavigator.startCourseClassesDetailsActivity(
            data.planClassesId,
            data.planClassesName,
            data.suitId
        )
    }

    val onAddTeacherClick = BindingCommands.bindingAction {
        // The click does nothing when suitService or its serviceUrl is null.
        data.suitService?.let {
            it.serviceUrl?.let {serviceUrl->
                NavigatorManager.instance.webViewNavigator.goToWebViewActivity(serviceUrl)
            }
        }
    }

    val items = DiffObservableArrayList(object : DiffUtil.ItemCallback<CourseClassesItemViewModel>() {
        override fun areContentsTheSame(
            oldItem: CourseClassesItemViewModel,
            newItem: CourseClassesItemViewModel
        ): Boolean {
            return oldItem.data == newItem.data
        }

        override fun areItemsTheSame(
            oldItem: CourseClassesItemViewModel,
            newItem: CourseClassesItemViewModel
        ): Boolean {
            // Nested rows match by classesId and compare content with entity equality.
            return oldItem.data.classesId == newItem.data.classesId
        }
    })

    val itemBinding = ItemBinding.of<CourseClassesItemViewModel>(BR.viewModel, R.layout.course_classes_item_layout)

    val imageParams = ObservableField<ImageOptionsBuilder.Options>()

    init {
        // each class takes over the plan's past state and ids
        items.submit(data.classesList.map {
            // These assignments change the entities inside data.classesList itself, before each is
            // wrapped.
            it.isPast = data.isPast
            it.planClassesId = data.planClassesId
            it.suitId = data.suitId
            CourseClassesItemViewModel(viewModel,it)
        }.toMutableList(), false)
        // A null serviceIco still builds options, only with no image URL.
        imageParams.set(
            ImageOptionsBuilder()
                .setImageUrl(data.suitService?.serviceIco)
                .build()
        )
    }
}
