/*
 * Declares a suspending contract for reporting offline recorded-video watch duration.
 */
package com.zy.lss.course.protocol

/**
 * 上报离线录播观看时长
 */
interface Course2VideoProtocol {
    suspend fun uploadOfflineVideoWatchDuration()
}
