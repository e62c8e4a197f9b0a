/*
 * Uploads a batch of files to object storage with a bounded pool of coroutine workers, skipping
 * paths already in the cache and reporting progress weighted by bytes. uploadFiles sizes every
 * file, queues the uncached ones, fetches one access key, then starts workers that pop from a
 * single shared queue until it is empty. Each worker stores its result in uploadCache under the
 * file's path. Per-file progress sources are merged into the caller's progress, so progress and
 * totalLength are set before any worker starts.
 */
package com.zy.lss.upload

import android.webkit.URLUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.upload.entity.ObsAccessKey
import com.zy.lss.upload.entity.ObsUploadResult
import com.zy.lss.upload.repository.FileUploadModel
import java.io.File
import java.util.LinkedList
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import unnamed.FilePathHolder
import unnamed.FilePathUtils
import unnamed.Logger

class FileUploadManager {

    private val uploadModelLazy = lazy { FileUploadModel() }
    private val uploadModel
        get() = uploadModelLazy.value

    /**
     * Keyed by the raw filePath string. Any entry makes later calls on this instance skip that
     * path.
     */
    private val uploadCacheLazy = lazy { hashMapOf<String, Any>() }
    internal val uploadCache
        get() = uploadCacheLazy.value

    /**
     * These are set by uploadFiles and read by the workers and progress callbacks during that
     * call.
     */
    private var accessKey: ObsAccessKey? = null
    private var progress: MediatorLiveData<Float>? = null
    private var totalLength: Long = 0

    /**
     * @param progress optional, just for showing upload progress
     */
    suspend fun uploadFiles(
        filePaths: List<FilePathHolder>,
        coroutineScope: CoroutineScope,
        progress: MediatorLiveData<Float>? = null,
        concurrency: Int = 9
    ): FileUploadResult {
        this.progress = progress
        progress?.value = 0.0f

        totalLength = 0
        val uploadLinkList = LinkedList<FilePathHolder>()
        // A concurrency below 1 falls back to 9. Slots beyond the number of queued files stay null
        // and are skipped when awaiting.
        val maxMultiThread = if (concurrency < 1) 9 else concurrency
        val deferredList = arrayOfNulls<Deferred<Unit>?>(maxMultiThread)

        var cacheSize = 0L
        filePaths.iterator().let {
            while (it.hasNext()) {
                val filePath = it.next()
                // Empty paths and network URLs count as zero bytes, so they add nothing to
                // totalLength.
                val length: Long = if (filePath.filePath.isNotEmpty() && !URLUtil.isNetworkUrl(filePath.filePath)) {
                    val checkPath = FilePathUtils.checkPath(BaseApplication.instance, filePath.filePath)!!
                    val file = File(checkPath)
                    file.length()
                } else {
                    0
                }

                Logger.d(
                    "FileUpload",
                    "upload ${filePath.filePath} with size ${length / 1024f / 1024}M"
                )
                // Cached files are not queued, but their bytes still count, so progress starts at
                // the done share: 30 MB cached of 120 MB gives 0.25.
                if (uploadCache[filePath.filePath] == null) {
                    uploadLinkList.offer(filePath)
                } else {
                    cacheSize += length
                }
                totalLength += length
            }
        }

        Logger.d(
            "FileUpload",
            "upload cacheSize = ${cacheSize / 1024f / 1024}M"
        )
        Logger.d(
            "FileUpload",
            "upload totalSize = ${totalLength / 1024f / 1024}M"
        )

        progress?.value = if (totalLength == 0L) 0f else cacheSize / totalLength.toFloat()

        // The key is fetched once before any worker starts, and every upload in this call reuses
        // it.
        accessKey = uploadModel.getObsAsKey()

        // Starts min(concurrency, queued) workers. For example, 3 queued files with concurrency 9
        // start 3 workers.
        for (i in 0 until min(maxMultiThread, uploadLinkList.size)) {
            deferredList[i] = concurrentUploadAsync(uploadLinkList, coroutineScope)
        }

        try {
            // Workers are awaited in slot order. await rethrows a worker's failure, which skips
            // the remaining awaits.
            deferredList.iterator().let {
                while (it.hasNext()) {
                    val job = it.next()
                    job?.await()
                }
            }
        } finally {
            // Closed once every worker has finished, or as soon as one fails.
            uploadModel.closeObsClient()
        }

        // Wraps the same map, so the result also includes entries from earlier calls on this
        // instance.
        return FileUploadResult(uploadCache)
    }

    // Feeds one file's upload fraction into the overall progress, weighted by the file's length.
    internal fun createProgressLiveData(length: Long): MutableLiveData<Float>? {
        var lastUploadLength = 0f
        // Returns null when no overall progress was given or the file is empty, so such uploads
        // report nothing.
        return if (progress == null || length == 0L) {
            null
        } else {
            val progressSingle = MutableLiveData<Float>()
            progress!!.apply {
                addSource(progressSingle) { real ->
                    val trueReal = real * length
                    // Only the new bytes since the last report are added. A 40 MB file in a 200 MB
                    // batch reporting 0.5, then 0.75 adds 20/200 = 0.1, then 10/200 = 0.05.
                    progress!!.value = (progress!!.value ?: 0f) +
                            (trueReal - lastUploadLength)/totalLength
                    lastUploadLength = trueReal
                }
            }
            progressSingle
        }
    }

    private fun concurrentUploadAsync(
        uploadLinkList: LinkedList<FilePathHolder>,
        coroutineScope: CoroutineScope
    ) = coroutineScope.async {
        // Each worker loops, popping one file per pass, until the shared queue is empty or its
        // coroutine is no longer active.
        while (uploadLinkList.isNotEmpty()) {
            if (!isActive) {
                break
            }
            val config = uploadLinkList.pop()
            val checkPath = FilePathUtils.checkPath(BaseApplication.instance, config.filePath)!!
            val file = File(checkPath)
            val length = file.length()
            val progress = createProgressLiveData(length)
            // The upload and cache write run on Dispatchers.IO. The write is synchronized because
            // several workers may store results at once.
            withContext(Dispatchers.IO) {
                val url = uploadFile(config, progress)
                synchronized(uploadCache) {
                    uploadCache[config.filePath] = url
                }
            }
        }
    }

    /**
     * Uses the accessKey set by uploadFiles; before that call it passes null.
     */
    internal suspend fun uploadFile(
        filePath: FilePathHolder,
        progress: MutableLiveData<Float>?
    ): ObsUploadResult {
        val obs = uploadModel.uploadToObs(filePath.filePath, accessKey, progress)
        return ObsUploadResult(obs)
    }
}
