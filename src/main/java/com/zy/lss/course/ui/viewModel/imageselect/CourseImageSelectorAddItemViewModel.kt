/*
 * Exposes an add-button binding command that only invokes the click callback it was given, and
 * keeps no state of its own.
 */
package com.zy.lss.course.ui.viewModel.imageselect

import unnamed.BindingCommands

/**
 * @Description : 图片选择器添加ItemViewModel
 */
class CourseImageSelectorAddItemViewModel(clickListener: () -> Unit) {

    val onAddClick = BindingCommands.bindingAction { clickListener() }

}
