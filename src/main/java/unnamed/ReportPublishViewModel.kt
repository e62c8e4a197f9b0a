/*
 * Holds fixed sample counts and a formatted publish title, and builds one highlight span for each
 * number found in that title.
 */
package unnamed

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zy.lss.base.R
import com.zy.lss.base.binding.SpanBean
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string

class ReportPublishViewModel {
    val danmuCount = ObservableField("100")
    val likeCount = ObservableField("48")

    val publishTitle: String = string(com.zy.lss.course.R.string.course_classroom_report_public, "108", "48")
    val spanList = ObservableArrayList<SpanBean>().apply {
        add(createSpanBean("108"))
        add(createSpanBean("48"))
    }

    private fun createSpanBean(countStr: String): SpanBean {
        return publishTitle.indexOf(countStr).let {
            if (it != -1) {
                // The span starts at the number's first occurrence and ends past it by the length
                // of "人". For example, "108" at index 5 gives the range 5 to 9.
                SpanBean(it, it + countStr.length + "人".length, color(R.color.color_4B7DFD), null, null)
            } else {
                // A number missing from the title gives a span that starts at -1, with end and
                // color both 0.
                SpanBean(it, 0, 0, null, null)
            }
        }
    }
}
