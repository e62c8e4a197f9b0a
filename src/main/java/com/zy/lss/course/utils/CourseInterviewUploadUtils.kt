/*
 * Drives interview-video uploads for a class, where each upload is a local database row identified
 * by class id plus an uploadTime timestamp, and its status code moves from 0 toward 2, 3 or 4.
 * startUploadInterview and resumeUploadInterview launch a coroutine that marks the row, then calls
 * startUpload. startUpload pushes the file through a per-class FileBreakpointUploadManager and
 * registers the server path via addInterviewRecord, after which the caller marks the row
 * submitted. Progress and state changes are written to the database and broadcast as
 * UploadProgressEntity events on LiveDataBus. Any failure in those coroutines lands in
 * uploadFileFail, which reads the stored row to decide between leaving it paused, marking it
 * failed, or marking the file missing.
 */
package com.zy.lss.course.utils

import com.zy.lss.base.database.BaseDatabase
import com.zy.lss.base.database.entity.CourseInterviewVideoEntity
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.course.event.CourseInterviewRefreshListEvent
import com.zy.lss.course.event.UploadProgressEntity
import com.zy.lss.course.repository.entity.CourseInterviewUploadInfoEntity
import com.zy.lss.course.repository.model.CourseInterviewModel
import com.zy.lss.upload.FileBreakpointUploadManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppSession
import unnamed.FilePathHolder
import unnamed.LiveDataBus
import unnamed.Logger
import unnamed.MainCoroutineScope
import unnamed.NetworkUtils

object CourseInterviewUploadUtils {


    /**
     * Posts one UploadProgressEntity on the bus channel keyed by that class. id is the server
     * record id, which only the success path knows. videoUrl is filled only by the failure path
     * for a row that already holds a server path.
     */
    private fun postBusEvent(
        id: String? = null,
        videoUrl: String? = null,
        classesId: String,
        videoPath: String,
        uploadTime: Long,
        progress: Int,
        uploadStatus: Int
    ) {
        LiveDataBus.get(UploadProgressEntity::class.java).postValue(
            UploadProgressEntity(
                id,
                videoUrl,
                classesId,
                videoPath,
                uploadTime,
                progress,
                uploadStatus
            )
        )
    }

    /**
     * Holds one upload manager per class id, created on first use in startUpload and never removed
     * here. Separate batches of the same class share a manager and are told apart by the
     * uploadTime string passed as the upload key.
     */
    val uploadManagers = HashMap<String, FileBreakpointUploadManager>()

    /**
     * Created on first use; only addInterviewRecord calls it.
     */
    private val courseInterviewModel: CourseInterviewModel by lazy {
        CourseInterviewModel()
    }


    /**
     * 暂停上传
     * @param classesId 课程id
     * @param uploadTime 上传时间 用于标识多个批次上传
     */
    suspend fun pauseUploadInterview(classesId: String, uploadTime: Long?): Boolean {
        // Returns false without touching the database when no manager exists for this class. The
        // row is set to 1 before the upload is cancelled, so if cancelling sends the upload
        // coroutine into its catch block, uploadFileFail finds state 1 and leaves the row paused
        // instead of failed. A null uploadTime becomes 0, giving the key "0".
        uploadManagers.get(classesId)?.let {
            updateInterviewVideoStatus(1, classesId, uploadTime ?: 0L)
            it.cancelUpload((uploadTime ?: 0L).toString())
            return true
        }
        return false
    }


