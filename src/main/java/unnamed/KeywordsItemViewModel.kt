/*
 * Turns a keyword report payload into display strings once, at construction: the report period,
 * the keyword, and a sentence with the minutes studied and the percentage of classmates exceeded.
 */
package unnamed

import androidx.databinding.ObservableField
import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.base.extensions.roundInt
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.KeyWordPayloadEntity
import kotlin.math.roundToInt

/**
 * 学习报告：关键词（报告周期、关键词、学习时长与超过的同学比例）
 */
class KeywordsItemViewModel(val data: KeyWordPayloadEntity) {

    /**
     * Formats both timestamps as yyyy.MM.dd and joins them with a hyphen.
     */
    val date = ObservableField<String>(
        "${data.reportStartTimestamp.formatCustomTime("yyyy.MM.dd")}-${data.reportEndTimestamp.formatCustomTime("yyyy.MM.dd")}"
    )

    val keyword = ObservableField<String>(data.keyWord)

    /**
     * Converts seconds to whole minutes by rounding. For example, 150 s is 2.5 and rounds to 3,
     * and 89 s is about 1.48 and rounds to 1.
     */
    val desc = ObservableField<String>(
        string(R.string.course_report_hot_keyword_desc, (data.studySeconds / 60f).roundToInt(), data.exceedPercent.roundInt())
    )
}
