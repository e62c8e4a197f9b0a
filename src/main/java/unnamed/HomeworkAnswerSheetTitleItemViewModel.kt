package unnamed

import androidx.databinding.ObservableField
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.homework.R

/**
 * Title row of an answer sheet section: the question type and how many questions it has.
 */
class HomeworkAnswerSheetTitleItemViewModel(count: Int, val topicType: String) {

    val topicCount = ObservableField(string(R.string.homework_num, count))
}
