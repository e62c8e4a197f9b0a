/*
 * Fetches OBS credentials through a Retrofit service and uploads local files to the OBS bucket in
 * one of two ways. The first is a resumable multipart upload whose client is cached under a
 * caller-supplied time string. The second is a single put whose client is built per call and
 * remembered in obsClient. Both wrap a blocking SDK call in suspendCancellableCoroutine, so the
 * upload runs on the calling coroutine's thread and resumes with the object key and URL once the
 * SDK returns. Cancellation closes the matching client on the IO dispatcher, and closeObsClient is
 * the shared cleanup path for both kinds of client.
 */
package com.zy.lss.upload.repository

import androidx.lifecycle.MutableLiveData
import com.obs.services.ObsClient
import com.obs.services.model.ProgressListener
import com.obs.services.model.ProgressStatus
import com.obs.services.model.PutObjectRequest
import com.obs.services.model.UploadFileRequest
import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import com.zy.lss.upload.entity.ObsAccessKey
import com.zy.lss.upload.entity.ObsObjectResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import unnamed.ApiConstants
import unnamed.FilePathUtils
import unnamed.Logger
import unnamed.MainCoroutineScope
import unnamed.UploadService

//分片上传大文件
class FileUploadModel {

    /**
     * Created on first use, so RetrofitClient is only touched once credentials or uploads need the
     * service.
     */
    private val service by lazy { RetrofitClient.getInstance().create(UploadService::class.java) }

    suspend fun getObsAsKey() = check(service.getObsAsKey())

    suspend fun uploadToObsBreakpoint(
        path: String,
        fileTimeMillis: String,
        accessKey: ObsAccessKey?,
        listener: ProgressListener?
    ): ObsObjectResult {
        return suspendCancellableCoroutine { cont ->
            val file = File(path)
            // The key joins the time string and file name, so "123" and a.mp4 give
            // "data/123_a.mp4"; the same pair always targets the same object.
            val objectKey = "data/${fileTimeMillis}_${file.name}"
            // A client cached under fileTimeMillis is reused; a new one is built from the
            // credentials only when the entry is missing or was set to null by closeObsClient.
            var client = clientCache[fileTimeMillis]
            if (client == null) {
                client = ObsClient(
                    accessKey?.access,
                    accessKey?.secret,
                    accessKey?.securitytoken,
                    ApiConstants.OBS_ENDPOINT
                )
                synchronized(clientCache) {
                    clientCache[fileTimeMillis] = client
                }
            }
            // Files are split into 1 MiB (1,048,576-byte) parts sent by up to 10 tasks, so a 25
            // MiB file gives 25 parts. The checkpoint file for fileTimeMillis records finished
            // parts, so a later call with that value continues from there.
            val request = UploadFileRequest("kuaijisishu", objectKey).apply {
                uploadFile = path
                //并发数
                taskNum = 10
                //分段大小
                partSize = 1024 * 1024L
                //断点续传
                isEnableCheckpoint = true
                checkpointFile = FilePathUtils.getCheckpointFile(fileTimeMillis)
                listener?.run { progressListener = this }
            }
            // On cancellation only the client cached under this time string is closed, and its
            // cache entry is cleared.
            cont.invokeOnCancellation {
                Logger.d(TAG, "upload obs cancel ==> file: ${file.name}")
                closeObsClient(fileTimeMillis)
            }
            // The call blocks until every part is done; resume runs only after it returns, and an
            // exception it throws propagates to the caller.
            val result = client.uploadFile(request)
            cont.resume(ObsObjectResult(result.objectKey, result.objectUrl))
        }
    }

    //普通上传大文件
    var obsClient: ObsClient? = null
    /**
     * Maps each fileTimeMillis to its multipart client; writes happen inside synchronized blocks
     * on the map.
     */
    private val clientCache = HashMap<String, ObsClient?>()
    suspend fun uploadToObs(
        path: String,
        accessKey: ObsAccessKey?,
        data: MutableLiveData<Float>? = null
    ): ObsObjectResult {
        return suspendCancellableCoroutine { cont ->
            val file = File(path)
            // The current time makes each call write a fresh object key, so nothing is resumed
            // here.
            val objectKey = "data/${System.currentTimeMillis()}_${file.name}"
            // Each call has its own client, closed when its upload ends; obsClient keeps the
            // latest one.
            val client = ObsClient(
                accessKey?.access,
                accessKey?.secret,
                accessKey?.securitytoken,
                ApiConstants.OBS_ENDPOINT
            )
            // Each call overwrites this field, so closeObsClient() without an argument reaches
            // only the most recent single-put client.
            obsClient = client
            val request = PutObjectRequest("kuaijisishu", objectKey).apply {
                this.file = file
                progressListener = UploadProgressListener(data)
            }
            cont.invokeOnCancellation {
                Logger.d(TAG, "upload obs cancel ==> file: ${file.name}")
                MainCoroutineScope.launch(CoroutineDispatchers.IO) { client.close() }
            }
            // The finally block closes the client whether putObject succeeds or throws.
            val result = try {
                client.putObject(request)
            } finally {
                client.close()
            }
            cont.resume(ObsObjectResult(result.objectKey, result.objectUrl))
            Logger.d(TAG, "upload obs success ==> file url: ${result.objectUrl}")
        }
    }

    private class UploadProgressListener(private val data: MutableLiveData<Float>?) :
        ProgressListener {
        override fun progressChanged(status: ProgressStatus) {
            // Maps the SDK percentage from 0–100 onto 0–1, so 45 becomes 0.45; postValue lets the
            // upload thread update the LiveData.
            data?.postValue(status.transferPercentage / 100f)
            Logger.d(TAG, "upload obs upload ==> progress: ${status.transferPercentage}")
        }
    }

    //关闭客户端
    fun closeObsClient(uploadTime: String? = null) {
        // Closing runs on the IO dispatcher, so callers such as cancellation handlers return at
        // once.
        MainCoroutineScope.launch(CoroutineDispatchers.IO) {
            // With no time string, the latest single-put client is closed. Otherwise, the cached
            // multipart client is closed and its entry is set to null, so the next upload under
            // that key builds a new client.
            if (uploadTime == null && obsClient != null) {
                obsClient?.close()
            } else {
                clientCache[uploadTime]?.close()
                synchronized(clientCache) {
                    clientCache[uploadTime ?: ""] = null
                }
            }
        }
    }

    companion object {
        private const val TAG = "FileUpload"
    }
}
