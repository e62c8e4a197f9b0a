/*
 * Overlay that shows the current volume as text from a data-binding layout. In the layout editor
 * the layout is inflated without binding, so binding stays null and setViewVolumeValue does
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
import com.zy.lss.live.databinding.VideoPlayerMediaAudioProgressBinding

class VideoAudioProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var binding: VideoPlayerMediaAudioProgressBinding? = null

    init {
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.video_player_media_audio_progress, this, true)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_player_media_audio_progress, this, true)
        }
    }

    fun setViewVolumeValue(volume: Int, percent: Boolean) {
        // percent true hides the whole inflated layout, but the text below is still refreshed.
        binding?.root?.visibility = if (percent) GONE else VISIBLE
        // The volume is the format argument of video_player_audio_progress, so its wording comes
        // from that resource.
        binding?.volumeText?.text = string(R.string.video_player_audio_progress, volume)
    }

}
