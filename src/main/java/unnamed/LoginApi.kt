/*
 * Retrofit service for the student account endpoints, each a suspend POST whose reply is wrapped
 * in BaseResponse. Login calls (account, SMS code, quick phone number, WeChat) and binding calls
 * (class code, organisation, phone) yield UserInfo. The calls that send an SMS code yield
 * BaseResponse<Any?> and declare no payload type. Password reset uses getResetPasswordCode, then
 * checkResetCode, which yields a ResetPasswordToken, then resetPassword with a ResetPasswordReq.
 * Changing the phone number checks the old number's code for a ChangePhoneNumberToken and the new
 * number's code for UserInfo.
 */
package unnamed

import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.basehabit.http.BaseResponse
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
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
    /**
     * 账号登录
     */
    @POST("/user/biz/student/user/login")
    suspend fun accountLogin(@Body req: AccountLoginReq): BaseResponse<UserInfo>

    /**
     * 快速验证登录
     */
    @POST("/user/biz/student/user/login/quick/phoneNumber")
    suspend fun authLogin(@Body req: AuthLoginReq): BaseResponse<UserInfo>

    /**
     * 绑定班级
     */
    @POST("/user/biz/student/user/bind/planclassesCode")
    suspend fun bindClassCode(@Body req: BindClassCodeReq?): BaseResponse<UserInfo>

    /**
     * 绑定机构
     */
    @POST("/user/biz/student/user/bind/org")
    suspend fun bindOrg(@Body req: BindCodeReq?): BaseResponse<UserInfo>

    /**
     * 绑定手机号
     */
    @POST("/user/biz/student/user/bind/wechat/phoneNumber")
    suspend fun bindPhone(@Body req: BindPhoneReq?): BaseResponse<UserInfo>

    /**
     * 检查重置密码验证码
     */
    @POST("/user/biz/student/user/reset/password/sms/check")
    suspend fun checkResetCode(@Body req: SmsCodeLoginReq?): BaseResponse<ResetPasswordToken>

    /**
     * 修改手机接口--验证新手机号短信验证码
     */
    @POST("/user/biz/student/user/change/phoneNumber/sms/new/check")
    suspend fun checkResetCodeNew(@Body req: SmsCodeLoginReq?): BaseResponse<UserInfo>

    /**
     * 修改手机接口--验证旧手机号短信验证码
     */
    @POST("user/biz/student/user/change/phoneNumber/sms/old/check")
    suspend fun checkResetCodeOld(@Body req: SmsCodeLoginReq?): BaseResponse<ChangePhoneNumberToken>

    /**
     * 获取手机验证码
     */
    @POST("/user/biz/student/user/login/sms/send")
    suspend fun getPhoneCode(@Body req: GetCodeReq?): BaseResponse<Any?>

    /**
     * 修改手机接口--根据新手机号获取短信验证码
     */
    @POST("/user/biz/student/user/change/phoneNumber/sms/new")
    suspend fun getRebindPhoneNewCode(@Body req: GetCodeReq?): BaseResponse<Any?>

    /**
     * 修改手机接口--根据旧手机号获取短信验证码
     */
    @POST("/user/biz/student/user/change/phoneNumber/sms/old")
    suspend fun getRebindPhoneOldCode(@Body req: GetCodeReq?): BaseResponse<Any?>

    /**
     * 获取重置密码验证码
     */
    @POST("/user/biz/student/user/reset/password/sms")
    suspend fun getResetPasswordCode(@Body req: GetCodeReq?): BaseResponse<Any?>

    /**
     * 微信登录获取验证码（动态）
     */
    @POST("/user/biz/student/user/bind/wechat/phoneNumber/sms")
    suspend fun getWechatBindCode(@Body req: GetCodeReq?): BaseResponse<Any?>

    /**
     * 重置密码
     */
    @POST("/user/biz/student/user/reset/password")
    suspend fun resetPassword(@Body req: ResetPasswordReq?): BaseResponse<UserInfo>

    /**
     * 短信登录
     */
    @POST("/user/biz/student/user/login/sms")
    suspend fun smsCodeLogin(@Body req: SmsCodeLoginReq?): BaseResponse<UserInfo>

    /**
     * 微信登录
     */
    @POST("/user/biz/student/user/login/quick/wechat")
    suspend fun wechatLogin(@Body req: WechatLoginReq?): BaseResponse<UserInfo>
}
