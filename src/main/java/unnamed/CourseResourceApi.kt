/*
 * Declares Retrofit endpoints for a class schedule's course resources: a paged list filtered by
 * class and schedule ids, and the detail of one resource by its id.
 */
package unnamed

import com.zy.lss.base.entity.BasePageResponse
import com.zy.lss.base.entity.CourseResourceDetailRespEntity
import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.basehabit.http.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CourseResourceApi {

    /**
     * 获取资源列表
     * @param classId String
     * @param scheduleId String
     * @param size Int
     * @param current Int
     */
    @GET("/b/classes/biz/classes/schedule/resource/getScheduleResource/page")
    suspend fun getResourceList(@Query("classesId") classId: String?, @Query("scheduleId") scheduleId: String?, @Query("size")size :Int,
                                @Query("current") current: Int) : BaseResponse<BasePageResponse<CourseResourceItemInfoEntity>>

    @GET("/b/classes/themeApp/getResource")
    suspend fun getResourceDetailInfo(@Query("resId") resId: String?) : BaseResponse<CourseResourceDetailRespEntity>



}
