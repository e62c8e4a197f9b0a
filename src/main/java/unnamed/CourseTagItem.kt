/*
 * Holds one CourseTagConfig as a read-only property and adds no behaviour.
 */
package unnamed

import com.zy.lss.course.repository.entity.CourseTagConfig

class CourseTagItem(val tagConfig: CourseTagConfig)
