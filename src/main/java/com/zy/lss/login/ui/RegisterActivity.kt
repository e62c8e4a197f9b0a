/*
 * Registration screen that slides in from the right and can hide its back icon. It reacts to two
 * view-model events: one opens a bottom popup, and the other shows a class-activation dialog
 * obtained through the service locator. The value the dialog returns goes back to the view model
 * for binding. A "login_success" message closes the screen, and the bus registration is removed in
 * onDestroy.
 */
package com.zy.lss.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.login.R
import com.zy.lss.login.databinding.RegisterActivityBinding
import com.zy.lss.login.protocol.LoginToMineProtocol
import com.zy.lss.login.ui.viewModel.RegisterViewModel
import com.zy.lss.login.widget.RegisterCodePopupWindow
import unnamed.BR
import unnamed.MessageBus
import unnamed.ServiceLocator

class RegisterActivity : BaseActivity<RegisterActivityBinding, RegisterViewModel>() {

    private val hideBack: Boolean by lazy { intent.getBooleanExtra(HIDE_BACK, false) }

    companion object {

        const val HIDE_BACK = "hide_back"

        /**
         * A null isHide is stored as a null extra, which getBooleanExtra reads back as its default
         * of false.
         */
        fun startRegisterActivity(context: Context, isHide: Boolean?=false) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(HIDE_BACK, isHide)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Picks the enter and stay animations used for this activity's opening transition.
        overridePendingTransition(BaseR.anim.base_activity_in_right, BaseR.anim.base_activity_stay)
        super.onCreate(savedInstanceState)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.register_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Deferred until the activity is resumed; when hideBack is false, the icon keeps whatever
        // visibility the view model gives it.
        lifecycleScope.launchWhenResumed {
            if (hideBack) {
                viewModel.leftIconVisibleObservable.set(View.GONE)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.run {
            showRegisterPopup.observe(this@RegisterActivity, {
                // Each event creates a new popup, anchored to the bottom of the window's decor
                // view with no offset.
                RegisterCodePopupWindow(this@RegisterActivity).showAtLocation(window.decorView, Gravity.BOTTOM, 0,0)
            })

            //允许用户绑定班级
            showActivateDialogEvent.observe(this@RegisterActivity, { userClassConfigBean ->

                ServiceLocator.getInstance().invoke(LoginToMineProtocol::class.java).showCourseActivateDialog(
                    supportFragmentManager,
                    userClassConfigBean.suitUrl ?: "") {
                    // A missing suitUrl is passed to the dialog as an empty string, and whatever
                    // the dialog hands back is forwarded to bindClassCode.
                    viewModel.bindClassCode(it)
                }
            })
        }
        //登录成功后关闭页面
        MessageBus.getDefault().register(this, "login_success") {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageBus.getDefault().unregister(this)
    }
}
