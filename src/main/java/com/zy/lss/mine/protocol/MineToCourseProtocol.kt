/*
 * Declares two fragment factories that the mine module obtains through this protocol.
 */
package com.zy.lss.mine.protocol

import androidx.fragment.app.Fragment

interface MineToCourseProtocol {

    @Suppress("FunctionName")
    fun getCourseFaqsPostFragment(): Fragment

    @Suppress("FunctionName")
    fun getCourseFaqsReplyFragment(): Fragment
}
