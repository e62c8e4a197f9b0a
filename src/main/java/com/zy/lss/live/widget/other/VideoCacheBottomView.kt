/*
 * Bottom bar wrapping the video cache download layout, with setters for the delete and select-all
 * actions, their text and enabled state, and the title text. Outside the layout editor nothing is
 * inflated until the first member that reads binding runs. In the editor, the constructor inflates
 * the plain layout so previews show it.
 */
package com.zy.lss.live.widget.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoCacheDownloadBottomViewLayoutBinding
import unnamed.BindingCommand
import unnamed.ClickCommandHelper

class VideoCacheBottomView : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (isInEditMode) {
            LayoutInflater.from(context)
                .inflate(R.layout.video_cache_download_bottom_view_layout, this, true)
        }
    }

    /**
     * Inflated and attached to this view on first access; every accessor below goes through it, so
     * the first call to any of them triggers inflation.
     */
    private val bindingLazy: Lazy<VideoCacheDownloadBottomViewLayoutBinding> =
        lazy {
            DataBindingUtil.inflate<VideoCacheDownloadBottomViewLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.video_cache_download_bottom_view_layout,
                this,
                true
            )
        }

    private val binding: VideoCacheDownloadBottomViewLayoutBinding
        get() = bindingLazy.value

    /**
     * Exposes the inner MotionLayout so callers can work with it directly.
     */
    val motionLayout: MotionLayout
        get() = binding.motionLayout

    fun setDeleteClickCommand(command: BindingCommand<Unit>) {
        ClickCommandHelper.onClickCommand(
            binding.deleteText,
            command
        )
    }

    fun setDeleteEnable(enable: Boolean){
        binding.deleteText.isEnabled = enable
    }

    fun setSelectAllClickCommand(command: BindingCommand<Unit>) {
        //取消/全选
        ClickCommandHelper.onClickCommand(
            binding.selectAllText,
            command
        )
    }

    fun setSelectAllText(text: String) {
        binding.selectAllText.text = text
    }

    /**
     * Writes into titleText, so the size string is shown as the bar's title.
     */
    fun setSizeText(size: String) {
        binding.titleText.text = size
    }
}
