/*
 * Drives the screen where the user types a six-digit SMS code, with activityType choosing the
 * flow: 1 code login, 2 WeChat phone binding, 3 and 7 password reset, 4 old-phone check and 5
 * new-phone check when changing the number. The init block picks the title and button text.
 * loginClick validates the code and dispatches to one private flow; each flow shows a dialog,
 * calls LoginModel, then navigates or updates AppSession. requestCode sends a code and starts a
 * 60-second countdown whose end sets isTimeOut, which gates resendCodeClick. Flows 4 and 5 share
 * LoginModel.changePhoneNumberToken: 4 stores it and 5 sends it, then clears it.
 */
package com.zy.lss.login.ui.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.event.RebindPhoneOrWechatEvent
import com.zy.lss.base.extensions.formatPhone
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.login.R
import com.zy.lss.login.repository.entity.BindPhoneReq
import com.zy.lss.login.repository.entity.GetCodeReq
import com.zy.lss.login.repository.entity.ResetPasswordReq
import com.zy.lss.login.repository.entity.SmsCodeLoginReq
import com.zy.lss.login.repository.model.LoginModel
import com.zy.lss.login.ui.InputPhoneActivity
import com.zy.lss.login.ui.RegisterActivity
import com.zy.lss.login.ui.ResetPasswordActivity
import kotlinx.coroutines.delay
import unnamed.AppSession
import unnamed.ToastHelper
import unnamed.bindingAction
import kotlinx.coroutines.Job
import unnamed.EventBus
import unnamed.BindingCommand
import unnamed.LiveBus

/**
 * An activityType outside 1–5 and 7, such as 6, leaves the title unset, shows the login button
 * text, and makes loginClick and requestCode do nothing.
 */