    /**
     * 继续上传
     */
    fun resumeUploadInterview(videoEntity: CourseInterviewVideoEntity) {
        // Null fields fall back to empty strings, 0 or 0L, so a row without a path still goes
        // through the flow and ends in uploadFileFail's missing-file branch.
        val classId = videoEntity.classesId ?: ""
        val videoPath = videoEntity.videoPath ?: ""
        val uploadTime = videoEntity.uploadTime ?: 0L
        val description = videoEntity.companionContent ?: ""
        val historyProgress = videoEntity.uploadProgress ?: 0
        MainCoroutineScope.safeLaunch(action = {
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                getInterviewVideo(classId, uploadTime)?.let {
                    updateInterviewVideoStatus(3, classId, uploadTime)
                    postBusEvent(
                        null,
                        null,
                        classId,
                        videoPath,
                        uploadTime,
                        historyProgress,
                        3
                    )
                }
            } else {
                // Resets a paused row to 0 first; otherwise a later error would find state 1 and
                // uploadFileFail would leave the row paused instead of failed.
                updateInterviewVideoStatus(0, classId, uploadTime)

                // A null result means no object key came back, and throwing routes that case to
                // the catch block and uploadFileFail.
                val uploadInfo = startUpload(classId, videoPath, uploadTime, description, this)
                    ?: throw IllegalStateException("upload result has no object key")

                // Progress 100 is only ever sent together with status 2, because the progress
                // callback tops out at 99.
                updateInterviewVideoStatus(2, classId, uploadTime)
                postBusEvent(
                    uploadInfo?.id,
                    null,
                    classId,
                    videoPath,
                    uploadTime,
                    100,
                    2
                )
            }
        }, catchBlock = {
            it.printStackTrace()
            uploadFileFail(
                videoPath = videoPath,
                classId,
                uploadTime
            )

            Logger.e("FileUpload", "upload resume fail")
        }, false, false)

    }

    /**
     * 开始上传
     */
    fun startUploadInterview(
        classesId: String,
        videoPath: String,
        description: String?
    ) {
        // This timestamp becomes the batch key: it is stored in the row, used to find the row
        // later and passed to the manager as the upload key.
        val uploadTime = System.currentTimeMillis()
        MainCoroutineScope.safeLaunch(action = {
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                // When offline, the row is still created, directly in failed state 3, so it
                // appears in the list and can be resumed later through resumeUploadInterview.
                insertInterviewVideo(
                    classesId = classesId,
                    uploadStatus = 3,
                    videoPath = videoPath,
                    companionContent = description,
                    uploadTime

                )
                LiveDataBus.get(CourseInterviewRefreshListEvent::class.java)
                    .postValue(CourseInterviewRefreshListEvent())
            } else {
                // The row is inserted before the refresh event so the reloaded list already
                // contains it.
                insertInterviewVideo(
                    classesId = classesId,
                    uploadStatus = 0,
                    videoPath = videoPath,
                    companionContent = description,
                    uploadTime

                )
                //展示到页面
                LiveDataBus.get(CourseInterviewRefreshListEvent::class.java)
                    .postValue(CourseInterviewRefreshListEvent())

                // The upload runs inside this coroutine, so cancelling the scope also ends the
                // upload wait.
                val uploadInfo =
                    startUpload(classesId, videoPath, uploadTime, description, this)
                        ?: throw IllegalStateException("upload result has no object key")
                updateInterviewVideoStatus(
                    2,
                    classesId,
                    uploadTime
                )

                postBusEvent(
                    uploadInfo?.id,
                    null,
                    classesId,
                    videoPath,
                    uploadTime,
                    100,
                    2
                )
            }
        }, catchBlock = {
            it.printStackTrace()
            uploadFileFail(
                videoPath = videoPath,
                classesId,
                uploadTime
            )
            Logger.e("FileUpload", "upload start fail")
        }, false, false)
    }

    /**
     * Restricts the lookup to the signed-in user and organisation; without a session both keys
     * fall back to empty strings.
     */
    internal suspend fun getInterviewVideo(classes: String, uploadTime: Long): CourseInterviewVideoEntity? {
        return BaseDatabase.instance.getInterviewVideoDao().getInterviewVideo(
            classes,
            uploadTime,
            AppSession.userInfo?.id ?: "",
            AppSession.userInfo?.orgCode ?: ""
        )
    }

    internal suspend fun insertInterviewVideo(
        classesId: String,
        uploadStatus: Int,
        videoPath: String,
        companionContent: String?,
        uploadTime: Long
    ) {
        // Stores the current user id and org code so getInterviewVideo can find this row again
        // under the same session.
        val interviewItem = CourseInterviewVideoEntity(
            classesId = classesId,
            videoPath = videoPath,
            companionContent = companionContent,
            uploadState = uploadStatus,
            orgId = AppSession.userInfo?.orgCode,
            userId = AppSession.userInfo?.id,
            uploadTime = uploadTime,
        )

        BaseDatabase
            .instance
            .getInterviewVideoDao()
            .insertInterviewVideo(interviewItem)
    }

    /**
     * 开始上传
     */
    internal suspend fun startUpload(
        classesId: String,
        mVideoPath: String,
        uploadTime: Long,
        description: String?,
        coroutineScope: CoroutineScope
    ): CourseInterviewUploadInfoEntity? {

        // Gets or creates the manager for this class, so later pause and stop calls can reach it
        // through uploadManagers.
        var uploadManager: FileBreakpointUploadManager? = uploadManagers.get(classesId)

        if (uploadManager == null) {
            uploadManager = FileBreakpointUploadManager()
            uploadManagers[classesId] = uploadManager
        }

        val uploadResult = uploadManager.uploadFile(
            FilePathHolder(
                mVideoPath
            ), uploadTime.toString(),
            coroutineScope
        ) { progress ->
            val percentage = if (progress.transferPercentage < 100) {
                progress.transferPercentage
            } else {
                99
            }
            postBusEvent(
                null,
                null,
                classesId,
                mVideoPath,
                uploadTime,
                percentage,
                0
            )
            // Not awaited: the write is launched in its own coroutine, so the callback returns
            // without waiting for the database.
            updateInterviewVideoProgress(
                percentage,
                classesId,
                uploadTime
            )
        }
        // The result map is keyed by the local path given to FilePathHolder. Every "data/" segment
        // is removed, so an objectKey "data/v/a.mp4" becomes "v/a.mp4".
        val obsUploadResult = uploadResult.obsUploadResult
        val obsUrl = obsUploadResult.get(mVideoPath)
        val serverVideoUrl = obsUrl?.result?.objectKey?.replace("data/", "") //服务器视频路径
        Logger.d("FileUpload", "upload obsResult:" + serverVideoUrl)
        // The server path is saved before the record call, so if addInterviewRecord throws,
        // uploadFileFail finds a non-blank videoUrl and keeps the row at 99 with status 3.
        serverVideoUrl?.let { toServerVideoUrl ->
            //更新课堂上传视频路径
            updateInterviewVideoStatusUrl(toServerVideoUrl, classesId, uploadTime)
            //访谈上传
            val interviewUploadInfo =
                addInterviewRecord(classesId, description, uploadTime, toServerVideoUrl)

            return interviewUploadInfo
        }
        // Reached when the map has no entry for the path or the entry has no object key.
        return null
    }

    private fun updateInterviewVideoProgress(progress: Int, classesId: String, uploadTime: Long) {
        MainCoroutineScope.launch {
            // Callback values are already clamped to 99, so this check only guards other callers.
            if (progress < 100) {
                BaseDatabase
                    .instance
                    .getInterviewVideoDao()
                    .updateInterviewVideoProgress(progress, classesId, uploadTime)
            }
        }
    }


    /**
     * 更新视频的上传链接
     */
    private suspend fun updateInterviewVideoStatusUrl(videoUrl: String, classesId: String, uploadTime: Long) {
        BaseDatabase
            .instance
            .getInterviewVideoDao()
            .updateInterviewVideoStatus(videoUrl, classesId, uploadTime)
    }

    /**
     * 停止所有上传
     */
    fun stopAllUploadInterview() {
        // Cancels every batch of every manager, and the managers stay in the map for reuse. Rows
        // are then paused by one DAO call that takes no class id.
        uploadManagers.forEach { it.value.cancelAllUpload() }
        MainCoroutineScope.launch {
            updateInterviewVideoPause()
        }
    }

    /**
     * 上传失败处理
     */
    internal fun uploadFileFail(
        videoPath: String,
        classId1: String,
        uploadTime: Long
    ) {
        //更新上传失败的状态
        MainCoroutineScope.launch {
            // If no row matches the current user, class id and uploadTime, nothing is written or
            // posted.
            val uploadVideo = getInterviewVideo(classId1, uploadTime)
            val serverUrl = uploadVideo?.videoUrl
            uploadVideo?.let {
                // A row that is paused, has reached 100, or already has a server path is never
                // downgraded here. The one change among these is a row at exactly 99 with a server
                // path, which becomes failed (3) and is rebroadcast with that path. For example,
                // state 0, progress 99 and videoUrl "v/a.mp4" gives progress 99 with status 3.
                if (it.uploadState == 1
                    || (it.uploadProgress ?: 0) >= 100
                    || (serverUrl?.isNotBlank() == true)
                ) {
                    uploadVideo.uploadProgress?.let { progress ->
                        if (progress == 99 && serverUrl != null) {
                            //因为设计把100作为提交状态对应的进度值
                            //接口调用失败后 进度值会置为99
                            BaseDatabase
                                .instance
                                .getInterviewVideoDao()
                                .updateInterviewVideoProgressAndStatus(
                                    99,
                                    3,
                                    classId1,
                                    uploadTime
                                )

                            postBusEvent(
                                null,
                                serverUrl,
                                classId1,
                                videoPath,
                                uploadTime,
                                99,
                                3
                            )
                        }
                    }
                } else {
                    // Otherwise the result depends on the local file: 3 if it still exists, 4 if
                    // it is gone. For example, a row at progress 40 whose file was deleted gets
                    // status 4, and its event still shows 40.
                    val uploadStatus = if (File(videoPath).exists()) {
                        updateInterviewVideoStatus(
                            3,
                            classId1,
                            uploadTime
                        )
                        3
                    } else {
                        //找不到视频
                        updateInterviewVideoStatus(
                            4,
                            classId1,
                            uploadTime
                        )
                        4
                    }

                    postBusEvent(
                        null,
                        null,
                        classId1,
                        videoPath,
                        uploadTime,
                        uploadVideo.uploadProgress ?: 0,
                        uploadStatus
                    )
                }
            }
        }
    }


    /**
     * Sends a record with a null id to the model; the id of the returned entity is what the
     * success events carry.
     */
    suspend fun addInterviewRecord(
        classesId: String,
        description: String?,
        uploadTime: Long,
        toServerVideoUrl: String?
    ): CourseInterviewUploadInfoEntity {
        return courseInterviewModel.uploadInterviewInfo(
            CourseInterviewUploadInfoEntity(
                null,
                classesId,
                description,
                uploadTime,
                toServerVideoUrl
            )
        )
    }

    /**
     * Deletes the row by its local id only; no upload manager is touched.
     */
    suspend fun deleteInterviewVideo(id: Int) {
        BaseDatabase.instance.getInterviewVideoDao().deleteInterviewVideo(id)
    }


    // 状态: 0 上传中, 1 暂停, 2 已提交, 3 上传失败, 4 找不到视频
    suspend fun updateInterviewVideoStatus(status: Int, classesId: String, uploadTime: Long) {
        BaseDatabase.instance.getInterviewVideoDao().updateInterviewVideoStatus(
            status,
            classesId,
            uploadTime
        )
    }

    /**
     * Uses the DAO's bulk pause, called by stopAllUploadInterview after every manager has been
     * cancelled.
     */
    suspend fun updateInterviewVideoPause() {
        BaseDatabase.instance.getInterviewVideoDao().updateInterviewVideoPause()
    }


}
