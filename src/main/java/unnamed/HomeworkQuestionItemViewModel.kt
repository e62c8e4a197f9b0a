/*
 * Builds the review item for one homework question. The initializer labels the question type,
 * shows the analysis while hiding the student's own answer, and records the correct answer. For
 * true/false questions (type "3") the answer letter is turned into the matching option's text, and
 * reinitializeItem shows each option's content. Other types keep the raw answer letters.
 */
package unnamed

import android.view.View
import com.zy.lss.base.entity.AnswerOptions
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel
import com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel

class HomeworkQuestionItemViewModel(data: HomeworkQuestionEntity) :
    HomeworkBaseAnswerItemViewModel(data, null) {

    init {
        // Any type other than "1", "2" or "3" leaves typeText unchanged.
        when (data.type) {
            "1" -> {
                typeText.set("单选题")
            }
            "2" -> {
                typeText.set("多选题")
            }
            "3" -> {
                typeText.set("判断题")
            }
        }
        analysisGroupVis.set(View.VISIBLE)
        analysisText.set(data.analysis)
        analysisYouAnswerVis.set(View.GONE)
        analysisYouAnswer.set("")
        setRightAnswer(if(data.type=="3"){
            getJudgeAnswerText(data.answerOption)
        }else{
            data.answerOption ?: ""
        })
    }

    private fun getJudgeAnswerText(optionLetter: String?): String {
        if (optionLetter == null || StringUtils.isBlank(optionLetter)) {
            return ""
        }
        // Uses the matching option's content when it is present and not blank. Otherwise "T" falls
        // back to 正确 and any other letter, such as "F", falls back to 错误.
        val optionText = data.list?.firstOrNull { it.letter == optionLetter }?.content
        return if (optionText == null || StringUtils.isBlank(optionText)) {
            if (optionLetter == "T") {
                "正确"
            } else {
                "错误"
            }
        } else {
            optionText
        }
    }

    override fun reinitializeItem(item: CourseAnswerQuestionChildItemViewModel): CourseAnswerQuestionChildItemViewModel {
       val vm = super.reinitializeItem(item)
        // Only true/false options replace their text with the option content; other types keep
        // what the superclass set.
        if(data.type=="3"){
            vm.text.set(vm.data.content)
        }
        return vm
    }
}
