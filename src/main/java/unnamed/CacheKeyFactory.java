package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Provides custom cache keys to be used in downloading and caching data.
 */
public interface CacheKeyFactory {

    /**
     * Default factory delegates to CacheKeyFactoryDefaults.defaultCacheKey for every DataSpec.
     */
    CacheKeyFactory DEFAULT = CacheKeyFactoryDefaults::defaultCacheKey;

    String buildCacheKey(DataSpec dataSpec);

}
