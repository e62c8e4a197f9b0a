/*
 * Shows the phone-number entry screen. A type and optional user info are read from intent extras
 * and handed to the view model. The screen finishes on a "login_success" message or a rebind
 * event, and it removes its message-bus registration in onDestroy.
 */
package com.zy.lss.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.event.RebindPhoneOrWechatEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.login.R
import com.zy.lss.login.databinding.InputPhoneActivityBinding
import com.zy.lss.login.ui.viewModel.InputPhoneViewModel
import unnamed.BR
import unnamed.LiveBus
import unnamed.MessageBus
import unnamed.NavigationUtils

@Route(path = "/module_login/InputPhoneActivity")
class InputPhoneActivity : BaseActivity<InputPhoneActivityBinding, InputPhoneViewModel>() {

    /**
     * Reads the same "params" key that startInputPhoneActivity writes, and falls back to 2 when
     * the extra is absent.
     */
    private val activityType: Int by lazy { intent.getIntExtra("params", 2) }
    private val userInfo: UserInfo? by lazy { intent.getParcelableExtra<UserInfo>("user_info") }

    companion object {
        fun startInputPhoneActivity(type: Int, userInfo: UserInfo? = null) {
            NavigationUtils.startActivity(InputPhoneActivity::class.java) {
                it.putInt("params", type)
                it.putParcelable("user_info", userInfo)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.input_phone_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Registered against this activity so that the unregister call in onDestroy removes it;
        // the LiveBus observer below is tied to this lifecycle owner instead.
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

    override fun createViewModel(): InputPhoneViewModel {
        return InputPhoneViewModel(activityType, userInfo)
    }
}
