/*
 * Wraps one non-null cache video entity, with value-based equals and copy.
 */
package com.zy.lss.live.event

import com.zy.lss.base.database.entity.CacheVideoEntity

data class VideoCacheDownloadWaitEvent(val cacheVideoEntity: CacheVideoEntity)
