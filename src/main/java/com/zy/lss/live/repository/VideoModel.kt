/*
 * Fetches play details for a schedule from the remote LiveClassApi, picks a player screen from the
 * returned status, and saves watch progress either remotely or in the local cached-video database.
 * A call to startToLearn goes through getDetailAndLogin, which calls getPlayInfoDetail, and the
 * resulting type string selects the LivePlaybackNavigator screen to open. Local reads and writes
 * are keyed on the current session user's id, which falls back to an empty string when no user is
 * set.
 */
package com.zy.lss.live.repository

import unnamed.AppSession
import com.zy.lss.base.database.BaseDatabase
import com.zy.lss.base.database.entity.LiveVideoProgressReqEntity
import com.zy.lss.base.entity.CourseResourceDetailRespEntity
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.entity.VideoNavigatorEntity
import com.zy.lss.base.entity.getName
import unnamed.LivePlaybackNavigator
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.extensions.toast
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.live.R
import unnamed.LiveClassApi
import com.zy.lss.live.event.VideoCacheVideoWatchEvent
import com.zy.lss.live.repository.entity.VideoDefinitionResp
import com.zy.lss.live.repository.entity.VideoResourceHomeworkRespItemEntity
import unnamed.LiveEventBus
import unnamed.BaseModel

class VideoModel : BaseModel() {
    /**
     * Read once on first use and kept for the life of this instance, then sent with every
     * play-detail request together with userPhoto.
     */
    private val userName by lazy {
        AppSession.userInfo?.getName(true)
    }
    private val userPhoto by lazy {
        AppSession.userInfo?.headImgUrl
    }
    private val service by lazy {
        RetrofitClient.getInstance().create(LiveClassApi::class.java)
    }

    /**
     * Copies both ids onto the fetched detail, then maps channelStatus and, for LIVE, status to a
     * navigator type. For example, channelStatus "LIVE" with status "2" yields "LIVE_REPLAY".
     * Status "0" only shows a toast, and any value not listed calls nothing, so the caller's
     * callback never runs in those cases.
     */
    private suspend fun getDetailAndLogin(scheduleId: String, planClassesId: String?, onSuccess: (VideoNavigatorEntity) -> Unit) {
        val detail = getPlayInfoDetail(scheduleId, planClassesId)
        // 直播参数
        detail.planclassesId = planClassesId
        // Stamped on so that the entity passed to the player screen carries the same ids that were
        // used in the request.
        detail.scheduleId = scheduleId
        when (detail.channelStatus) {
            "VIDEO" -> onSuccess(VideoNavigatorEntity("VIDEO", detail, scheduleId))
            "LIVE" -> when (detail.status) {
                "0" -> {
                    // 还没有到直播时间
                    R.string.video_live_not_start_toast.toast()
                }
                "1" -> onSuccess(VideoNavigatorEntity("LIVE", detail, scheduleId))
                "2" -> onSuccess(VideoNavigatorEntity("LIVE_REPLAY", detail, scheduleId))
            }
            "LIVE_REPLAY" -> onSuccess(VideoNavigatorEntity("LIVE_REPLAY", detail, scheduleId))
        }
    }

    // 获取视频信息
    private suspend fun getPlayInfoDetail(scheduleId: String, planClassesId: String?): LivePlayInfoDetailRespEntity {
        // The API response goes through check, and its result is returned as the detail.
        return check(service.getPlayInfoDetail(scheduleId, planClassesId, userName, userPhoto))
    }

    // 获取课程资料
    suspend fun getAppendixList(classesId: String?, scheduleId: String?, planClassesId: String?): List<VideoResourceHomeworkRespItemEntity> {
        return check(service.getAppendixList(classesId, scheduleId, planClassesId))
    }

    /**
     * 获取课程资料详情
     */
    suspend fun getResourceDetail(resourceId: String?): CourseResourceDetailRespEntity {
        return check(service.getResourceDetail(resourceId))
    }

    // 获取课程清晰度列表
    suspend fun getScheduleDefinition(scheduleId: String?): List<VideoDefinitionResp> {
        return check(service.getScheduleDefinition(scheduleId))
    }

    /**
     * 保存离线视频播放进度到本地
     */
    suspend fun insertOfflineVideoProgress(entity: LiveVideoProgressReqEntity) {
        val userId = AppSession.userInfo?.id ?: ""
        // Looks up the row by user, class, plan-class and schedule ids. If a row exists, only
        // watchDuration and endTime are copied from the new entity before it is updated. Otherwise
        // the given entity is inserted as a new row.
        BaseDatabase.instance.getCacheVideoDao().getOfflineVideoProgress(userId, entity.classesId, entity.planclassesId, entity.scheduleId)
                ?.let {
                    // 如果有播放记录，则判断更新
                    // 更新播放时长
                    it.watchDuration = entity.watchDuration
                    // 更新结束时间
                    it.endTime = entity.endTime
                    BaseDatabase.instance.getCacheVideoDao().updateOfflineVideoProgress(it)
                } ?: BaseDatabase.instance.getCacheVideoDao().insertOfflineVideoProgress(entity)
    }

    // 保存视频观看进度
    suspend fun saveVideoProgress(entity: LiveVideoProgressReqEntity) = service.saveVideoProgress(entity).also { check(it) }

    /**
     * 观看视频
     */
    suspend fun startToLearn(scheduleId: String, planClassesId: String?) {
        // The type comes only from getDetailAndLogin, which produces just these three strings, so
        // each callback call opens one screen.
        getDetailAndLogin(scheduleId, planClassesId) {
            when (it.type) {
                "VIDEO" -> LivePlaybackNavigator.startBjyVideoActivity(it.data)
                "LIVE" -> LivePlaybackNavigator.startBjyPlayLiveActivity(it.data)
                "LIVE_REPLAY" -> LivePlaybackNavigator.startBjyPlayBackActivity(it.data)
            }
        }
    }

    // 标记缓存视频已评价
    suspend fun updateCacheVideoScoreStatus(entity: LivePlayInfoDetailRespEntity?) {
        val userId = AppSession.userInfo?.id ?: ""
        // Finds the cached video by user, class, video, schedule and plan-class ids and sets its
        // appraised flag. If no row matches, nothing is written.
        BaseDatabase.instance.getCacheVideoDao()
                .getCachedVideo(userId, entity?.classesId, entity?.videoEntryInfo?.videoId, entity?.scheduleId, entity?.planclassesId)
                ?.let {
                    it.info.appraised = true
                    BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(it)
                }
    }

    /**
     * 更新视频上次观看时间
     */
    suspend fun updateOfflineVideoLastWatchTime(classesId: String?, vid: String?, scheduleId: String?, planClassesId: String?, lastWatchTime: Long) {
        val userId = AppSession.userInfo?.id ?: ""
        // Returns early when the video is not cached, so neither the update nor the event below
        // happens.
        val cachedVideo = BaseDatabase.instance.getCacheVideoDao().getCachedVideo(userId, classesId, vid, scheduleId, planClassesId)
                ?: return
        // 如果有播放记录，则判断更新
        // 更新上次观看时间
        cachedVideo.info.lastWatchTime = lastWatchTime.toString()
        // The timestamp is stored as its decimal string, so 1700000000000 becomes "1700000000000".
        // The event is posted only after this update, so list observers see the new time.
        BaseDatabase.instance.getCacheVideoDao().updateCacheVideo(cachedVideo)

        // 更新缓存视频列表
        LiveEventBus.get(VideoCacheVideoWatchEvent::class.java).postValue(VideoCacheVideoWatchEvent(classesId, vid, scheduleId, lastWatchTime))
    }
}
