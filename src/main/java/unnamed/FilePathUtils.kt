package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 上传文件路径
 */
object FilePathUtils {
    /**
     * The file path to read for [path]: the path itself, or a content:// address copied into the
     * cache first; null when there is nothing to read.
     */
    @JvmStatic
    fun checkPath(context: Context, path: String?): String? {
        if (path.isNullOrEmpty()) return null
        if (!path.startsWith("content://")) return path
        val uri = Uri.parse(path)
        val target = File(context.cacheDir, "upload_" + (uri.lastPathSegment ?: path.hashCode().toString()).substringAfterLast('/'))
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
    }

    /** Where the resumable upload of [key] keeps its progress. */
    @JvmStatic
    fun getCheckpointFile(key: String): String {
        val dir = File(com.zy.lss.basehabit.BaseApplication.instance.cacheDir, "obs_checkpoint")
        dir.mkdirs()
        return File(dir, "$key.checkpoint").absolutePath
    }
}
