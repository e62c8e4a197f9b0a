package unnamed

import com.bumptech.glide.load.model.GlideUrl

/**
 * An image URL that Glide caches under [cacheKey] instead of the URL itself, so a signed address
 * that changes on each request still hits the cache.
 */
class CacheGlideUrl(url: String?, private val cacheKey: String) : GlideUrl(url ?: cacheKey) {
    override fun getCacheKey(): String = cacheKey
}
