package com.zy.lss.course.protocol

import androidx.fragment.app.Fragment

/**
 * Supplies the homework list fragment for a class, student product and domain.
 */
interface Course2HomeworkProtocol {

    /**
     * 获取作业列表的fragment
     */
    fun getHomeworkListFragment(classesId: String, studentProductId: String, domainStr: String): Fragment
}
