/*
 * Loads and manages a user's cached class videos. Finished rows from the local database are
 * grouped into per-course entries with summed sizes, unfinished rows are listed as stored, and
 * play details come from the network. Deleting removes the database row first and then cancels the
 * matching download task, either the one passed in or one found by video id. Loading the finished
 * list also stores the grand total in the shared companion field.
 */
package com.zy.lss.live.repository

import com.baijiayun.download.DownloadTask
import com.zy.lss.base.database.BaseDatabase
import com.zy.lss.base.database.entity.CacheVideoEntity
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.entity.getName
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.live.repository.entity.VideoCacheCourseEntity
import com.zy.lss.live.repository.entity.VideoCacheScheduleEntity
import com.zy.lss.live.utils.VideoDownloadUtils
import kotlinx.coroutines.launch
import unnamed.AppSession
import unnamed.BaseModel
import unnamed.LiveClassApi
import unnamed.MainCoroutineScope

class VideoCacheModel : BaseModel() {

    private val service: LiveClassApi by lazy { RetrofitClient.getInstance().create(LiveClassApi::class.java) }
    /**
     * Read once per model instance on first use, so a later change of session user is not picked
     * up here.
     */
    private val userName: String? by lazy { AppSession.getUserInfo()?.getName(true) }
    private val userPhoto: String? by lazy { AppSession.getUserInfo()?.headImgUrl }

    private fun createClassData(list: List<CacheVideoEntity>): VideoCacheCourseEntity {
        if (list.isEmpty()) {
            // With no rows, a course with null info, zero size and no schedules is returned.
            return VideoCacheCourseEntity(null, null, null, null, 0L, emptyList())
        } else {
            //计算总大小
            var totalSize = 0L
            // Missing sizes count as zero, e.g. sizes 100, null and 50 give 150.
            list.forEach { totalSize += (it.totalSize ?: 0L) }
            //获取info
            list.first().info.run {
                // Course fields are taken from the first row only. Every row in the list shares
                // the grouping key, so the first row stands for all of them.
                return VideoCacheCourseEntity(classesId, classesName, classesCover, planclassesId, totalSize,
                        list.map { VideoCacheScheduleEntity(it.id, it.totalSize, it.videoId, it.firstFrame, it.info) })
            }
        }
    }

    fun updateCache(cacheVideoEntity: CacheVideoEntity) {
        // Fire-and-forget: the caller returns before the database update finishes.
        MainCoroutineScope.launch {
            BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(cacheVideoEntity)
        }
    }

    /**
     * 删除并取消下载
     */
    suspend fun deleteCache(id: Int, videoId: Long?, downloadTask: DownloadTask? = null) {
        BaseDatabase.instance.getCacheVideoDao().deleteCacheVideo(id)
        //在下载列表中查找
        if (downloadTask == null) {
            // With no task given, the first download whose videoId matches is cancelled. If none
            // matches, only the database row is removed.
            val findDownloadTask = VideoDownloadUtils.getAllDownloadTask().find {
                it.videoDownloadInfo.videoId == videoId
            }
            if (findDownloadTask != null) {
                VideoDownloadUtils.deleteDownloadTask(findDownloadTask)
            }
        } else {
            VideoDownloadUtils.deleteDownloadTask(downloadTask)
        }
    }

    //所有下载任务
    fun getAllDownloadTask() = VideoDownloadUtils.getAllDownloadTask()

    suspend fun getUndoneVideoList() = BaseDatabase.instance.getCacheVideoDao().getUndoneVideoList(AppSession.getUserInfo()?.id ?: "")

    suspend fun getPlayInfoDetail(classesId: String?, plusClassId: String?) = service.getPlayInfoDetail(classesId, plusClassId, userName, userPhoto).check()

    suspend fun getCacheCompleteList(): List<VideoCacheCourseEntity> {
        // The total is set once from this load's courses, so loads running at once don't add into each other.
        return BaseDatabase.instance.getCacheVideoDao().getCacheCompleteList(AppSession.getUserInfo()?.id
                ?: "").groupBy { it.planclassesId + it.classId }.map { createClassData(it.value) }
                .also { courses -> downloadTotalSize = courses.sumOf { it.totalSize } }
    }

    companion object {
        /**
         * Holds the total from the most recent finished-list load and is shared by all instances.
         * It stays 0 until the first load.
         */
        var downloadTotalSize = 0L
    }
}
