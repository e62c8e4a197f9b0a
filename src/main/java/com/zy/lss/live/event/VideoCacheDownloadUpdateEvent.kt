/*
 * Holds a single integer type; two instances with equal type are equal.
 */
package com.zy.lss.live.event

data class VideoCacheDownloadUpdateEvent(val type:Int)
