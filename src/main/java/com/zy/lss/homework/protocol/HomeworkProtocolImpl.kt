/*
 * Fulfils the course-to-homework protocol by building a homework list fragment, passing the three
 * optional IDs unchanged to the fragment's factory.
 */
package com.zy.lss.homework.protocol

import androidx.fragment.app.Fragment
import com.zy.lss.course.protocol.Course2HomeworkProtocol
import com.zy.lss.homework.ui.fragment.HomeworkListFragment

class HomeworkProtocolImpl : Course2HomeworkProtocol {
    override fun getHomeworkListFragment(classesId: String?, planClassesId: String?, scheduleId: String?): Fragment {
        return HomeworkListFragment.getInstance(classesId, planClassesId, scheduleId)
    }
}
