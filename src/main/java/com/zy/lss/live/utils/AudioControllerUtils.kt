/*
 * Reads and writes the music stream volume as a percentage, scaling by the stream's maximum index
 * from an AudioManager fetched on first use.
 */
package com.zy.lss.live.utils

import android.content.Context
import android.media.AudioManager
import com.zy.lss.basehabit.BaseApplication

/**
 * 媒体音量，按 0..100 的百分比读写
 */
object AudioControllerUtils {

    private val audioManager: AudioManager by lazy {
        BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun getVolume(): Int {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (max <= 0) return 0
        // Integer division truncates: max 15 and index 7 give 700 / 15 = 46.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max
    }

    fun setVolume(level: Int) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Adding 99 rounds up, so 46 gives (690 + 99) / 100 = 7 and a read followed by a write
        // keeps the index; 0 stays 0.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (level.coerceIn(0, 100) * max + 99) / 100, 0)
    }
}
