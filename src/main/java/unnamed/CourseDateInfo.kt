/*
 * Observable texts for a day's lesson progress, both set by setDateInfo.
 */
package unnamed

import androidx.databinding.ObservableField
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.learn.R

class CourseDateInfo{

    val title = ObservableField<CharSequence>()

    val num = ObservableField<String>()

    /**
     * Null counts become 0: total 5 and played null yield done args 0 and 5, and a colored 5 in
     * the HTML-parsed title.
     */
    fun setDateInfo(lessonTotal: Int?, lessonPlayCount: Int?){
        title.set(
            string(
                R.string.learn_current_day_all_course,
                "<font color='#4B7DFD'>${lessonTotal ?: 0}</font>"
            ).fromHtml()
        )


        num.set(
            string(
                R.string.learn_current_day_course_done,
                "${lessonPlayCount ?: 0}",
                "${lessonTotal ?: 0}"
            )
        )
    }
}
