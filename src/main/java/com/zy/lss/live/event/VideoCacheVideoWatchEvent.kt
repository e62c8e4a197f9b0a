/*
 * Four nullable fields, each required in the constructor, with value equality and copy.
 */
package com.zy.lss.live.event

data class VideoCacheVideoWatchEvent(val classesId: String?, val vid: String?, val scheduleId: String?, val lastWatchTime: Long?)
