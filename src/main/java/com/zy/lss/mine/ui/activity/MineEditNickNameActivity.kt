/*
 * Nickname editing screen that returns false for needToolBar and manages the soft keyboard for the
 * nickname input. The keyboard opens once the activity is resumed. It closes whenever the view
 * model fires its hide-keyboard event, and again on every pause, so it does not stay up after the
 * screen is left.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineEditNickNameActivityLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineEditNickNameViewModel
import com.zy.lss.basehabit.BR
import com.zy.lss.basehabit.utils.KeyboardUtils

class MineEditNickNameActivity :
    BaseActivity<MineEditNickNameActivityLayoutBinding, MineEditNickNameViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_edit_nick_name_activity_layout
    }

    override fun initData() {
        super.initData()
        // The block suspends until the lifecycle reaches resumed, so the keyboard is requested
        // only while the input is on screen.
        lifecycleScope.launchWhenResumed {
            KeyboardUtils.openKeyboard(BaseApplication.getInstance(), binding.nickNameInput)
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.hideKeyboardEvent.observe(this) {
            KeyboardUtils.closeKeyboard(BaseApplication.getInstance(), binding.nickNameInput)
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.closeKeyboard(BaseApplication.getInstance(), binding.nickNameInput)
    }

    override fun needToolBar(): Boolean {
        return false
    }

}
