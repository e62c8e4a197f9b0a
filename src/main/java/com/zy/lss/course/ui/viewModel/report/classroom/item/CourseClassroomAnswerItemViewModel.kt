/*
 * Supplies the answer section of the classroom report with fixed text, progress values and
 * highlight spans. createSpanBean finds a word inside a line of text and turns its position into a
 * SpanBean. The init block uses it to color the count and duration inside answerTitle, while
 * accuracySpan and consumingSpan bold the percentages inside the beat lines.
 */
package com.zy.lss.course.ui.viewModel.report.classroom.item

import android.graphics.Typeface
import androidx.databinding.ObservableArrayList
import com.zy.lss.base.binding.SpanBean
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.QuestionnaireTitles
import com.zy.lss.base.R as BaseR

class CourseClassroomAnswerItemViewModel {
    val items = ArrayList<QuestionnaireTitles>()
    val itemBinding = ItemBinding.of<QuestionnaireTitles>(
        BR.viewModel,
        R.layout.course_classroom_report_answer_topic_item_layout
    )
    /**
     * Formats the string resource with the same two literals that the init block later searches
     * for, so changing one requires changing the other.
     */
    val answerTitle =
        string(R.string.course_classroom_report_answer, "9次", "5分54秒")
    val progressAccuracy = 48f
    val progressConsuming = 68f
    val averageAccuracy = "48%"
    val averageConsuming = "23s"
    val beatPercentAccuracy = "击败48%的同学"
    val beatPercentConsuming = "击败68%的同学"
    val accuracySpan =
        createSpanBean(
            "48",
            beatPercentAccuracy,
            color(BaseR.color.color_303133),
            Typeface.DEFAULT_BOLD
        )
    val consumingSpan =
        createSpanBean(
            "68",
            beatPercentConsuming,
            color(BaseR.color.color_303133),
            Typeface.DEFAULT_BOLD
        )
    val spanList = ObservableArrayList<SpanBean>()

    init {
        spanList.add(
            createSpanBean(
                "9次",
                answerTitle,
                color(BaseR.color.color_4B7DFD)
            )
        )
        spanList.add(
            createSpanBean(
                "5分54秒",
                answerTitle,
                color(BaseR.color.color_4B7DFD)
            )
        )
        //模拟数据
        items.add(QuestionnaireTitles())
        items.add(QuestionnaireTitles())
        items.add(QuestionnaireTitles())
        items.add(QuestionnaireTitles())
    }

    private fun createSpanBean(
        word: String,
        lineText: String,
        color: Int,
        textStyle: Typeface? = null
    ): SpanBean {
        // Uses the first occurrence only; for "48" inside beatPercentAccuracy it finds index 2,
        // giving a span from 2 to 4.
        val start = lineText.indexOf(word)
        return if (start != -1) {
            SpanBean(
                start,
                word.length + start,
                color,
                textStyle
            ) {}
        } else {
            // When the word is absent the span starts at -1, with zero end and color and a null
            // style.
            SpanBean(
                start,
                0,
                0,
                null
            ) {}
        }
    }
}
