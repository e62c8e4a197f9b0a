/*
 * Shows the account login screen and connects it to the rest of the login flow. Callers start it
 * through startAccountLoginActivity, and the optional phone number extra goes to the view model's
 * constructor. Once the screen resumes, two fixed ranges of the privacy text become colored links
 * that open agreement pages. View model events open InputPhoneActivity, successful WeChat
 * authorisations are passed to the view model, and a "login_success" event closes the screen. The
 * subscription to that event is removed in onDestroy.
 */
package com.zy.lss.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.zy.lss.base.R
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.login.databinding.AccountLoginActivityBinding
import com.zy.lss.login.ui.viewModel.AccountLoginViewModel
import unnamed.BR
import unnamed.EventBus
import unnamed.LiveEventBus
import unnamed.Logger
import unnamed.WechatLoginEvent

/**
 *@description:账号登录页面
 **/
@Route(path = "/module_login/AccountLoginActivity")
class AccountLoginActivity : BaseActivity<AccountLoginActivityBinding, AccountLoginViewModel>() {
    /**
     * Read lazily, so the extra is first read in onCreate. A null intent or a missing extra gives
     * false.
     */
    private val closeOtherPage by lazy {
        //关闭其他页面
        this.intent?.getBooleanExtra("params_close_other_page", false) ?: false
    }
    private val hideBack by lazy {
        //是否隐藏返回按钮
        intent.getBooleanExtra("hide_back", false)
    }
    /**
     * This is null when the activity is started without a phone number. It is only consumed by
     * createViewModel.
     */
    private val lastPagePhone by lazy {
        intent.getStringExtra(PHONE_NUM)
    }
    companion object {
        const val PHONE_NUM = "phone_num"

        /**
         * The extra is put even when phoneNum is null, and lastPagePhone then reads back null.
         */
        fun startAccountLoginActivity(context: Context, phoneNum: String? = null) {
            val intent = Intent(context, AccountLoginActivity::class.java)
            intent.putExtra(PHONE_NUM, phoneNum)
            context.startActivity(intent)
        }
    }
    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int = com.zy.lss.login.R.layout.account_login_activity

    /**
     * Colors two fixed character ranges of the layout's text and makes them clickable: offsets 8
     * to 14 and 15 to the end. setSpan throws if the text is shorter than 15 characters.
     * LinkMovementMethod is needed for ClickableSpan clicks to fire, and the transparent highlight
     * hides the pressed background.
     */
    private fun initPrivacy() {
        val text = binding.privacyText.text

        val privacyText = SpannableString(binding.privacyText.text)

        privacyText.setSpan(ForegroundColorSpan(color(R.color.color_276FFD)), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(ForegroundColorSpan(color(R.color.color_276FFD)), 15, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(UserAgreementSpan(), 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyText.setSpan(PrivacyAgreementSpan(), 15, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.privacyText.text = privacyText
        binding.privacyText.highlightColor = color(R.color.color_transparency)
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * updateDrawState does not call super, so the span adds no link color or underline of its own.
     * The link's color comes only from the ForegroundColorSpan over the same range.
     */
    class UserAgreementSpan
        : ClickableSpan() {
        //点击事件
        override fun onClick(widget: View) {
            NavigatorManager.webViewNavigator.goToWebViewActivity("https://static.appsite.example/agreement/userAgreement.html", string(R.string.base_user_agreement))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    class PrivacyAgreementSpan
        : ClickableSpan() {
        override fun onClick(widget: View) {
            NavigatorManager.webViewNavigator.goToWebViewActivity("https://static.appsite.example/agreement/privacyAgreement.html", string(R.string.base_privacy_agreement))
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    override fun initData() {
        super.initData()
        // Styling runs once the lifecycle reaches RESUMED, and the coroutine stays suspended until
        // then.
        lifecycleScope.launchWhenResumed {
            initPrivacy()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The bind-phone event passes its payload with mode 2. The forget-password event passes
        // mode 3 and no payload.
        viewModel.uiChangeObservable.gotoBindPhoneEvent.observe(this) {
            InputPhoneActivity.startInputPhoneActivity(2, it)
        }
        viewModel.uiChangeObservable.forgetPassword.observe(this) {
            InputPhoneActivity.startInputPhoneActivity(3)
        }
        //监听微信登录状态
        LiveEventBus.get(WechatLoginEvent::class.java).observe(this) { event ->
            Logger.e("BaseActivity", "WechatLoginSuccess code:${event.code} errCode:${event.errCode}")
            // Only a successful authorisation starts a WeChat login; any other result is only logged.
            if (event.errCode == BaseResp.ErrCode.ERR_OK) {
                viewModel.wechatLogin(event.code)
            }
        }
        // The registration is keyed to this activity, and onDestroy unregisters it.
        EventBus.getDefault().register(this, "login_success") {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the screen enters sliding in from the bottom while
        // the previous page stays still.
        overridePendingTransition(R.anim.base_activity_in_bottom, R.anim.base_activity_stay)
        super.onCreate(savedInstanceState)
        if (closeOtherPage) {
            //关闭其他页面
            ActivityUtil.finishAllActivitiesExceptNewest()
        }
        if (hideBack) {
            //是否隐藏返回按钮
            viewModel.setLeftIconVisible(View.GONE)
        }
    }

    /**
     * Every finish path, including the "login_success" event, slides the screen out downward.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.base_activity_stay, R.anim.base_activity_out_bottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The view model gets the phone number read from the launching intent, or null.
     */
    override fun createViewModel(): AccountLoginViewModel {
        return AccountLoginViewModel(lastPagePhone)
    }

}
