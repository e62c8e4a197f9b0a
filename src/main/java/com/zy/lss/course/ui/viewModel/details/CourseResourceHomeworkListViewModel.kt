/*
 * Holds two fixed tab titles, class material followed by homework, which are added to an
 * observable list in that order during construction.
 */
package com.zy.lss.course.ui.viewModel.details

import androidx.databinding.ObservableArrayList
import com.zy.lss.base.R
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.repository.model.CourseInfoModel

class CourseResourceHomeworkListViewModel : BaseViewModel<CourseInfoModel> {

    constructor() : super() {
        mDataList.add(string(R.string.course_details_class_material))
        mDataList.add(string(R.string.base_homework))
    }

    val mDataList: ObservableArrayList<String> = ObservableArrayList()

}
