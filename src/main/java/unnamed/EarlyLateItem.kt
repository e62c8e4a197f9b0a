/*
 * Turns an earliest/latest study payload into observable fields for a report card. The constructor
 * fills each half only when its entity is non-null; otherwise that half stays View.GONE and its
 * fields stay empty. Both halves are filled the same way: a label from a formatted date and time,
 * a cover image and the class name.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.EarlyLateEntity
import com.zy.lss.course.repository.entity.EarlyLateStudyPayloadEntity
import com.zy.lss.base.R as BaseR

class EarlyLateItem(val data: EarlyLateStudyPayloadEntity) {

    /**
     * 最早学习内容是否显示
     */
    val firstVis = ObservableInt(View.GONE)

    /**
     * 最早学习内容文字说明
     */
    val firstLabel = ObservableField<CharSequence>()

    /**
     * 最早学习封面
     */
    val firstCourseCover = ObservableField<ImageOptionsBuilder.Options>()

    /**
     * 最早学习课程名称
     */
    val firstCourseName = ObservableField<String>()

    /**
     * 最晚学习内容是否显示
     */
    val lastVis = ObservableInt(View.GONE)

    /**
     * 最晚学习内容文字说明
     */
    val lastLabel = ObservableField<CharSequence>()

    /**
     * 最晚学习封面
     */
    val lastCourseCover = ObservableField<ImageOptionsBuilder.Options>()

    /**
     * 最晚学习课程名称
     */
    val lastCourseName = ObservableField<String>()

    /**
     * The fields are set only here, once, at construction.
     */
    init {
        val early = data.early
        early?.let {
            initFirstData(it)
        }
        val late = data.late
        late?.let {
            initLastData(it)
        }
    }

    /**
     * 填充最早学习数据
     */
    private fun initFirstData(entity: EarlyLateEntity) {
        firstVis.set(View.VISIBLE)
        val date = entity.studyTimestamp.formatCustomTime("M月d日")
        // The keyword is joined straight onto the time with no separator, so keyword X and time
        // 10:30 give X10:30.
        val time =
            entity.keyWord + entity.studyTimestamp.formatCustomTime("hh:mm")
        // The filled string resource is parsed as HTML, so markup in it shows as styled text in
        // the label.
        firstLabel.set(string(R.string.course_report_first_desc, date, time).fromHtml())
        // New image options are built per entity, so the cover loads from this entity's URL with
        // the course-list placeholder.
        firstCourseCover.set(
            ImageOptionsBuilder()
                .setImageUrl(entity.classesCover)
                .setImagePlaceholder(BaseR.drawable.icon_placeholder_course_list)
                .build()
        )
        firstCourseName.set(entity.classesName)
    }

    /**
     * 填充最晚学习数据
     */
    private fun initLastData(entity: EarlyLateEntity) {
        // Mirrors initFirstData, but writes the last* fields and uses the last-description string.
        lastVis.set(View.VISIBLE)
        val date = entity.studyTimestamp.formatCustomTime("M月d日")
        val time =
            entity.keyWord + entity.studyTimestamp.formatCustomTime("hh:mm")
        lastLabel.set(string(R.string.course_report_last_desc, date, time).fromHtml())
        lastCourseCover.set(
            ImageOptionsBuilder()
                .setImageUrl(entity.classesCover)
                .setImagePlaceholder(BaseR.drawable.icon_placeholder_course_list)
                .build()
        )
        lastCourseName.set(entity.classesName)
    }
}
