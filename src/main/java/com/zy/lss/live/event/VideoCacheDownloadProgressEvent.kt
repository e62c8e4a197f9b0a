/*
 * All three fields are nullable; progress and currentSize default to zero when omitted.
 */
package com.zy.lss.live.event

import com.zy.lss.base.database.entity.CacheVideoEntity

data class VideoCacheDownloadProgressEvent(val cacheVideoEntity: CacheVideoEntity?, val progress: Int? = 0, val currentSize: Long? = 0)
