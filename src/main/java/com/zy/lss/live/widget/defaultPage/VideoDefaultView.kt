/*
 * Shows an overlay on a video player that switches among hidden, loading, error and over states.
 * The layout's data binding reads the observable flags and message held here, so
 * updateDefaultStatus only flips those observables and the bound views follow. Reload clicks pass
 * through reloadClick to whatever command the caller puts in reloadBinding.
 */
package com.zy.lss.live.widget.defaultPage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.live.R
import com.zy.lss.live.constant.VideoDefaultStatus
import com.zy.lss.live.databinding.VideoDefaultLayoutBinding
import unnamed.BindingCommand
import unnamed.BindingCommands

/**
 * @description 视频播放器默认页面
 */
class VideoDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: VideoDefaultLayoutBinding? = null
    val showDefault = ObservableBoolean(false)
    val showError = ObservableBoolean(false)
    val showLoading = ObservableBoolean(false)
    val showReload = ObservableBoolean(true)
    val errorMessage = ObservableField<String>()
    var reloadBinding: BindingCommand<Unit>? = null
    var status: VideoDefaultStatus = VideoDefaultStatus.DEFAULT_NORMAL
    /**
     * Reads reloadBinding at click time, so the command can be set or swapped after inflation;
     * while it is null a click does nothing.
     */
    val reloadClick = BindingCommands.bindingAction {
        reloadBinding?.execute()
    }

    init {
        // In the layout editor the layout is inflated without data binding, so binding stays null
        // and the observables are wired to no view.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_default_layout, this, true)
        } else {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.video_default_layout,
                    this,
                    true
                )
            // The binding holds these same observable instances, so later set() calls on them
            // update the inflated views without touching binding again.
            binding?.showDefault = showDefault
            binding?.showError = showError
            binding?.showLoading = showLoading
            binding?.errorMessage = errorMessage
            binding?.showReload = showReload
            binding?.reloadClick = reloadClick
        }
    }

    /**
     * 更新默认页面状态
     */
    fun updateDefaultStatus(status: VideoDefaultStatus, errorMessage: String?) {
        // DEFAULT_NORMAL only clears showDefault and leaves the error, loading, reload and message
        // values as they were; DEFAULT_LOADING leaves showReload and the message untouched.
        when (status) {
            VideoDefaultStatus.DEFAULT_NORMAL -> {
                showDefault.set(false)
            }
            VideoDefaultStatus.DEFAULT_LOADING -> {
                showDefault.set(true)
                showError.set(false)
                showLoading.set(true)
            }
            VideoDefaultStatus.DEFAULT_ERROR -> {
                showDefault.set(true)
                showReload.set(true)
                showError.set(true)
                showLoading.set(false)
                this.errorMessage.set(errorMessage)
            }
            VideoDefaultStatus.DEFAULT_OVER -> {
                showDefault.set(true)
                // showReload stays false until a later DEFAULT_ERROR sets it back to true, so the
                // reload button stays hidden only in the over state.
                showReload.set(false)
                showError.set(true)
                showLoading.set(false)
                this.errorMessage.set(errorMessage)
            }
        }
        // Stored after the flags are written; the previous value is never read, so repeating a
        // status just rewrites the same flags.
        this.status = status
    }

}
