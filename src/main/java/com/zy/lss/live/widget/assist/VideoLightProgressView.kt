/*
 * Overlay that shows the current brightness as text from a data-binding layout. In the layout
 * editor the layout is inflated without binding, so binding stays null and setViewLightValue does
 * nothing there.
 */
package com.zy.lss.live.widget.assist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoPlayerMediaLightProgressBinding

class VideoLightProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var binding: VideoPlayerMediaLightProgressBinding? = null

    init {
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.video_player_media_light_progress, this, true)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_player_media_light_progress, this, true)
        }
    }

    fun setViewLightValue(volume: Int, percent: Boolean) {
        // percent true hides the whole inflated layout, but the text below is still refreshed.
        binding?.root?.visibility = if (percent) GONE else VISIBLE
        // Formats through the same video_player_audio_progress resource as the volume view.
        binding?.lightText?.text = string(R.string.video_player_audio_progress, volume)
    }

}
