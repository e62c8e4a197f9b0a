/*
 * Builds image-loading options for a course cover from its URL, with a list placeholder.
 */
package unnamed

import com.zy.lss.base.R

class CourseImage(val url: String) {

    val imageParams = ImageOptionsBuilder()
        .setImageUrl(url)
        .setImagePlaceholder(R.drawable.icon_placeholder_course_list)
        .build()
}
