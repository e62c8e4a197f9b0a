/*
 * Backs one row of the plan-classes setting list. Tapping the row flips its visibility flag at
 * once and saves the new hidden state through the parent's model. It then posts a refresh event
 * for the home tab, and if the launch fails the flag is flipped back.
 */
package com.zy.lss.course.ui.viewModel.setting.item

import androidx.databinding.ObservableBoolean
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.course.event.CourseRefreshHomeTabEvent
import com.zy.lss.course.repository.entity.CoursePlanClassesRespEntity
import com.zy.lss.course.repository.entity.CourseSavePlanClassesEntity
import com.zy.lss.course.ui.viewModel.setting.CoursePlanClassesSettingViewModel
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.LiveBus

class CoursePlanClassesSettingItemViewModel(
    val viewModel: CoursePlanClassesSettingViewModel,
    val data: CoursePlanClassesRespEntity
) {
    val isShow = ObservableBoolean(!data.isHide)
    val onItemClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        changePlanClassesState()
    }

    private fun changePlanClassesState() {
        viewModel.launch(
            {
                // Example: a shown row (isShow true) gives status false, so the entity is saved
                // with hidden set to true.
                val status = !isShow.get()
                isShow.set(status)
                //更新计划课程显示隐藏状态
                viewModel.model.savePlanClassesList(
                    CourseSavePlanClassesEntity(data.id, !status)
                )
                //发通知重新请求课程计划列表
                LiveBus.get(CourseRefreshHomeTabEvent::class.java).value =
                    CourseRefreshHomeTabEvent()
            },
            error = {
                isShow.set(!isShow.get())
            }
        )
    }
}
