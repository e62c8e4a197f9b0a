/*
 * Fetches course resources through the CourseResourceApi service, which is created lazily on first
 * use; both methods pass the reply through check and return its result.
 */
package com.zy.lss.course.repository.model

import com.zy.lss.base.entity.BasePageResponse
import com.zy.lss.base.entity.CourseResourceDetailRespEntity
import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import unnamed.BaseModel
import unnamed.CourseResourceApi

class CourseInfoModel : BaseModel() {

    private val service: CourseResourceApi by lazy {
        RetrofitClient.getInstance().create(CourseResourceApi::class.java)
    }

    //查詢文檔信息
    suspend fun getResourceList(
        page: Int,
        courseId: String?,
        keyword: String?
    ): BasePageResponse<CourseResourceItemInfoEntity> {
        // Pages always hold 20 items, and the keyword argument is sent as scheduleId while
        // courseId is sent as classId.
        return service.getResourceList(
            current = page,
            size = 20,
            scheduleId = keyword,
            classId = courseId
        ).check()
    }

    //獲取文檔播放信息
    suspend fun getResourceDetail(resourceId: String?): CourseResourceDetailRespEntity {
        // A null resourceId is passed on unchanged as resId.
        return service.getResourceDetailInfo(
            resId = resourceId
        ).check()
    }

}
