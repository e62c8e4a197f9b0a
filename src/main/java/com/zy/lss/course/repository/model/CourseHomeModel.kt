/*
 * Wraps the course-home Retrofit service: each suspend method sends one request and passes the
 * reply through check or checkOrNull, so callers get that call's result rather than the raw reply.
 */
package com.zy.lss.course.repository.model

import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.course.constant.CourseHomePageType
import com.zy.lss.course.repository.entity.CourseSavePlanClassesEntity
import unnamed.BaseModel
import unnamed.CourseHomeApi
import unnamed.checkOrNull

class CourseHomeModel : BaseModel() {

    /**
     * Created once, on first use, from the shared RetrofitClient instance.
     */
    private val service: CourseHomeApi by lazy {
        RetrofitClient.getInstance().create(CourseHomeApi::class.java)
    }

    suspend fun getNotice() = service.getNotice().check()

    suspend fun getPlanClassesList() = service.getPlanClassesList().check()

    suspend fun savePlanClassesList(entity: CourseSavePlanClassesEntity?) {
        service.savePlanClassList(entity).check()
    }

    /**
     * Returns null when checkOrNull yields null, or when the returned info has a null or blank
     * scheduleId.
     */
    suspend fun getLastStudyInfo() = service.getLastStudyInfo().checkOrNull()?.takeIf { !it.scheduleId.isNullOrBlank() }

    suspend fun closeLastStudyInfo(scheduleId: String?) {
        service.closeLastStudyInfo(scheduleId).check()
    }

    suspend fun getCourseHomePageInfo(
        resourceType: CourseHomePageType?, currentPageNumber: Int
    ) = service.getCourseHomePageInfo(resourceType?.code, currentPageNumber).check()

    suspend fun getOrgInfo() = service.getOrgInfo().check()
}
