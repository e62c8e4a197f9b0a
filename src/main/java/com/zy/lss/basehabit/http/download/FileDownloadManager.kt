/*
 * Downloads a URL over OkHttp on a two-thread pool, streaming the body into a temporary file that
 * replaces the target only after the whole body is read. Progress, success and failure are posted
 * to the main looper, so listeners run on the main thread. The text variant saves into the app
 * cache and passes the file's content in place of its path.
 */
package com.zy.lss.basehabit.http.download

import android.os.Handler
import android.os.Looper
import com.zy.lss.basehabit.BaseApplication
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * 文件下载: fetches a URL into a file on a background thread; progress (percent), success and
 * failure are reported on the main thread.
 */
object FileDownloadManager {

    interface DownloadListener {
        fun onFail(error: Exception)

        fun onProgress(progress: Int)

        /** [extra]: the file's path, or the text content for download(url, callback). */
        fun onSuccess(file: File?, extra: String?)
    }

    /**
     * Adds no members to DownloadListener.
     */
    interface OnDownloadListener : DownloadListener

    interface Callback : DownloadListener

    private val client by lazy { OkHttpClient() }
    /**
     * At most two downloads run at once; further calls wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The last path segment of [url], without its query. */
    @JvmStatic
    fun getNameFromUrl(url: String): String =
        url.substringBefore('?').substringAfterLast('/').ifEmpty { "download_${url.hashCode()}" }

    /**
     * Downloads a text file (into the cache folder) and hands over its content.
     */
    @JvmStatic
    fun download(url: String, callback: Callback) {
        val dir = File(BaseApplication.getInstance().cacheDir, "download")
        // The file name is the URL's last path segment before any query, so .../files/a.txt?v=2
        // gives a.txt.
        download(url, dir.absolutePath, getNameFromUrl(url), object : DownloadListener {
            override fun onFail(error: Exception) = callback.onFail(error)

            override fun onProgress(progress: Int) = callback.onProgress(progress)

            // readText decodes as UTF-8 and runs inside this callback, which is posted to the main
            // thread.
            override fun onSuccess(file: File?, extra: String?) = callback.onSuccess(file, file?.readText())
        })
    }

    /**
     * Downloads [url] to [saveDir]/[fileName]; a file of that name is replaced.
     */
    @JvmStatic
    @JvmOverloads
    fun download(url: String, saveDir: String, fileName: String = getNameFromUrl(url), listener: DownloadListener) {
        executor.execute {
            val target = File(saveDir, fileName)
            try {
                File(saveDir).mkdirs()
                val response = client.newCall(Request.Builder().url(url).build()).execute()
                response.use {
                    // A non-2xx status becomes an IOException, so it reaches onFail like any
                    // transfer error.
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
                    val body = it.body ?: throw IOException("empty body for $url")
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported.
                    val total = body.contentLength()
                    var done = 0L
                    var lastPercent = -1
                    val temp = File(saveDir, "$fileName.tmp")
                    body.byteStream().use { input ->
                        temp.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    // Example: with a total of 50000 bytes, after the first 8192
                                    // bytes are read the percent is 8192*100/50000 = 16.
                                    val percent = (done * 100 / total).toInt()
                                    // Posting only on a change caps progress callbacks at 101 per
                                    // download.
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        mainHandler.post { listener.onProgress(percent) }
                                    }
                                }
                            }
                        }
                    }
                    // Deleting first lets renameTo succeed where it cannot overwrite; a failed
                    // transfer never reaches this point, so the old target stays.
                    if (target.exists()) target.delete()
                    if (!temp.renameTo(target)) throw IOException("cannot write $target")
                }
                mainHandler.post { listener.onSuccess(target, target.absolutePath) }
            } catch (e: Exception) {
                mainHandler.post { listener.onFail(e) }
            }
        }
    }
}
