/*
 * Wraps one filter entry with an observable highlight flag. A click runs the supplied callback
 * with this wrapper and leaves highlight changes to that callback.
 */
package com.zy.lss.base.widget.filter

import androidx.databinding.ObservableBoolean
import unnamed.BindingCommand
import unnamed.BindingCommands

/**
 * 课表筛选框的item的viewModel
 */
class CourseFilterItemViewModel(
  val data: CourseFilterBaseItemEntity,
  private val selectCallback: (CourseFilterItemViewModel) -> Unit,
) {

  private val select: ObservableBoolean = ObservableBoolean(false)

  val isSelect get() = select

  val onItemClickCommand: BindingCommand<Unit> = BindingCommands.bindingAction {
    selectCallback(this)
  }
}
