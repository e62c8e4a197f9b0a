/*
 * Drives the phone-number entry step shared by several flows chosen by activityType. The
 * constructor sets title and hint for that type. The nextStep command validates the bound phone
 * field. A valid number goes to requestCode, which asks LoginModel for the code that matches the
 * type and then opens InputCodeActivity with the same type, phone and userInfo.
 */
package com.zy.lss.login.ui.viewModel

import androidx.databinding.ObservableField
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.login.R
import com.zy.lss.login.repository.entity.GetCodeReq
import com.zy.lss.login.repository.model.LoginModel
import com.zy.lss.login.ui.InputCodeActivity
import unnamed.BindingCommands
import unnamed.HtmlUtils
import unnamed.ToastHelper

class InputPhoneViewModel(private val activityType: Int, private val userInfo: UserInfo?) : BaseViewModel<LoginModel>() {
    val title = ObservableField<String>()
    val hint = ObservableField<String>()
    val phone = ObservableField<String>()

    /**
     * Types not listed here leave both title and hint unset. Types 4 and 7 set only a title.
     */
    init {
        when (activityType) {
            2 -> {
                title.set(string(R.string.login_binding_title))
                hint.set(string(R.string.login_binding_hint))
            }
            3 -> {
                title.set(string(R.string.login_find_password_title))
                hint.set(string(R.string.login_find_password_hint))
            }
            4 -> {
                title.set(string(R.string.login_rebind_phone_old_title))
            }
            5 -> {
                title.set(string(R.string.login_rebind_phone_new_title))
                hint.set(string(R.string.bind_new_phone_hint))
            }
            7 -> {
                title.set(string(R.string.login_reset_password_title))
            }
        }
    }


    val clearInputClick = BindingCommands.bindingAction {
        phone.set("")
    }

    val nextStep = BindingCommands.bindingAction {
        val tel = phone.get()
        when {
            // The blank check runs first, so whitespace-only input shows the input prompt rather
            // than the format error.
            tel == null || tel.isBlank() -> ToastHelper.showShort(R.string.login_input_phone)
            !HtmlUtils.isMobileSimple(tel) -> ToastHelper.showShort(string(R.string.login_phone_format_error))
            else -> {
                requestCode(tel)
            }
        }
    }

    private fun requestCode(phone: String) {
        launch({
            showDialog()
            // Types 3 and 7 share the reset-password request. Type 5 also passes
            // LoginModel.changePhoneNumberToken's value, possibly null. Any other type sends no
            // request but still reaches InputCodeActivity.
            when (activityType) {
                2 -> model.getCode(GetCodeReq(phone))
                3,
                7 -> model.getResetPasswordCode(GetCodeReq(phone))
                4 -> model.rebindPhoneOld(GetCodeReq(phone))
                5 -> model.rebindPhoneNew(GetCodeReq(phone, LoginModel.changePhoneNumberToken?.changePhoneNumberToken))
            }
            dismissDialog()
            // This is reached only if the request returned without throwing. On failure the dialog
            // closes and the user stays on this screen.
            InputCodeActivity.startInputCodeActivity(activityType, phone, userInfo)
        }, {
            dismissDialog()
        })
    }
}
