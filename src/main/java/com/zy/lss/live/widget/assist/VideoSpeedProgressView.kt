/*
 * Overlay that shows a seek position against the total duration, with a left or right icon for
 * direction. The caller passes raw position and total values; the view clamps the position and
 * formats both through formatDuration.
 */
package com.zy.lss.live.widget.assist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zy.lss.base.extensions.formatDuration
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoPlayerMediaSpeedProgressBinding

class VideoSpeedProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var binding: VideoPlayerMediaSpeedProgressBinding? = null

    init {
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.video_player_media_speed_progress, this, true)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_player_media_speed_progress, this, true)
        }
    }

    fun setViewProgressValue(progress: Int, total: Int, percent: Boolean = false, rightState: Boolean = true) {
        binding?.root?.visibility = if (percent) GONE else VISIBLE
        // rightState true shows rightIcon and hides leftIcon; false does the reverse.
        binding?.rightIcon?.visibility = if (rightState) VISIBLE else GONE
        binding?.leftIcon?.visibility = if (rightState) GONE else VISIBLE
        var pro = progress
        // Clamps to 0..total, e.g. with total 60000, -500 shows 0 and 70000 shows 60000. If total
        // is negative, the second check runs last, so pro ends up equal to total.
        if (pro < 0) pro = 0
        if (pro > total) pro = total
        // Both values go through formatDuration, so position and total appear in the same format.
        binding?.progressText?.text = string(R.string.video_player_speed_progress, formatDuration(pro.toLong()), formatDuration(total.toLong()))
    }

}
