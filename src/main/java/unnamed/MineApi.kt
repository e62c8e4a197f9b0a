/*
 * Retrofit service whose suspend methods cover the student's profile, organization list and
 * switching, course activation, security binding, shipping address, map data and study
 * information. Calls must be made from a coroutine. Every method except getActivateCroupGroupInfo
 * wraps its result in BaseResponse, and each POST method sends its request object as the body.
 */
package unnamed

import com.zy.lss.base.entity.HideAuthLoginEntity
import com.zy.lss.base.entity.MineOrgInfoRespEntity
import com.zy.lss.base.entity.SecurityInfo
import com.zy.lss.base.entity.UserInfo
import com.zy.lss.base.entity.WechatLoginReq
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.mine.repository.entity.MineActivateCourseGroupEntity
import com.zy.lss.mine.repository.entity.MineActivateCourseReqEntity
import com.zy.lss.mine.repository.entity.MineActivateCourseRespEntity
import com.zy.lss.mine.repository.entity.MineStuOrgInfoEntity
import com.zy.lss.mine.repository.entity.MineStudyInfo
import com.zy.lss.mine.repository.entity.MineSwitchOrgReqEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface MineApi {

    /**
     * Sends the whole UserInfo as the body and gets a UserInfo back, the same type getUserInfo
     * returns.
     */
    @POST("/user/biz/student/user/edit/myself")
    suspend fun editUserProfile(@Body userInfo: UserInfo): BaseResponse<UserInfo>

    @POST("/user/biz/student/user/org/change")
    suspend fun switchOrg(@Body req: MineSwitchOrgReqEntity): BaseResponse<UserInfo>

    @GET("/user/biz/student/user/current")
    suspend fun getUserInfo(): BaseResponse<UserInfo>

    @GET("/user/biz/student/user/org/list")
    suspend fun getStuOrgList(): BaseResponse<List<MineStuOrgInfoEntity>>

    /**
     * No typed payload is declared, so the data is read as Any? and may be null.
     */
    @GET ("/user/biz/student/user/cancel/stu")
    suspend fun cancellation(): BaseResponse<Any?>

    @POST("/b/classes/code/v2/app/activation")
    suspend fun activateCourse(@Body req: MineActivateCourseReqEntity): BaseResponse<MineActivateCourseRespEntity>

    /**
     * The path comes entirely from the url argument at call time. The body is parsed straight into
     * MineActivateCourseGroupEntity rather than a BaseResponse, so no status wrapper comes with
     * it.
     */
    @GET
    suspend fun getActivateCroupGroupInfo(@Url url:String):MineActivateCourseGroupEntity


    @GET("/b/material/web/orgInfo/getOrgInfo")
    suspend fun getOrgInfo(): BaseResponse<MineOrgInfoRespEntity>

    /**
     * 查询用户二次身份验证信息
     */
    @GET("/user/biz/student/user/security/info")
    suspend fun getSecurityInfo(): BaseResponse<SecurityInfo>

    /**
     * Bind and change take the same WechatLoginReq and both answer with SecurityInfo.
     */
    @POST("/user/biz/student/user/security/info/bind/wechat")
    suspend fun bindWechat(@Body req: WechatLoginReq): BaseResponse<SecurityInfo>

    @POST("/user/biz/student/user/security/info/change/wechat")
    suspend fun changeWechat(@Body req: WechatLoginReq): BaseResponse<SecurityInfo>

    /** 获取收货地址 */
    @GET("/b/marketing/app/subjectUser/shippingAddress")
    suspend fun getShippingAddress(): BaseResponse<String>

    /** 获取地图json */
    @GET("/oss/map/app/get/map ")
    suspend fun getAreaJson(): BaseResponse<String>

    /** 获取学习旅程数据  */
    @GET(" /b/classes/stuInfoApp/findStudyInfo")
    suspend fun findStudyInfo(): BaseResponse<MineStudyInfo>
    /**
     * 查询登录隐藏配置
     */
    @GET("/p/security/app/login/config/hide")
    suspend fun needHide():BaseResponse<HideAuthLoginEntity>
}
