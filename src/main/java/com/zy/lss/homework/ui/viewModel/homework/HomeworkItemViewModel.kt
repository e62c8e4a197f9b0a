/*
 * Holds the observable state for one homework row in HomeworkListViewModel's list. The entity's
 * title, schedule name, type, test time and done flag are turned into display text and button
 * styling once, in init, through changeUI. A click reads data.done again to choose the next
 * screen. It uses the parent list's classesId and planClassesId for that navigation.
 */
package com.zy.lss.homework.ui.viewModel.homework

import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.R
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.homework.repository.entity.HomeworkInfoEntity
import unnamed.bindingAction
import unnamed.fromHtml
import unnamed.toast

class HomeworkItemViewModel(val viewModel: HomeworkListViewModel, val data: HomeworkInfoEntity) {
    val title = ObservableField(data.title ?: "")
    val courseOwner = ObservableField(string(R.string.course_resource_owner_schedule_name, data.scheduleName ?: ""))
    val otherDesc = ObservableField<CharSequence>()
    val btnText = ObservableField(string(R.string.course_do_homework))
    /**
     * These defaults are overwritten by changeUI in init, so the starting values never decide what
     * is shown.
     */
    val btnTextColor = ObservableInt(color(R.color.color_84878D))
    val btnBackground = ObservableField(drawable(R.drawable.shape_stroke_84878d_round_18))

    init {
        // A null done counts as not done, so it gets the do-homework text and the blue styling.
        changeUI(data.done == true)
    }

    private fun changeUI(done: Boolean) {
        if (done) {
            btnTextColor.set(color(R.color.color_84878D))
            btnBackground.set(drawable(R.drawable.shape_stroke_84878d_round_18))
            btnText.set(string(com.zy.lss.homework.R.string.homework_redo))
        } else {
            btnTextColor.set(color(R.color.color_4B7DFD))
            btnBackground.set(drawable(R.drawable.shape_stroke_4b7dfd_18))
            btnText.set(string(R.string.course_do_homework))
        }
        otherDesc.set(createDesc(done))
    }

    /**
     * Builds an HTML string from the class-type text, then the test-time placeholder, then a
     * coloured done or undone label. It parses the string with fromHtml and asserts the result is
     * non-null.
     */
    private fun createDesc(done: Boolean): Spanned {
        val sb = StringBuilder()
        sb.append(getClassTypeText())
        sb.append(string(R.string.course_homework_desc_test_time_placeholder, getTestTime(data.testTime)))

        if (done) {
            sb.append("<font color='#4B7DFD'>" + string(R.string.course_homework_desc_done) + "</font>")
        } else {
            sb.append("<font color='#FC665C'>" + string(R.string.course_homework_desc_undone) + "</font>")
        }
        return sb.toString().fromHtml()!!
    }

    private fun getClassTypeText(): String {
        // Type "1" and type "2" pick the before-class and after-class texts. Any other value,
        // including null, adds nothing, so the description starts at the test time.
        return when (data.type) {
            "1" -> {
                string(R.string.course_homework_desc_class_before_placeholder)
            }
            "2" -> {
                string(R.string.course_homework_desc_class_after_placeholder)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Uses integer division by 60: "150" gives "2分钟" and "30" gives "0分钟". Null, blank, "0" and
     * non-integers such as "1.5" give homework_no_limit.
     */
    private fun getTestTime(testTime: String?): String {
        if (testTime.isNullOrBlank() || testTime == "0") return string(com.zy.lss.homework.R.string.homework_no_limit)
        return try {
            val time = testTime.toInt()
            "${time / 60}分钟"
        } catch (e: Exception) {
            string(com.zy.lss.homework.R.string.homework_no_limit)
        }
    }

    val onItemClick = bindingAction {
        startActivity()
    }

    /**
     * With no urls the row only shows a toast. Done rows open the transcript with stuAnswerUrl,
     * while other rows open the first screen with null in that position.
     */
    private fun startActivity() {
        val urls = data.urls
        if (urls.isNullOrBlank()) {
            com.zy.lss.homework.R.string.homework_no_exam_url.toast()
            return
        }
        if (data.done == true) {
            NavigatorManager.homeworkNavigator.startCourseHomeworkTranscriptActivity(viewModel.classesId, viewModel.planClassesId, data.scheduleId, data.scheduleName, data.title, urls, data.stuAnswerUrl)
        } else {
            NavigatorManager.homeworkNavigator.startCourseHomeworkFirstActivity(viewModel.classesId, viewModel.planClassesId, data.scheduleId, data.scheduleName, data.title, urls, null)
        }
    }
}