class InputCodeViewModel(
    private val activityType: Int,
    private val phoneNum: String,
    private val userInfo: UserInfo?,
) : BaseViewModel<LoginModel>() {

    companion object {
        /**
         * Countdown length in seconds; startCountDown lowers it by one after each 1000 ms delay.
         */
        const val COUNT_TIME_MAX = 60
    }

    val code = ObservableField<String>()
    val title = ObservableField<String>()
    val phone = ObservableField<String>()
    val countDown = ObservableField<String>()
    val btnText = ObservableField<String>()
    /**
     * Starts false, so resendCodeClick is ignored until a countdown ends or a code request fails;
     * init does not start a countdown itself.
     */
    val isTimeOut = ObservableBoolean(false)

    /**
     * Kept so that startCountDown can cancel a running countdown before starting another, which
     * stops two loops from writing countDown at the same time.
     */
    private var countDownJob: Job? = null

    init {
        when(activityType) {
            1 -> {
                title.set(string(R.string.login_input_code))
            }
            2 -> {
                title.set(string(R.string.login_code_login))
            }

            3 -> {
                title.set(string(R.string.login_input_code))
            }

            4 -> {
                title.set(string(R.string.login_input_code))
            }

            5 -> {
                title.set(string(R.string.login_input_code))
            }
            7 -> {
                title.set(string(R.string.login_input_code))
            }

        }

        // Types 3, 4, 5 and 7 lead on to a further screen, so their button reads as a next step;
        // 1, 2 and any other type get the login text.
        if (activityType == 3 ||
            activityType == 4 ||
            activityType == 5 ||
            activityType == 7
        ) {
            btnText.set(string(R.string.login_binding_next_step))
        } else {
            btnText.set(string(R.string.login_btn))
        }
        // The hint shows the number after formatPhone, not the raw phoneNum that is sent in
        // requests.
        val sendHintText = String.format(string(R.string.login_send_code_hint), phoneNum.formatPhone())
        phone.set(sendHintText)
    }

    /**
     * 微信绑定手机号
     */
    private fun bindPhone() {
        launch({
            showDialog()
            val req = BindPhoneReq(
                userInfo?.openId,
                phoneNum,
                code.get(),
                userInfo?.unionId
            )
            // This local userInfo shadows the constructor property; from here it means the
            // server's reply.
            val userInfo = model.bindPhone(req)
            // The !! throws when the reply has no access token, so the steps below do not run.
            AppSession.setToken(userInfo.token?.accessToken!!)
            // A blank orgCode sends the user to registration with only the token saved; otherwise
            // the user info is stored, login_success is broadcast and the main screen opens.
            if (userInfo.orgCode.isNullOrBlank()) {
                //跳转到注册界面\
                startActivity(RegisterActivity::class.java)
            } else {
                AppSession.setUserInfo(userInfo)
                EventBus.getDefault().sendNoMsg("login_success")
                //跳转到首页
                NavigatorManager.mainNavigator.startMainActivity()
            }
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    /**
     * 检查新手机验证码 换绑新手机
     */
    private fun checkNewPhoneCode() {
        launch({
            showDialog()
            val req = SmsCodeLoginReq(phoneNum, code.get())
            val userInfo = model.checkResetCodeNew(req)
            // Unlike the login flows, the stored token is replaced only when the reply carries a
            // non-blank one.
            if (userInfo.token?.accessToken.isNullOrBlank().not()) {
                AppSession.setToken(userInfo.token?.accessToken!!)
            }
            ToastHelper.showShort(R.string.rebind_phone_success)
            AppSession.setUserInfo(userInfo)
            // Clears the token from the old-phone step once the new number is bound, so a later
            // rebind must pass step 4 again.
            LoginModel.changePhoneNumberToken = null
            LiveBus.get(RebindPhoneOrWechatEvent::class.java).postValue(RebindPhoneOrWechatEvent())
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    /**
     * 检查老手机验证码 换绑新手机
     */
    private fun checkOldPhoneCode() {
        launch({
            showDialog()
            val req = SmsCodeLoginReq(phoneNum, code.get())
            val changePhoneNumberToken = model.checkResetCodeOld(req)
            // Held on LoginModel's companion so the type 5 screen opened next can send it with its
            // code request.
            LoginModel.changePhoneNumberToken = changePhoneNumberToken
            InputPhoneActivity.startInputPhoneActivity(5)
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    /**
     * 重置 验证验证码
     */
    private fun checkResetCode() {
        launch({
            showDialog()
            val req = SmsCodeLoginReq(phoneNum, code.get())
            val resetPasswordToken = model.checkResetCode(req)
            // The password is left null for the next screen to fill in, and activityType is
            // forwarded so that screen knows whether it came from type 3 or 7.
            ResetPasswordActivity.startResetPasswordActivity(
                ResetPasswordReq(password = null, phoneNum, resetPasswordToken.resetPasswordToken),
                activityType
            )
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    val loginClick: BindingCommand<Unit> = bindingAction {
        // Blank input shows the input hint and a code whose length is not 6 shows the code error;
        // for example "12345" stops at the second check and no request is sent.
        if (code.get().isNullOrBlank()) {
            ToastHelper.showShort(string(R.string.login_input_code_hint))
            return@bindingAction
        } else if (code.get()!!.length != 6) {
            ToastHelper.showShort(string(R.string.login_code_error))
            return@bindingAction
        }
        when(activityType) {
            1 -> {
                //手机号验证码登录
                smsCodeLogin()
            }
            3,
            7-> {
                //验证验证码
                checkResetCode()
            }
            4 -> {
                //验证老手机验证码
                checkOldPhoneCode()
            }
            5 -> {
                //检查新手机验证码
                checkNewPhoneCode()
            }
            2 -> {
                //微信绑定手机号
                bindPhone()
            }
        }

    }

    val resendCodeClick: BindingCommand<Unit> = bindingAction {
        // Taps are ignored while the countdown runs.
        if (isTimeOut.get()) {
            requestCode()
        }
    }

    val clearInputClick: BindingCommand<Unit> = bindingAction {
        code.set("")
    }

    private fun requestCode() {
        launch({
            showDialog()
            when(activityType) {
                1 -> {
                    //手机号验证码登录
                    model.getPhoneCode(GetCodeReq(phoneNum))
                }
                3,
                7 -> {
                    //忘记密码-验证码
                    model.getResetPasswordCode(GetCodeReq(phoneNum))
                }
                4 -> {
                    //老手机
                    model.rebindPhoneOld(GetCodeReq(phoneNum))
                }
                5 -> {
                    //新手机
                    model.rebindPhoneNew(GetCodeReq(phoneNum, LoginModel.changePhoneNumberToken?.changePhoneNumberToken))
                }
                2 -> {
                    //微信绑定手机号
                    model.getCode(GetCodeReq(phoneNum))
                }
            }
            dismissDialog()
            // On success resend is locked and a new countdown begins; on failure below, resend is
            // unlocked at once and the resend text replaces the countdown.
            isTimeOut.set(false)
            startCountDown()
        }, {
            dismissDialog()
            isTimeOut.set(true)
            countDown.set(string(R.string.login_resend_code))
        })
    }

    /**
     * 登录
     */
    private fun smsCodeLogin() {
        launch({
            showDialog()
            val req = SmsCodeLoginReq(phoneNum, code.get())
            val userInfo = model.smsCodeLogin(req)
            AppSession.setToken(userInfo.token?.accessToken!!)
            if (userInfo.orgCode.isNullOrBlank()) {
                //跳转到注册界面\
                startActivity(RegisterActivity::class.java)
            } else {
                AppSession.setUserInfo(userInfo)
                EventBus.getDefault().sendNoMsg("login_success")
                //跳转到首页
                NavigatorManager.mainNavigator.startMainActivity()
            }
            dismissDialog()
        }, {
            dismissDialog()
        })
    }

    fun startCountDown() {
        // Restarting cancels the previous job, so a resend restarts at 60 seconds.
        countDownJob?.cancel()
        countDownJob = launch({
            var count = COUNT_TIME_MAX
            // Trace: the label shows 60, then after each second 59, 58 and so on; after the 60th
            // delay count reaches 0. Resend is then unlocked, the resend text is shown and the job
            // cancels itself. 0 is outside 1..60, so the loop ends either way.
            while (count in 1..COUNT_TIME_MAX) {
                countDown.set(String.format(string(R.string.login_code_count_down), count))
                delay(1000)
                count--
                if (count == 0) {
                    isTimeOut.set(true)
                    countDown.set(string(R.string.login_resend_code))
                    countDownJob?.cancel()
                }
            }
        })
    }

}
