/*
 * Runs the media area of a live class: a main video surface, a scrolling strip of participant
 * tiles, a PPT view and a gesture overlay, all inflated from one layout. attachRoom hands over the
 * room. initLivePlayer takes the player, picks the main stream and starts it, and later stream
 * updates go through playMediaVideo and playMixedStreamVideo. startPublishStream takes the
 * recorder from the room to publish the local camera and microphone, so attachRoom must run first.
 * The lifecycle and toggle methods then either detach and reattach the recorder's devices or pause
 * and resume the main stream, depending on whether the recorder is publishing.
 */
package com.zy.lss.live.widget.mediaLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer
import com.baijiayun.livecore.wrapper.LPPlayer
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.livecore.wrapper.impl.LPPlayerImpl
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding
import com.zy.lss.live.widget.other.VideoLiveMediaItemView
import unnamed.BindingCommand

/**
 * binding stays null in edit mode, so every binding access is null-safe and does nothing in the
 * layout preview.
 */
class BjyLiveMediaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMediaLayout<LiveRoom,LPPlayer>(context, attrs) {

    private var liveRoom: LiveRoom? = null //直播房间

    private var player: LPPlayer? = null //拉流

    private var recorder: LPRecorder? = null //推流

    /**
     * Stream drawn in videoView: chosen in initLivePlayer, then replaced by teacher updates in
     * playMediaVideo or by mixed-stream updates.
     */
    private var mainMedia: IMediaModel? = null

    /**
     * Local preview tile, created only in startPublishStream; while it is null, the camera and
     * audio toggles change only the recorder.
     */
    private var localMediaView: VideoLiveMediaItemView? = null

