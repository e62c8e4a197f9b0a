/*
 * Empty view model over CourseModel, adding no state or behavior.
 */
package com.zy.lss.course.ui.viewModel.score

import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.course.repository.model.CourseModel

class CourseScoreViewModel : BaseViewModel<CourseModel>()
