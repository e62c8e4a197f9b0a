/*
 * Shows the verification-code screen for a phone number. The type, phone and optional user info
 * come in as intent extras; they are read lazily and passed to the view model when the base class
 * creates it. Once the activity is resumed, the view model's countdown starts. The screen closes
 * on a "login_success" message or a rebind event, and it drops its message-bus registration in
 * onDestroy.
 */
package com.zy.lss.login.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.event.RebindPhoneOrWechatEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.login.R
import com.zy.lss.login.databinding.InputCodeActivityBinding
import com.zy.lss.login.ui.viewModel.InputCodeViewModel
import unnamed.BR
import unnamed.LiveBus
import unnamed.MessageBus
import unnamed.NavigationUtils

@Route(path = "/module_login/InputCodeActivity")
class InputCodeActivity : BaseActivity<InputCodeActivityBinding, InputCodeViewModel>(){

    /**
     * Falls back to 1 when the caller supplied no type extra.
     */
    private val activityType: Int by lazy { intent.getIntExtra(ACTIVITY_TYPE_PARAMS, 1) }
    private val userInfo: UserInfo? by lazy { intent.getParcelableExtra<UserInfo>(
        "user_info") }

    companion object {
        const val ACTIVITY_TYPE_PARAMS = "params"

        /**
         * Writes the three extras under the same keys that the lazy properties read, so both sides
         * must change together; userInfo may be null.
         */
        fun startInputCodeActivity(type: Int, phone: String, userInfo: UserInfo? = null) {
            NavigationUtils.startActivity(InputCodeActivity::class.java) {
                it.putInt(ACTIVITY_TYPE_PARAMS, type)
                it.putString("params_phone", phone)
                it.putParcelable("user_info", userInfo)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.input_code_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): InputCodeViewModel {
        return InputCodeViewModel(activityType, phone, userInfo)
    }

    override fun initData() {
        super.initData()

        // The block waits until the activity first reaches the resumed state, and it is cancelled
        // if the activity is destroyed before that.
        lifecycleScope.launchWhenResumed {
            viewModel.startCountDown()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //登录成功后关闭页面
        MessageBus.getDefault().register(this, "login_success") {
            finish()
        }
        LiveBus.get(RebindPhoneOrWechatEvent::class.java).observe(this, {
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageBus.getDefault().unregister(this)
    }

    /**
     * Because it is lazy, it can be declared after createViewModel and still be read there; a
     * missing extra becomes an empty string.
     */
    val phone: String by lazy { intent.getStringExtra("params_phone") ?: "" }
}
