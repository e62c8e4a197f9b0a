/*
 * Holds the state of one option of a choice question, bound to a circular option view. Its text,
 * background and text colour are observable fields. A click changes the inherited select flag and
 * the parent's enableSubmit, but only while the parent's submitStatus is 1. When isSingle is true,
 * at most one item of the parent's list is selected at a time; otherwise each click toggles this
 * option. updateStatus replaces the style with fixed colours according to the status constants of
 * VideoAnswerViewModel.
 */
package com.zy.lss.live.ui.viewModel.interact.item

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.baijiayun.livecore.models.LPAnswerSheetOptionModel
import com.zy.lss.base.R
import com.zy.lss.basehabit.extensions.colorList
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.live.ui.viewModel.interact.VideoAnswerViewModel

import unnamed.AnswerSheetItem
import unnamed.BindingCommand
import unnamed.BindingCommands

/**
 * 描述：随堂答题选择题案子
 */
class VideoAnswerChoiceItemViewModel(option: LPAnswerSheetOptionModel, viewModel: VideoAnswerViewModel, isSingle: Boolean)
    : AnswerSheetItem(option) {

    val optionName: ObservableField<String> = ObservableField(option.text)
    /**
     * Starts with a selector drawable so the look follows selection. updateStatus can swap it for
     * a fixed drawable.
     */
    val background: ObservableField<Drawable> = ObservableField(drawable(R.drawable.base_selector_solid_circle_f5f5f5_e7f3ff))
    val textColor: ObservableField<ColorStateList> = ObservableField(R.color.color_select_333333_3888ff.colorList())

    val itemClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // With any other submitStatus, clicks are ignored, so the selection cannot change.
        if (viewModel.submitStatus != 1) {
            return@bindingAction
        }
        if (isSingle) {
            // Clicking the selected option does nothing, so a single-choice answer can't be
            // emptied by clicking.
            if (select.get()) {
                return@bindingAction
            }
            //如果已经有已选选项 取消选中
            viewModel.items.find { it.select.get() }?.select?.set(false)
            // The previous selection was cleared first. find only clears the first selected item,
            // which is enough because single mode keeps at most one selected.
            select.set(true)
            viewModel.enableSubmit.set(true)
        } else {
            // In multiple mode each click flips this option.
            select.set(!select.get())
            // Submit is enabled exactly when some item is selected. For example, with A and C
            // selected, unselecting C leaves it enabled; unselecting A as well disables it.
            viewModel.enableSubmit.set(viewModel.items.find { it.select.get() } != null)
        }
    }

    /**
     * OPTION_STATUS_NORMAL restores the selector background, so selection shows again.
     * OPTION_STATUS_ERROR switches to the red style and OPTION_STATUS_ACTIVE to the blue. Any other
     * value keeps the current style.
     */
    override fun updateStatus(status: Int) {
        when (status) {
            VideoAnswerViewModel.OPTION_STATUS_NORMAL -> {
                textColor.set(R.color.color_333333.colorList())
                background.set(drawable(R.drawable.base_selector_solid_circle_f5f5f5_e7f3ff))
            }
            VideoAnswerViewModel.OPTION_STATUS_ERROR -> {
                textColor.set(R.color.color_F95353.colorList())
                background.set(drawable(R.drawable.base_solid_circle_ffe7e7))
            }
            VideoAnswerViewModel.OPTION_STATUS_ACTIVE -> {
                textColor.set(R.color.color_3888FF.colorList())
                background.set(drawable(R.drawable.base_solid_circle_e7f3ff))
            }
        }
    }

}
