/*
 * Holds the bindable display state for one answer option. This state covers its label, text
 * colour, background and an analysis icon whose visibility starts hidden. A click on the bound
 * view runs onItemClick, which passes this instance to itemSelect. showCorrectItem and
 * showErrorItem switch the option to its marked look and record correctState as 1 or -1.
 */
package com.zy.lss.homework.ui.viewModel.homework.answer

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.AnswerOptions
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.colorList
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.homework.R as HomeworkR
import unnamed.BindingCommand
import unnamed.BindingCommands

class CourseAnswerQuestionChildItemViewModel(val data: AnswerOptions) {

    /**
     * The label joins letter and content with a dot; for example, letter "A" and content "Paris"
     * give "A.Paris".
     */
    val text = ObservableField<String>("${data.letter}.${data.content}")

    /**
     * A colour selector list, so the text colour can follow the view's state until a marking
     * method replaces it.
     */
    val textColor = ObservableField<ColorStateList>(BaseR.color.color_selector_303133_ffffff.colorList())
    val select = ObservableBoolean(false)
    val background = ObservableField<Drawable>(drawable(HomeworkR.drawable.homework_answer_question_child_bg))

    /**
     * 解析的选项图标
     */
    val answerAnalysisIcon  =  ObservableField<Drawable>()
    val answerAnalysisVis = ObservableInt(View.GONE)
    //0为无，-1为错误，1为正确
    var correctState = 0

    /**
     * Assigned by the owning question model; while it is null, a click on the option does nothing.
     */
    var itemSelect :((CourseAnswerQuestionChildItemViewModel)->Unit)?=null

    val onItemClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        itemSelect?.invoke(this)
    }

    /**
     * 定义这个答案为正确答案
     */
    fun showCorrectItem(){
        background.set(drawable(HomeworkR.drawable.homework_answer_question_correct_item_bg))
        answerAnalysisVis.set(View.VISIBLE)
        answerAnalysisIcon.set(drawable(HomeworkR.drawable.homework_icon_answer_correct))
        // ColorStateList.valueOf yields one colour for every state, so after marking, the text no
        // longer follows the selector set at construction.
        textColor.set(ColorStateList.valueOf(color(BaseR.color.color_4B7DFD)))
        correctState = 1
    }

    /**
     * 定义这个答案为错误答案
     */
    fun showErrorItem(){
        background.set(drawable(HomeworkR.drawable.homework_answer_question_error_item_bg))
        answerAnalysisVis.set(View.VISIBLE)
        answerAnalysisIcon.set(drawable(HomeworkR.drawable.homework_icon_answer_error))
        textColor.set(ColorStateList.valueOf(color(BaseR.color.color_FC665C)))
        correctState = -1
    }

}
