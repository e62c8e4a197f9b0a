/*
 * Screen shown after an account is cancelled. Pressing back sends the user to account login
 * instead of returning to earlier screens.
 */
package com.zy.lss.mine.ui.activity

import android.os.Bundle
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.mine.R
import com.zy.lss.mine.databinding.MineSettingsCancellationSuccessActivityLayoutBinding
import com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationSuccessViewModel
import unnamed.BR

internal class MineSettingsCancellationSuccessActivity : BaseActivity<MineSettingsCancellationSuccessActivityLayoutBinding,MineSettingsCancellationSuccessViewModel>(){
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mine_settings_cancellation_success_activity_layout

    override fun initVariableId(): Int = BR.viewModel

    /**
     * super.onBackPressed is never called, so back never just closes this activity. It always
     * routes to account login through NavigatorManager.
     */
    override fun onBackPressed() {
        NavigatorManager.getLoginNavigator().gotoAccountLoginActivity(true)
    }
}
