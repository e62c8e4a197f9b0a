/*
 * Uploads one file path to OBS storage and reports the results. The public uploadFile fetches an
 * access key if none is cached. It then starts an async job in the caller's scope, which runs the
 * private uploadFile on the IO dispatcher. It records that job in uploadTasks under
 * fileTimeMillis, awaits it, and always closes the client for that key. Each result is stored in
 * uploadCache under its file path, and the whole map is returned.
 */
package com.zy.lss.upload

import android.webkit.URLUtil
import com.obs.services.exception.ObsException
import com.obs.services.model.ProgressListener
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.upload.entity.ObsAccessKey
import com.zy.lss.upload.entity.ObsUploadResult
import com.zy.lss.upload.repository.FileUploadModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import unnamed.FilePathHolder
import unnamed.FilePathUtils
import unnamed.Logger

class FileBreakpointUploadManager {

    /**
     * Cached across calls; null makes the next public uploadFile fetch a new key from uploadModel.
     */
    var obsAccessKey: ObsAccessKey? = null

    private val uploadModel by lazy {
        FileUploadModel()
    }

    /**
     * Shared by every upload and never cleared in this class, so the returned result also holds
     * earlier paths. Writes are synchronized because jobs store into it from IO threads.
     */
    internal val uploadCache: HashMap<String, Any> by lazy {
        HashMap<String, Any>()
    }

    private fun concurrentUploadAsync(
        uploadConfig: FilePathHolder,
        fileTimeMillis: String,
        coroutineScope: CoroutineScope,
        progressListener: ProgressListener
    ): Deferred<Unit> {
        return coroutineScope.async {
            // A job whose scope is already cancelled ends without storing a result, so await
            // returns normally.
            if (!isActive) return@async
            try {
                withContext(Dispatchers.IO) {
                    val result = uploadFile(uploadConfig, fileTimeMillis, progressListener)
                    synchronized(uploadCache) {
                        uploadCache[uploadConfig.filePath] = result
                    }
                }
            } catch (e: Throwable) {
                // 访问密钥失效时清空，下次上传重新获取
                if (e is ObsException && e.errorCode == "InvalidAccessKeyId") {
                    obsAccessKey = null
                }
                // Rethrown so the await in uploadFile fails too.
                throw e
            }
        }
    }

    /**
     * Keyed by fileTimeMillis, so reusing a key replaces the earlier job entry.
     */
    val uploadTasks = HashMap<String, Deferred<Unit>?>()

    fun cancelAllUpload() {
        uploadTasks.forEach {
            it.value?.cancel()
        }
        uploadTasks.clear()
    }

    fun cancelUpload(uploadTime: String) {
        uploadTasks[uploadTime]?.cancel()
        // The entry is kept with a null value rather than removed; cancelAllUpload clears all
        // entries.
        uploadTasks[uploadTime] = null
    }

    suspend fun uploadFile(
        config: FilePathHolder,
        fileTimeMillis: String,
        coroutineScope: CoroutineScope,
        progressListener: ProgressListener
    ): FileUploadResult {
        val path = config.filePath
        var size = 0L
        // Only non-empty local paths are measured; URLs and empty paths log size 0. The !! throws
        // if checkPath returns null.
        if (path.isNotEmpty() && !URLUtil.isNetworkUrl(path)) {
            size = File(
                FilePathUtils
                    .checkPath(BaseApplication.instance, path)!!
            ).length()
        }
        // For example, 5242880 bytes logs as 5.0M.
        Logger.d("FileUpload", "upload $path with size ${size / 1024.0f / 1024}M")
        if (obsAccessKey == null) {
            obsAccessKey = uploadModel.getObsAsKey()
        }
        try {
            // await rethrows the job's failure or cancellation, and the finally block still closes
            // the client.
            concurrentUploadAsync(
                config,
                fileTimeMillis,
                coroutineScope,
                progressListener
            ).also { uploadTasks[fileTimeMillis] = it }.await()
        } finally {
            uploadModel.closeObsClient(fileTimeMillis)
        }
        return FileUploadResult(uploadCache)
    }

    /**
     * 这里的封装主要是把上传任务细分，文件路径 + 上传结果
     */
    private suspend fun uploadFile(config: FilePathHolder, fileTimeMillis: String, progressListener: ProgressListener): ObsUploadResult {
        val obsObjectResult =
            uploadModel.uploadToObsBreakpoint(config.filePath, fileTimeMillis, obsAccessKey, progressListener)
        return ObsUploadResult(obsObjectResult)
    }
}
