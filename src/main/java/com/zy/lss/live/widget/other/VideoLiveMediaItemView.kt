/*
 * Displays one participant's tile in a live video session, either the local camera preview or a
 * remote video stream. Both views come from one data-binding layout, and the caller picks a mode:
 * setMediaTypeLocal switches to the camera view, while setMediaModel fills in name, tag and mic
 * state for a remote stream. The view tag identifies the tile.
 */
package com.zy.lss.live.widget.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.zy.lss.base.entity.getName
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding
import unnamed.FlowDownloadConfig

class VideoLiveMediaItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Starts true; only setMediaTypeLocal sets it to false, and nothing here sets it back.
     */
    var isRemoteMedia = true

    /**
     * Passing true attaches the inflated layout to this frame during construction.
     */
    private var binding: VideoBjyLiveMediaItemLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_bjy_live_media_item_layout, this, true)

    val cameraView: LPCameraView
        get() = binding.localCameraView

    val videoView: LPVideoView
        get() = binding.remoteVideoView

    fun setMediaModel(mediaModel: IMediaModel) {
        // Visibility of the camera and video views is not changed here, unlike in
        // setMediaTypeLocal.
        binding.remoteVideoView.setAspectRatio(LPConstants.LPAspectRatio.Fill)
        binding.userNameText.text = mediaModel.user.name
        tag = mediaModel.mediaId
        updateAudioStatus(mediaModel.isAudioOn)
    }

    fun setMediaTypeLocal() {
        isRemoteMedia = false
        binding.localCameraView.visibility = View.VISIBLE
        binding.remoteVideoView.visibility = View.GONE
        binding.localCameraView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
        binding.localCameraView.setAspectRatio(LPConstants.LPAspectRatio.Fill)
        // The local tile is tagged with an Int resource id, while remote tiles carry mediaId, so
        // code that compares tags must expect both kinds.
        tag = R.string.video_camera_view_tag_me
        // If userInfo is null, getName is skipped and null is passed as the format argument.
        binding.userNameText.text = string(R.string.video_mic_me, FlowDownloadConfig.userInfo?.getName(true))
    }

    fun showDefault(show: Boolean) {
        // GONE removes the placeholder from layout, rather than only hiding it.
        binding.cameraCloseDefaultLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateAudioStatus(isOpen: Boolean) {
        if (isOpen) {
            binding.micAudioIcon.setImageResource(R.drawable.video_icon_mic_audio_open)
        } else {
            binding.micAudioIcon.setImageResource(R.drawable.video_icon_mic_audio_close)
        }
    }
}
