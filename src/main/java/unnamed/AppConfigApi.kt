/*
 * Retrofit service with two suspend calls, both wrapped in BaseResponse. needHide is a GET sent
 * with the needToken:0 header and yields a HideAuthLoginEntity. needQueryPatch posts a
 * MainDeviceInfoEntity body and yields a Boolean.
 */
package unnamed

import com.zy.lss.base.entity.HideAuthLoginEntity
import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.zdl.repository.entity.MainDeviceInfoEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppConfigApi {
    /**
     * 隐藏
     *
     * @return [HideAuthLoginEntity]
     */
    @Headers("needToken:0")
    @GET("/p/security/app/login/config/hide")
    suspend fun needHide(): BaseResponse<HideAuthLoginEntity>

    /**
     * 是否需要更新补丁
     *
     * @param entity [MainDeviceInfoEntity]
     * @return [BaseResponse<Boolean>]
     */
    @POST("/b/classes/androidAPI/hotUpdateTargetMatch")
    suspend fun needQueryPatch(
        @Body entity: MainDeviceInfoEntity
    ): BaseResponse<Boolean>
}
