/*
 * Bundles a cache video entity with an integer error code, compared by value.
 */
package com.zy.lss.live.event

import com.zy.lss.base.database.entity.CacheVideoEntity

data class VideoCacheDownloadFailEvent(val cacheVideoEntity: CacheVideoEntity, val errorCode: Int)