    /**
     * Set when videoType is "triple"; it selects Fill rather than Fit scaling and is the only case
     * in which setDefaultLiveViewZ acts.
     */
    private var isTripleVideo = false // 是否是三分屏
    /**
     * Kept by operateCamera and operateAudio so that onStart reattaches only the devices left on.
     */
    private var cameraEnabled: Boolean = true//是否开启摄像头
    private var audioEnabled: Boolean = true //是否开启麦克风
    private var binding: VideoBjyLiveMediaLayoutBinding? = null

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_bjy_live_media_layout, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.video_bjy_live_media_layout,
                this,
                true
            )
        }
    }

    /**
     * Tiles are found by a tag equal to the media id; returns null if no child carries that tag.
     */
    private fun getMediaVideoView(mediaId: String): VideoLiveMediaItemView? {
        return binding?.contentLayout?.findViewWithTag(mediaId)
    }

    /**
     * 播放主讲视频
     */
    private fun playLive() {
        // Errors from playVideo are printed and dropped, so a failed start leaves the view
        // unchanged; a null mainMedia passes a null id.
        try {
            player?.playVideo(mainMedia?.mediaId, binding?.videoView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 拉流视频的z轴处理
     */
    private fun setDefaultLiveViewZ() {
        // Example: contentLayout holds the local tile and one remote tile, so childCount is 2,
        // videoView becomes a media overlay and the gesture area narrows to end at the PPT view;
        // with one child or none it covers the parent.
        if (isTripleVideo) {
            val childCount = binding?.contentLayout?.childCount ?: 0
            if (childCount > 1) {
                binding?.videoView?.setZOrderMediaOverlay(true)
                setGestureViewArea(false)
            } else {
                setGestureViewArea(true)
            }
        }
    }

    /**
     * Rebuilds the gesture view's size and constraints inside bottomLayout.
     */
    private fun setGestureViewArea(fullScreen: Boolean) {
        var leftToRight = R.id.live_ppt_view
        val params = binding?.gestureView?.layoutParams
        // Outside full screen, the END connection below sets the gesture view's width.
        params?.width = if (fullScreen) ConstraintLayout.LayoutParams.MATCH_PARENT
            else ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding?.gestureView?.layoutParams = params

        // Cloning bottomLayout first keeps its other children's constraints, since applyTo writes
        // the whole set back.
        val gestureParams = ConstraintSet()
        gestureParams.clone(binding?.bottomLayout)
        gestureParams.connect(R.id.video_gesture_view, ConstraintSet.TOP, R.id.parent, ConstraintSet.TOP)
        gestureParams.connect(R.id.video_gesture_view, ConstraintSet.START, R.id.parent, ConstraintSet.START)
        if (fullScreen) {
            leftToRight = R.id.parent
        }
        gestureParams.connect(R.id.video_gesture_view, ConstraintSet.END, leftToRight, ConstraintSet.END)
        gestureParams.connect(R.id.video_gesture_view, ConstraintSet.BOTTOM, R.id.parent, ConstraintSet.BOTTOM)
        gestureParams.applyTo(binding?.bottomLayout)
    }

    fun initBinding(singleClickBinding: BindingCommand<Unit>?) {
        binding?.singleClickBinding = singleClickBinding
    }

    /**
     * A null or empty list returns before player is stored, so later calls that check player do
     * nothing.
     */
    fun initLivePlayer(player: LPPlayer, mediaList: List<IMediaModel>?, videoType: String) {
        if (mediaList.isNullOrEmpty()) return
        // 优先老师的流，没有则取助教的流
        mainMedia = mediaList.firstOrNull { it.user.type == LPConstants.LPUserType.Teacher }
        // Example: for a list of [assistant, student] the assistant stream is chosen; for
        // [student] mainMedia stays null.
        if (mainMedia == null) {
            mainMedia = mediaList.firstOrNull { it.user.type == LPConstants.LPUserType.Assistant }
        }
        this@BjyLiveMediaLayout.player = player
        isTripleVideo = "triple" == videoType
        if (isTripleVideo) {
            binding?.videoView?.setAspectRatio(LPConstants.LPAspectRatio.Fill)
        } else {
            binding?.videoView?.setAspectRatio(LPConstants.LPAspectRatio.Fit)
        }

        // Outside triple mode the PPT view is hidden and the base class arranges the video, strip
        // and gesture views by these ids.
        if (!isTripleVideo) {
            if (binding != null) {
                binding?.pptView?.visibility = View.GONE
                initScreenModeLive(
                    binding!!.videoView, binding!!.bottomLayout,
                    R.id.live_video_view,
                    R.id.sv_other_media_list,
                    R.id.video_gesture_view,
                    R.id.parent
                )
            }
        }
        // The surface type and z-order are set before playLive so the first frame lands on a
        // top-layer surface.
        binding?.videoView?.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
        binding?.videoView?.setZOrderOnTop(true)//直播画面处于顶层
        binding?.videoView?.setZOrderMediaOverlay(true)
        // Visibility follows the chosen main media, or the first entry of the list when none was chosen.
        isVideoOn((mainMedia ?: mediaList[0]).isVideoOn)
        playLive()
    }

    val isPublishing: Boolean
        get() = recorder?.isPublishing ?: false

    val isRecorderAudioOn: Boolean
        get() = recorder?.isAudioAttached ?: false

    val isRecorderVideoOn: Boolean
        get() = recorder?.isVideoAttached ?: false

    /**
     * Inverted on purpose: containerLayout is shown when video is off and hidden when video is on.
     */
    fun isVideoOn(isOn: Boolean) {
        binding?.containerLayout?.visibility =
            if (isOn) View.GONE else View.VISIBLE
    }

    /**
     * Undoes onStop: while publishing, remote audio is unmuted and only the devices whose flags
     * are on are reattached; otherwise the paused main stream resumes.
     */
    override fun onStart(owner: LifecycleOwner) {
        val isPublishingInGroupClass = recorder != null && recorder!!.isPublishing
        if (isPublishingInGroupClass) {
            player?.muteAllRemoteAudio(false)
            if (cameraEnabled) {
                recorder?.attachVideo()
                if (localMediaView?.cameraView != null) {
                    recorder?.setPreview(localMediaView?.cameraView)
                }
                setDefaultLiveViewZ()
                localMediaView?.showDefault(false)
            }
            if (audioEnabled) {
                recorder?.attachAudio()
            }
        } else {
            if (mainMedia?.mediaId != null) {
                player?.resumeRtmpStream(mainMedia?.mediaId)
            }
        }
    }

    /**
     * While publishing, both local devices are detached and remote audio is muted; otherwise only
     * the main stream is paused.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (recorder != null && recorder!!.isPublishing) {
            recorder?.detachAudio()
            recorder?.detachVideo()
            player?.muteAllRemoteAudio(true)
        } else {
            if (mainMedia?.mediaId != null) {
                player?.pauseRtmpStream(mainMedia?.mediaId)
            }
        }
    }

    /**
     * The flag is stored even with no recorder, and the local tile's audio icon follows the
     * request either way.
     */
    override fun operateAudio(enable: Boolean) {
        audioEnabled = enable
        if (!enable && recorder != null && recorder!!.isAudioAttached) {
            recorder?.detachAudio()
        } else if (enable) {
            if (recorder == null || !recorder!!.isAudioAttached) {
                recorder?.attachAudio()
            }
        }
        localMediaView?.updateAudioStatus(enable)
    }

    /**
     * Disabling returns right after detaching. If video was never attached, only the flag changes.
     */
    override fun operateCamera(enable: Boolean) {
        cameraEnabled = enable
        if (!enable && recorder != null && recorder!!.isVideoAttached) {
            recorder?.detachVideo()
            localMediaView?.showDefault(true)
            return
        }
        if (enable) {
            // Order: attach video, bind the preview, recheck layering, then hide the tile's
            // placeholder.
            if (recorder == null || !recorder!!.isVideoAttached) {
                recorder?.attachVideo()
                if (localMediaView?.cameraView != null) {
                    recorder?.setPreview(localMediaView?.cameraView)
                }
                setDefaultLiveViewZ()
                localMediaView?.showDefault(false)
            }
        }
    }

    /**
     * Pauses the main stream and the PPT view together; resume reverses both.
     */
    override fun pause() {
        if (player != null) {
            player?.pauseRtmpStream(mainMedia?.mediaId)
        }
        pausePPTView(binding?.pptView, binding?.secondaryImage)
    }

    /**
     * Teacher updates replace the main stream. Any other user gets a tile in the strip.
     */
    fun playMediaVideo(mediaModel: IMediaModel) {
        if (mediaModel.user.type == LPConstants.LPUserType.Teacher) {
            mainMedia = mediaModel
            if (mediaModel.isVideoOn) {
                playLive()
            }
            isVideoOn(mediaModel.isVideoOn)
        } else {
            val mediaId = mediaModel.mediaId
            val mediaView = getMediaVideoView(mediaId)
            // A new tile is made when none has this id or the match is not remote. Index 1 keeps
            // the first child in place. Example: [local, A] plus B gives [local, B, A].
            if (null == mediaView || !mediaView.isRemoteMedia) {
                val itemView = VideoLiveMediaItemView(context)
                itemView.setMediaModel(mediaModel)
                if (binding?.contentLayout?.childCount == 0) {
                    binding?.contentLayout?.addView(itemView)
                } else {
                    binding?.contentLayout?.addView(itemView, 1)
                }
                if (mediaModel.isVideoOn) {
                    player?.playVideo(mediaModel.mediaId, itemView.videoView)
                } else {
                    player?.playAudio(mediaModel.mediaId)
                }
                itemView.showDefault(!mediaModel.isVideoOn)
                itemView.updateAudioStatus(mediaModel.isAudioOn)
            } else {
                // Existing tile: video plays into it, audio-only plays sound, and with neither on
                // and no keep-alive the stream is closed and the tile removed.
                if (mediaModel.isVideoOn) {
                    player?.playVideo(mediaModel.mediaId, mediaView.videoView)
                } else if (mediaModel.isAudioOn) {
                    player?.playAudio(mediaModel.mediaId)
                } else if (!mediaModel.isKeepAlive) {
                    player?.playAVClose(mediaModel.mediaId)
                    binding?.contentLayout?.removeView(mediaView)
                }
                // Only tiles that were not just removed have their placeholder and audio icon
                // refreshed.
                if (mediaModel.isKeepAlive || mediaModel.isVideoOn || mediaModel.isAudioOn) {
                    mediaView.showDefault(!mediaModel.isVideoOn)
                    mediaView.updateAudioStatus(mediaModel.isAudioOn)
                }
            }
            // Run after every tile change because the layering and gesture area depend on the
            // child count.
            setDefaultLiveViewZ()
        }
    }

    /**
     * mixed stream 视频
     */
    fun playMixedStreamVideo(mediaModel: IMediaModel) {
        // A non-mixed main stream is replaced and replayed. If it is already mixed, only
        // visibility changes, and only when the user types match. With mainMedia null the first
        // branch is skipped.
        if (mainMedia != null && !mainMedia!!.isMixedStream) {
            mainMedia = mediaModel
            playLive()
            isVideoOn(mediaModel.isVideoOn)
        } else if (mediaModel.user.type == mainMedia?.user?.type) {
            isVideoOn(mediaModel.isVideoOn)
        }
    }

    /**
     * The main stream is closed before the player is released, then the PPT view and laser layer
     * are destroyed.
     */
    override fun release() {
        if (player != null) {
            player?.playAVClose(mainMedia?.mediaId)
        }
        player?.release()
        (player as? LPPlayerImpl)?.S = null
        binding?.pptView?.destroy()
        binding?.laserShapeLayer?.onDestroy()
    }

    /**
     * Closing and replaying restarts the main stream from a fresh pull.
     */
    override fun replay() {
        if (player != null) {
            player?.playAVClose(mainMedia?.mediaId)
        }
        playLive()
    }

    /**
     * Resumes the main stream, then the PPT secondary image, in the reverse of pause.
     */
    override fun resume() {
        if (player != null) {
            player?.resumeRtmpStream(mainMedia?.mediaId)
        }
        resumePPT()
    }

    fun resumePPT() {
        resumePPTView(binding?.secondaryImage)
    }

    /**
     * Clears all remote tiles and makes the local tile the strip's first child. The recorder comes
     * from the attached room, and publishing starts only if it is not already publishing and the
     * tile has a camera view.
     */
    override fun startPublishStream() {
        binding?.scrollView?.visibility = View.VISIBLE
        binding?.contentLayout?.removeAllViews()
        localMediaView = VideoLiveMediaItemView(context).apply { setMediaTypeLocal() }
        binding?.contentLayout?.addView(localMediaView)
        recorder = liveRoom?.recorder
        if (recorder != null && !recorder!!.isPublishing) {
            if (localMediaView?.cameraView != null) {
                recorder?.setPreview(localMediaView?.cameraView)
                recorder?.attachVideo()
                recorder?.attachAudio()
                recorder?.publish()
                player?.playAVClose("-1")
            }
        }
    }

    override fun seekTo(msec: Int) {
        //直播 回放 do nothing
    }

    /**
     * Reports not speaking to the room, then hides and empties the strip before stopping the
     * recorder; localMediaView keeps its old tile.
     */
    override fun stopPublishStream() {
        liveRoom?.mediaVM?.updateSpeakStatus(false)
        binding?.scrollView?.visibility = View.GONE
        binding?.contentLayout?.removeAllViews()
        recorder?.stopPublishing()
    }

    /**
     * The PPT view follows the lifecycle of the top activity only when that activity is a
     * ComponentActivity. Laser shape changes are forwarded to the PPT view's page position lookup.
     */
    override fun attachRoom(room: LiveRoom) {
        liveRoom = room
        val activity= ActivityUtil.instance.topActivity
        if(activity!=null&&activity is ComponentActivity){
            binding?.pptView?.addLifecycle(activity.lifecycle)
        }
        binding?.pptView?.hidePageView()
        binding?.pptView?.setBackgroundColor(color(BaseR.color.color_000000))
        binding?.pptView?.attachLiveRoom(room)
        binding?.laserShapeLayer?.setOnChangeLaserShapeListener(LaserShapeLayer.OnChangeLaserShapeListener { info ->
            binding?.pptView?.getPPTPagePositionInfo(info)
        })
        binding?.laserShapeLayer?.setLiveRoom(liveRoom)
    }
}
