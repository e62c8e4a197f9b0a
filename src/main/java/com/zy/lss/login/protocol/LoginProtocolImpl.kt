/*
 * Handles the mine module's verification-code requests by wrapping the phone number in a
 * GetCodeReq and passing it to a LoginModel.
 */
package com.zy.lss.login.protocol

import com.zy.lss.login.repository.entity.GetCodeReq
import com.zy.lss.login.repository.model.LoginModel
import com.zy.lss.mine.protocol.MineToLoginProtocol

class LoginProtocolImpl : MineToLoginProtocol {
    /**
     * The LoginModel is only created on first use, not when this class is constructed.
     */
    private val loginModelLazy = lazy { LoginModel() }
    private val loginModel: LoginModel by loginModelLazy
    override suspend fun getOldPhoneCode(phoneNumber: String) {
        // Only phoneNumber is set; changePhoneNumberToken stays null.
        loginModel.rebindPhoneOld(GetCodeReq(phoneNumber = phoneNumber))
    }

    /**
     * 获取忘记密码的验证码
     */
    override suspend fun getResetPasswordCode(phoneNumber: String) {
        loginModel.getResetPasswordCode(GetCodeReq(phoneNumber = phoneNumber))
    }
}
