package com.zy.lss.course.protocol

import androidx.fragment.app.Fragment

/**
 * Supplies the homework list fragment for a class, plan class and lesson.
 */
interface Course2HomeworkProtocol {

    /**
     * 获取作业列表的fragment
     */
    fun getHomeworkListFragment(classesId: String?, planClassesId: String?, scheduleId: String?): Fragment
}
