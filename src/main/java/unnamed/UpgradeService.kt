package unnamed

import com.zy.lss.basehabit.http.BaseResponse
import com.zy.lss.upgrade.entity.VersionEntity
import retrofit2.http.GET

/**
 * Retrofit service for the app upgrade check, written from its caller (UpgradeModel.getNewestVersion):
 * the interface was missing, so its path is the one the backend stand-in serves. The platform and
 * channel travel in the headers ApiInterceptor adds.
 */
interface UpgradeService {
    /**
     * 获取最新版本
     */
    @GET("/p/security/app/version/newest")
    suspend fun getNewestVersion(): BaseResponse<VersionEntity>
}
