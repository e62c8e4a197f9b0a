/*
 * Sends each login, verification-code, phone-binding and password-reset request to a
 * Retrofit-created LoginApi service. Each suspend method forwards its request to one endpoint, and
 * all but getCode pass the result through check. The service is built on first use and kept per
 * instance, while the phone-change token sits in the companion and is shared by every instance.
 */
package com.zy.lss.login.repository.model

import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.login.repository.entity.AccountLoginReq
import com.zy.lss.login.repository.entity.AuthLoginReq
import com.zy.lss.login.repository.entity.BindClassCodeReq
import com.zy.lss.login.repository.entity.BindCodeReq
import com.zy.lss.login.repository.entity.BindPhoneReq
import com.zy.lss.login.repository.entity.ChangePhoneNumberToken
import com.zy.lss.login.repository.entity.GetCodeReq
import com.zy.lss.login.repository.entity.ResetPasswordReq
import com.zy.lss.login.repository.entity.ResetPasswordToken
import com.zy.lss.login.repository.entity.SmsCodeLoginReq
import unnamed.BaseModel
import unnamed.LoginApi

class LoginModel : BaseModel() {
    /**
     * Created on the first method call from the shared RetrofitClient instance, then reused by
     * this model.
     */
    private val service by lazy {
        RetrofitClient.getInstance().create(LoginApi::class.java)
    }

    companion object {
        /**
         * Starts as null; because it lives in the companion, every LoginModel reads and writes
         * this same value.
         */
        var changePhoneNumberToken: ChangePhoneNumberToken? = null
    }

    suspend fun accountLogin(req: AccountLoginReq) = check(service.accountLogin(req))

    suspend fun authLogin(req: AuthLoginReq) = check(service.authLogin(req))

    suspend fun bindClassCode(req: BindClassCodeReq) = check(service.bindClassCode(req))

    suspend fun bindOrg(req: BindCodeReq) = check(service.bindOrg(req))

    suspend fun bindPhone(req: BindPhoneReq) = check(service.bindPhone(req))

    suspend fun checkResetCode(req: SmsCodeLoginReq) = check(service.checkResetCode(req))

    suspend fun checkResetCodeNew(req: SmsCodeLoginReq) = check(service.checkResetCodeNew(req))

    suspend fun checkResetCodeOld(req: SmsCodeLoginReq) = check(service.checkResetCodeOld(req))

    /**
     * Unlike the other methods, returns the getWechatBindCode result without passing it through
     * check.
     */
    suspend fun getCode(req: GetCodeReq) = service.getWechatBindCode(req)

    suspend fun getPhoneCode(req: GetCodeReq) = check(service.getPhoneCode(req))

    suspend fun getResetPasswordCode(req: GetCodeReq) = check(service.getResetPasswordCode(req))

    /**
     * Calls the getRebindPhoneNewCode endpoint; rebindPhoneOld does the same with
     * getRebindPhoneOldCode.
     */
    suspend fun rebindPhoneNew(req: GetCodeReq) = check(service.getRebindPhoneNewCode(req))

    suspend fun rebindPhoneOld(req: GetCodeReq) = check(service.getRebindPhoneOldCode(req))

    suspend fun resetPassword(req: ResetPasswordReq) = check(service.resetPassword(req))

    suspend fun smsCodeLogin(req: SmsCodeLoginReq) = check(service.smsCodeLogin(req))

    suspend fun wechatLogin(req: WechatLoginReq) = check(service.wechatLogin(req))
}
