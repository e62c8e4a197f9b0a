/*
 * Turns one post content entity into fields for data binding: avatar image options with a
 * placeholder, author name, formatted post time and a read-count label. A null entity leaves the
 * name and time null. All values are computed once, when the object is built.
 */
package unnamed

import androidx.databinding.ObservableField
import com.zy.lss.base.R
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R as CourseR
import com.zy.lss.course.repository.entity.CoursePostDetailContentEntity

class PostDetailItem(data: CoursePostDetailContentEntity?) {
    val data = data
    val profilePhoto = ImageOptionsBuilder()
        .setImageUrl(data?.userIcon)
        .setImagePlaceholder(R.drawable.icon_placeholder_avatar)
        .build()
    val name = ObservableField<String>(data?.userName)
    val postTime = ObservableField<String>(data?.ctime?.formatPostTime())
    val readNum =
        ObservableField<String>(string(CourseR.string.course_read_num, data?.watchNum))
}
