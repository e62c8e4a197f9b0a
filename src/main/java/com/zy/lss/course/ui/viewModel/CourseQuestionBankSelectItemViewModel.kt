/*
 * One row of the question bank picker; a click opens the web view screen with the row's url and
 * name.
 */
package com.zy.lss.course.ui.viewModel

import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.course.repository.entity.ClassesUrlEntity

import unnamed.BindingCommands

class CourseQuestionBankSelectItemViewModel(
    val data: ClassesUrlEntity
) {
    val itemClick = BindingCommands.bindingAction {
        NavigatorManager.getWebViewNavigator()
            .goToWebViewActivity(data.url, data?.name)
    }

}
