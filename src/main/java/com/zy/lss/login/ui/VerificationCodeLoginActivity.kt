/*
 * Verification-code login screen whose view model is bound to the layout through BR.viewModel.
 * Once the screen resumes, the agreement text gets colored, clickable user and privacy agreement
 * links. The activity reacts to view model events by opening phone input, starting the main screen
 * or closing itself. It also forwards a successful WeChat authorisation code from LiveDataBus to
 * the view model. Any "login_success" EventBus message finishes it, and the subscription is
 * dropped in onDestroy.
 */
package com.zy.lss.login.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.base.FixQFinishLeakActivity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.login.R
import com.zy.lss.login.databinding.VerificationCodeLoginActivityBinding
import com.zy.lss.login.ui.viewModel.VerificationCodeLoginViewModel
import unnamed.BR
import unnamed.EventBus
import unnamed.LiveDataBus
import unnamed.Logger
import unnamed.WechatLoginEvent

/**
 * The route path lets other modules open this screen through the router by path.
 */
@Route(path = "/module_login/VerificationCodeLoginActivity")
class VerificationCodeLoginActivity :
    FixQFinishLeakActivity<VerificationCodeLoginActivityBinding, VerificationCodeLoginViewModel>() {
    /**
     * Read once on first access; it is false when the intent or the extra is missing.
     */
    private val closeOtherPage by lazy {
        intent?.getBooleanExtra("params_close_other_page", false) ?: false
    }

    /**
     * Span ranges are fixed offsets into the layout's agreement text. Characters 8 to 13 become
     * the user agreement link, character 14 stays plain, and 15 to the end become the privacy
     * link. The text therefore needs at least 15 characters and that exact wording, or setSpan
     * throws or links the wrong words.
     */
    private fun initPrivacy() {
        val txt = binding.tvAgreement.text
        val spannableString = SpannableString(binding.tvAgreement.text)
        spannableString.setSpan(
            ForegroundColorSpan(color(BaseR.color.color_276FFD)),
            8,
            14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(color(BaseR.color.color_276FFD)),
            15,
            txt.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UserAgreementSpan(),
            8,
            14,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            PrivacyAgreementSpan(),
            15,
            txt.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spannableString

        // A transparent highlight keeps a tapped link from flashing a colored background.
        binding.tvAgreement.highlightColor = color(BaseR.color.color_transparency)
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the caller set the close flag, ActivityUtil.finishAllActivitiesExceptNewest runs
        // right after super.onCreate.
        if (closeOtherPage) {
            ActivityUtil.finishAllActivitiesExceptNewest()
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.verification_code_login_activity
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // launchWhenResumed holds the span setup until the activity reaches the resumed state.
        lifecycleScope.launchWhenResumed {
            initPrivacy()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The user info carried by the event is handed on to the phone input screen.
        viewModel.uiChangeObservable.gotoBindPhoneEvent.observe(this) {
            InputPhoneActivity.startInputPhoneActivity(2, it)
        }
        viewModel.uiChangeObservable.gotoHome.observe(this) {
            // Broadcasting first lets every login_success subscriber react, including this
            // activity's own subscription below, which finishes it.
            EventBus.getDefault().sendNoMsg("login_success")
            NavigatorManager.getMainNavigator().startMainActivity()
        }
        viewModel.uiChangeObservable.gotoAccountLogin.observe(this) {
            finish()
        }
        //微信登录成功通知
        LiveDataBus.get(WechatLoginEvent::class.java).observe(this) {
            Logger.e(
                TAG, "WechatLoginSuccess code:${it.code} errCode:${it.errCode}"
            )
            // Only a successful authorisation starts the login; any other result is just logged.
            if (it.errCode == BaseResp.ErrCode.ERR_OK) {
                viewModel.wechatLogin(it.code)
            }
        }
        // Any login_success message, whether sent above or by another screen, finishes this
        // activity.
        EventBus.getDefault().register(this, "login_success") {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops login_success callbacks from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val TAG = "VerificationCodeLoginActivity"
    }
}
