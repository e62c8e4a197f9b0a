/*
 * Shows the live-stream mic controls and reports user actions to a MicOperateListener. speakStatus
 * picks which of three layouts is visible: 0 shows the request icon, 1 the cancel layout, 2 the
 * speaking layout with camera and microphone toggles. User taps update local state at once and
 * notify the listener, while the host reports outside changes back through updateSpeakStatus,
 * updateVideoStatus and updateAudioStatus. Requests only show a waiting toast until
 * playVideoSuccess has been called.
 */
package com.zy.lss.live.widget.operation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoMicOperationViewLayoutBinding
import unnamed.MicOperateListener
import unnamed.toast

/**
 * 直播连麦操作：举手申请、取消申请、连麦中开关摄像头/麦克风、下麦
 */
class VideoMicOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 连麦状态，0 未连麦 1 申请中 2 连麦中
     */
    var speakStatus = 0
        private set

    /**
     * 主播是否已开始直播，开始前不能申请
     */
    private var playStarted = false

    /**
     * Current camera and microphone state; each toggle sends the inverse of its flag to the
     * listener.
     */
    private var videoOn = false
    private var audioOn = false

    private var listener: MicOperateListener? = null

    /**
     * Drives the expanded options panel through the binding; the arrow flips it, and any status
     * other than 2 collapses it.
     */
    private val showMoreObservable = ObservableBoolean(false)

    var binding: VideoMicOperationViewLayoutBinding? = null

    init {
        // In the layout editor the layout is inflated without data binding, so binding stays null,
        // no click handlers are set and every binding?. call does nothing.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_mic_operation_view_layout, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.video_mic_operation_view_layout, this, true
            )
            binding?.setShowMoreObservable(showMoreObservable)
            binding?.videoInitIcon?.setOnClickListener { requestSpeak() }
            binding?.requestHangupIcon?.setOnClickListener { cancelRequest() }
            binding?.hangupIcon?.setOnClickListener { showHangupDialog() }
            binding?.arrowIcon?.setOnClickListener { showMoreObservable.set(!showMoreObservable.get()) }
            // The listener is told first, then the icon and toast update with authorized false,
            // without waiting for any result.
            binding?.moreButton?.setOnClickListener {
                listener?.operateCamera(!videoOn)
                updateVideoStatus(!videoOn, false)
            }
            binding?.moreLabel?.setOnClickListener {
                listener?.operateAudio(!audioOn)
                updateAudioStatus(!audioOn, false)
            }
            // Starts in status 0, showing only the request icon.
            updateSpeakStatus(0)
        }
    }

    fun setOnMicOperationListener(listener: MicOperateListener) {
        this.listener = listener
    }

    /**
     * 主播开始直播
     */
    fun playVideoSuccess() {
        playStarted = true
    }

    /**
     * Before playVideoSuccess only a toast appears; afterwards the view switches to status 1
     * before the listener is asked.
     */
    private fun requestSpeak() {
        if (!playStarted) {
            R.string.video_preparing_wait.toast()
            return
        }
        updateSpeakStatus(1)
        listener?.requestSpeak()
    }

    /**
     * Goes straight back to status 0, with no playStarted check.
     */
    private fun cancelRequest() {
        updateSpeakStatus(0)
        listener?.cancelRequest()
    }

    /**
     * speakStatus is not changed here; the layout only leaves status 2 when updateSpeakStatus is
     * called again.
     */
    private fun showHangupDialog() {
        val activity = context as? FragmentActivity
        // Without a FragmentActivity there is nowhere to show the dialog, so the user leaves at once.
        if (activity == null) {
            listener?.hangupSpeak()
            return
        }
        ConfirmDialog()
            .setMessage(string(R.string.video_mic_hangup_request))
            .setNegativeButton(string(R.string.video_mic_hangup_request_cancel))
            .setPositiveButton(string(R.string.video_mic_hangup_request_confirm)) { _, _ ->
                listener?.hangupSpeak()
            }
            .create()
            .show(activity)
    }

    /**
     * 更新连麦状态
     * @param status 0 未连麦 1 申请中 2 连麦中
     */
    fun updateSpeakStatus(status: Int) {
        speakStatus = status
        // Exactly one of the three layouts is visible for 0, 1 or 2; any other value hides all
        // three.
        binding?.let {
            it.videoInitIcon.visibility = if (status == 0) VISIBLE else GONE
            it.requestingLayout.visibility = if (status == 1) VISIBLE else GONE
            it.speakingLayout.visibility = if (status == 2) VISIBLE else GONE
        }
        // No toast is shown on entering status 2; any other status collapses the options panel.
        if (status == 2) {
            // 上麦时摄像头和麦克风默认打开
            videoOn = true
            audioOn = true
            binding?.moreButton?.setImageDrawable(drawable(R.drawable.video_icon_mic_camera_open))
            binding?.moreLabel?.setImageDrawable(drawable(R.drawable.video_icon_mic_audio_open))
        } else {
            showMoreObservable.set(false)
        }
    }

    /**
     * 更新摄像头状态
     * @param authorized true 为老师操作
     */
    fun updateVideoStatus(enabled: Boolean, authorized: Boolean) {
        videoOn = enabled
        binding?.moreButton?.setImageDrawable(
            drawable(if (enabled) R.drawable.video_icon_mic_camera_open else R.drawable.video_icon_mic_camera_close)
        )
        // Picks one of four toasts; for example authorized true with enabled false gives the
        // teacher camera-closed message.
        when {
            authorized && enabled -> R.string.video_camera_open_teacher_toast
            authorized -> R.string.video_camera_close_teacher_toast
            enabled -> R.string.video_camera_open_toast
            else -> R.string.video_camera_close_toast
        }.toast()
    }

    /**
     * 更新麦克风状态
     * @param authorized true 为老师操作
     */
    fun updateAudioStatus(enabled: Boolean, authorized: Boolean) {
        // Mirrors updateVideoStatus for the microphone: flag, icon, then one of four toasts.
        audioOn = enabled
        binding?.moreLabel?.setImageDrawable(
            drawable(if (enabled) R.drawable.video_icon_mic_audio_open else R.drawable.video_icon_mic_audio_close)
        )
        when {
            authorized && enabled -> R.string.video_mic_open_teacher_toast
            authorized -> R.string.video_mic_close_teacher_toast
            enabled -> R.string.video_mic_open_toast
            else -> R.string.video_mic_close_toast
        }.toast()
    }
}
