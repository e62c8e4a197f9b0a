/*
 * Passes question data, question type and submitted answer unchanged to
 * CourseAnswerChildViewModel, adding no behavior of its own.
 */
package unnamed

import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.QuesType

class HomeworkQuestionItem(
    data: HomeworkQuestionEntity,
    type: QuesType?,
    ans: HomeworkSubmitAnswerEntity?
) : CourseAnswerChildViewModel(
    data,
    type,
    ans
) {
}
