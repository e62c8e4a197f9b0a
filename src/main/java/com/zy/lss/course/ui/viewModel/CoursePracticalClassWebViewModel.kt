/*
 * Backs a web page screen for a practical class. It adds a tip panel that starts shown and flips
 * on each tap, a copy action sent to the view as a one-shot event, and a flag that hides the web
 * view for one course number.
 */
package com.zy.lss.course.ui.viewModel

import androidx.databinding.ObservableBoolean

import com.zy.lss.base.web.BaseWebViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.course.repository.model.CourseInfoModel

import unnamed.BindingCommands

class CoursePracticalClassWebViewModel(url: String?, title: String?, courseNo: String?) :
    BaseWebViewModel<CourseInfoModel>(url, title) {

    val copyEvent = SingleLiveEvent<Unit>()

    val isShowTip = ObservableBoolean(true)
    /**
     * False only when courseNo equals this fixed value; a null courseNo leaves the web view shown.
     */
    val isShowWebView = ObservableBoolean(courseNo != "b8da763ac14132beae4283124f1a0999")

    val onTipClock = BindingCommands.bindingAction {
        isShowTip.set(!isShowTip.get())
    }

    val onCopyClick = BindingCommands.bindingAction {
        copyEvent.call()
    }
}
