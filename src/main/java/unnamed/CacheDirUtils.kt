package unnamed

import android.content.Context

/**
 * 缓存目录: makes sure the app's cache folders exist before anything writes into them.
 */
object CacheDirUtils {
    @JvmStatic
    fun initCacheDir(context: Context) {
        context.cacheDir?.mkdirs()
        CacheFileUtils.videoCacheFile.mkdirs()
        CacheFileUtils.videoCacheBjyFile.mkdirs()
    }
}
