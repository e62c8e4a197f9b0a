/*
 * Screen where the user types a course code to activate it. When the view model emits its
 * show-activate-dialog event, the activity opens the activation dialog with the event's data. The
 * dialog's callback then hands the typed code and the callback's value back to the view model's
 * activateCourse.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import com.zy.lss.basehabit.BR
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineCourseCodeActivateLayoutBinding
import com.zy.lss.mine.ui.dialog.MineCourseActivateDialog
import com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel

class MineCourseCodeActivateActivity :
    BaseActivity<MineCourseCodeActivateLayoutBinding, MineCourseCodeActivateViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_course_code_activate_layout
    }

    override fun initData() {
        super.initData()
        viewModel.setTitleText(string(R.string.mine_course_code_activate))
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiEvent.showActivateDialogEvent.observe(this) { data ->
            MineCourseActivateDialog.show(
                supportFragmentManager,
                data
            ) {
                // textObs can hold null, so an empty string is passed in that case.
                viewModel.activateCourse(viewModel.textObs.get() ?: "", it)
            }
        }
    }
}
