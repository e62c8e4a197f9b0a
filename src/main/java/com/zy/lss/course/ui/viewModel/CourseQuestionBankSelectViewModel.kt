/*
 * Lists the question banks of one additional course. At construction it sets the screen title to
 * classesName and turns each entry of classesUrls into a row view model, and each row is shown
 * with the select item layout.
 */
package com.zy.lss.course.ui.viewModel

import androidx.databinding.ObservableArrayList

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseAdditionalCourseRespEntity
import com.zy.lss.course.repository.model.CourseModel

import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CourseQuestionBankSelectViewModel(val data: CourseAdditionalCourseRespEntity?) :
    BaseViewModel<CourseModel>() {

    val items = ObservableArrayList<CourseQuestionBankSelectItemViewModel>()
    val itemBinding = ItemBinding.of<CourseQuestionBankSelectItemViewModel>(BR.viewModel, R.layout.course_question_bank_select_item_layout)

    init {
        setTitleText(data?.classesName)
        initItem()
    }

    private fun initItem() {
        // A null data or a null classesUrls adds nothing, so the list stays empty; the list is
        // filled only once, from init.
        items.addAll(data?.classesUrls?.map {
            CourseQuestionBankSelectItemViewModel(it)
        } ?: emptyList())
    }
}
