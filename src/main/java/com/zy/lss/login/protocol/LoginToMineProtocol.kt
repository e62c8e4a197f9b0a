/*
 * Contract for showing a course activation dialog that reports a string result back through a
 * callback.
 */
package com.zy.lss.login.protocol

import androidx.fragment.app.FragmentManager

interface LoginToMineProtocol {
    /*** 显示课程激活弹窗**/
    fun showCourseActivateDialog(fragmentManager: FragmentManager, courseCode: String, onResult: (String) -> Unit)


}
