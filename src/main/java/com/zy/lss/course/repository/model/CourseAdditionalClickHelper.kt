/*
 * Loads a class's additional course info and sends the user to a screen chosen by how many class
 * URLs it returns. getAdditionalCourseInfo checks both IDs, then fetches the data in the view
 * model's launch while a dialog shows. It then opens the practical-class web screen, a web view
 * for a single URL, or a selection screen for several. Missing or empty URLs show a toast instead.
 */
package com.zy.lss.course.repository.model

import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.course.repository.entity.ClassesUrlEntity
import com.zy.lss.course.repository.entity.CourseAdditionalCourseRespEntity
import com.zy.lss.course.ui.activity.CoursePracticalClassWebActivity
import com.zy.lss.course.ui.activity.CourseQuestionBankSelectActivity
import unnamed.NavigationUtils
import unnamed.toast

object CourseAdditionalClickHelper {

    /**
     * Created on first use, then shared by every call because the holder is a singleton object.
     */
    private val model by lazy {
        CourseModel()
    }

    private fun startCoursePracticalClassLinkActivity(entity: CourseAdditionalCourseRespEntity?) {
        NavigationUtils.startActivity(CoursePracticalClassWebActivity::class.java) {
            it.putParcelable("data", entity)
        }
    }

    private fun startSelectActivity(entity: CourseAdditionalCourseRespEntity?) {
        NavigationUtils.startActivity(CourseQuestionBankSelectActivity::class.java) {
            it.putParcelable("data", entity)
        }
    }


   private fun startWebViewActivity(entity: ClassesUrlEntity?) {
        // A null entry, which firstOrNull can return, opens nothing.
        entity ?: return
        NavigatorManager.getWebViewNavigator().goToWebViewActivity(entity.url, entity.name)
    }


    fun getAdditionalCourseInfo(
        viewModel: BaseViewModel<*>,
        classesId: String?,
        planClassesId: String?,
        isPracticalClass: Boolean
    ) {
        // A null or blank ID returns before any dialog or request starts.
        if (classesId == null || classesId.isBlank()) {
            return
        }
        if (planClassesId == null || planClassesId.isBlank()) {
            return
        }


        viewModel.launch({
            viewModel.showDialog()
            val entity = model.getAdditionalCourseInfo(classesId, planClassesId)
            viewModel.dismissDialog()
            val classesUrls = entity?.classesUrls
            if (classesUrls == null || classesUrls.isEmpty()) {
                "当前题库没有题目~".toast()
            } else {
                //如果是真题班，跳去做题页面
                if (isPracticalClass) {
                    // Practical classes get the whole entity whatever the URL count.
                    startCoursePracticalClassLinkActivity(entity)
                } else {
                    //班型的题库解析地址只有一个时
                    if (classesUrls.size == 1) {
                        startWebViewActivity(classesUrls.firstOrNull())
                    } else if (classesUrls.size > 1) {
                        //数量多于1个时，跳去选择页面
                        startSelectActivity(entity)
                    }
                }
            }

        }, {
            // Dismisses the dialog here too, because a throw from the model call would skip the
            // dismissDialog above.
            viewModel.dismissDialog()
        })
    }
}
