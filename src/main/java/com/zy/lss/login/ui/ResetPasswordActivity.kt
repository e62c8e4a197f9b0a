/*
 * Shows the final step of a password reset. The request built earlier and a reset type arrive as
 * intent extras and are passed to the view model. A "login_success" message closes the screen, and
 * the registration is removed in onDestroy.
 */
package com.zy.lss.login.ui

import android.os.Bundle
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.login.R
import com.zy.lss.login.databinding.ResetPasswordActivityBinding
import com.zy.lss.login.repository.entity.ResetPasswordReq
import com.zy.lss.login.ui.viewModel.ResetPasswordViewModel
import unnamed.BR
import unnamed.MessageBus
import unnamed.NavigationUtils

class ResetPasswordActivity : BaseActivity<ResetPasswordActivityBinding, ResetPasswordViewModel>() {

    /**
     * Null when the caller did not supply the extra, in which case the view model receives null.
     */
    private val resetPasswordReq: ResetPasswordReq? by lazy { intent.getParcelableExtra<ResetPasswordReq>(PARAMS_RESET) }
    /**
     * Falls back to 3 when no type extra is present.
     */
    private val resetType: Int by lazy { intent.getIntExtra(PARAMS_RESET_TYPE, 3) }

    companion object {
        const val PARAMS_RESET = "params"
        const val PARAMS_RESET_TYPE = "params_type"

        /**
         * Unlike the nullable reader above, this starter takes a non-null request, so extras
         * written here always carry one.
         */
        fun startResetPasswordActivity(params: ResetPasswordReq, type: Int) {
            NavigationUtils.startActivity(ResetPasswordActivity::class.java) {
                it.putParcelable(PARAMS_RESET, params)
                it.putInt(PARAMS_RESET_TYPE, type)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.reset_password_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //登录成功后关闭页面
        MessageBus.getDefault().register(this, "login_success") {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageBus.getDefault().unregister(this)
    }

    override fun createViewModel(): ResetPasswordViewModel {
        return ResetPasswordViewModel(resetPasswordReq, resetType)
    }
}
