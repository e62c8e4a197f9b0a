/*
 * Uploads watch progress recorded offline for the session user: it reads the cached entries, saves
 * each through VideoModel, then deletes that entry from the cache.
 */
package com.zy.lss.live.protocol

import unnamed.AppSession
import com.zy.lss.base.database.BaseDatabase
import com.zy.lss.course.protocol.Course2VideoProtocol
import com.zy.lss.live.repository.VideoModel

class VideoProtocolImpl : Course2VideoProtocol {

    private val videoModel by lazy { VideoModel() }

    /**
     * If saveVideoProgress throws, the loop stops and that entry and later ones stay cached for
     * the next call; a null user id goes to the DAO unchanged.
     */
    override suspend fun uploadOfflineVideoWatchDuration() {
        val userId = AppSession.userInfo?.id
        val list = BaseDatabase.instance.getCacheVideoDao().getOfflineVideoProgressList(userId)
        // Each cached progress entry is removed locally once it has been saved.
        list?.forEach {
            videoModel.saveVideoProgress(it)
            BaseDatabase.instance.getCacheVideoDao().deleteOfflineVideoProgress(
                userId,
                it.classesId,
                it.planclassesId,
                it.scheduleId
            )
        }
    }
}
