/*
 * Holds two plain integers, tab and type, with value-based equality and copy.
 */
package com.zy.lss.live.event

data class VideoCacheDownloadItemHandleEvent(val tab:Int, val type: Int)
