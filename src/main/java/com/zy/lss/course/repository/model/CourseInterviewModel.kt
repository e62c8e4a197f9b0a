/*
 * Serves course interview video data from two sources: the remote interview API for online lists,
 * details, deletion and uploads, and the local database DAO for cached videos and their download
 * status. Every network call goes through one lazily created Retrofit service, and its response
 * passes through check() before reaching the caller. The database calls go straight to the DAO of
 * the shared BaseDatabase instance.
 */
package com.zy.lss.course.repository.model

import com.zy.lss.base.database.BaseDatabase
import com.zy.lss.base.database.entity.CourseInterviewVideoEntity
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.ResponseException
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.course.repository.entity.CourseInterviewUploadInfoEntity
import com.zy.lss.course.repository.entity.CourseInterviewVideoDetailInfoEntity
import com.zy.lss.course.repository.entity.CourseInterviewVideoItemEntity
import unnamed.AppSession
import unnamed.BaseModel
import unnamed.CourseInterviewApi

class CourseInterviewModel : BaseModel() {

    /**
     * Created on first use, so the Retrofit client is asked for the API proxy only when a network
     * method first runs; later calls reuse the same proxy.
     */
    private val service by lazy { RetrofitClient.getInstance().create(CourseInterviewApi::class.java) }

    /**
     * 获取在线面试视频列表
     */
    suspend fun getOnlineInterviewVideoList(orgCode: String): List<CourseInterviewVideoItemEntity> {
        return service.getInterviewVideoList(orgCode).check()
    }

    /**
     * 获取离线面试视频列表
     */
    suspend fun getCacheInterviewVideoList(orgCode: String): List<CourseInterviewVideoEntity>? {
        // Filters cached videos by the given org code and also by the signed-in user's id and org
        // code; with no user in the session, both of those fall back to an empty string.
        return BaseDatabase.instance.getInterviewVideoDao()
            .getInterviewVideoList(orgCode, AppSession.getUserInfo()?.id ?: "", AppSession.getUserInfo()?.orgCode ?: "")
    }

    /**
     * 获取面试视频详情
     */
    suspend fun getInterviewVideoDetailInfo(id: String?): CourseInterviewVideoDetailInfoEntity {
        // A null, empty or whitespace-only id fails at once with code 1001 instead of reaching the
        // network.
        if (id.isNullOrBlank()) throw ResponseException("1001", "视频详情 id 不能为空")
        return service.getInterviewVideoDetailInfo(id).check()
    }

    /**
     * 删除面试视频
     */
    suspend fun deleteInterViewVideoById(id: String): Boolean {
        return service.deleteInterViewVideoById(id).check()
    }

    /**
     * 上传面试信息
     */
    suspend fun uploadInterviewInfo(entity: CourseInterviewUploadInfoEntity): CourseInterviewUploadInfoEntity {
        return service.uploadInterviewInfo(entity).check()
    }

    suspend fun updateInterviewVideoStatus(isDownloadFinish: Int, downLoadFilePath: String, fileSize: Long) {
        // The update is given no video id, so which rows change is decided by the DAO query.
        BaseDatabase.instance.getInterviewVideoDao().updateInterviewVideoStatus(isDownloadFinish, downLoadFilePath, fileSize)
    }
}
