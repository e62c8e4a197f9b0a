package unnamed

import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.QuesType

/**
 * A multiple-choice question with its analysis; every letter of the key is marked correct.
 */
class MultipleChoiceItemViewModel(
    data: HomeworkQuestionEntity,
    type: QuesType?,
    ans: HomeworkSubmitAnswerEntity?
) : CourseAnswerChildViewModel(data, type, ans)
