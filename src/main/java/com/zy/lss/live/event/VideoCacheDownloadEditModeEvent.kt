/*
 * Pairs an integer tab with an edit flag; instances compare by value.
 */
package com.zy.lss.live.event

data class VideoCacheDownloadEditModeEvent(val tab:Int, val isEdit: Boolean)
