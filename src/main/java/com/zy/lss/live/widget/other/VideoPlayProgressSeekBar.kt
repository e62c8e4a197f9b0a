/*
 * Sets up a seek bar whose progress runs from 0 to 1000, drawn with the playback drawable and
 * starting disabled.
 */
package com.zy.lss.live.widget.other

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.zy.lss.live.R

/**
 * 回放/点播进度条：进度按 max(1000) 的比例显示，缓冲进度用 secondaryProgress
 */
class VideoPlayProgressSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    init {
        // With max 1000 a progress of 250 fills a quarter of the bar, so playback positions must
        // be scaled to this range.
        max = 1000
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.video_playback_seekbar_pg_drawable)
        // 未准备好播放前不能拖动，BjyPlaybackMediaController 在准备好后启用
        isEnabled = false
    }
}
