/*
 * Shows a room recorded with the Baijiayun playback SDK by inflating a data-bound layout that
 * holds a video view, a PPT view and a gesture view, and it drives an IBJYVideoPlayer through
 * them. initBinding connects the caller's single-click command and this layout's own double-click
 * play/pause toggle. initPlaybackPlayer stores and binds the player, and it loads and starts a
 * video only for the "VIDEO" broadcast type. attachRoom passes the stored player to the room, so
 * it must run after initPlaybackPlayer, because until then the field is still null. release frees
 * both the player and the PPT view.
 */
package com.zy.lss.live.widget.mediaLayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.baijiayun.download.DownloadModel
import com.baijiayun.playback.PBRoom
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.render.AspectRatio
import com.zy.lss.base.R as BaseR
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoBjyPlaybackMediaLayoutBinding
import unnamed.BindingCommand
import unnamed.BindingCommands

/**
 * 百家云回放媒体布局组件
 * 负责呈现百家云回放的视频和PPT内容
 */
class BjyPlaybackMediaLayout @JvmOverloads constructor(
    context: Context,
    attributeset: AttributeSet? = null,
) : BaseMediaLayout<PBRoom, IBJYVideoPlayer>(context, attributeset) {

    // ==================== 数据绑定 ====================
    private var binding: VideoBjyPlaybackMediaLayoutBinding? = null

    // ==================== 状态数据 ====================
    /**
     * 是否为三分屏模式（PPT 和视频分离）
     */
    private var isTriple: Boolean = false

    // ==================== 播放器相关 ====================
    /**
     * 视频播放器实例
     */
    private var player: IBJYVideoPlayer? = null

    // ==================== 事件回调命令 ====================

    /**
     * 双击命令回调：播放中则暂停，否则继续播放
     */
    private var doubleClickBinding: BindingCommand<Unit> = BindingCommands.bindingAction {
        // When no player has been set, isPlaying evaluates to null, which falls to the else
        // branch, so resume() is called.
        when (player?.isPlaying) {
            true -> pause()
            else -> resume()
        }
    }

    init {
        if (isInEditMode) {
            // In edit mode binding stays null, so every later binding?. access in this class does
            // nothing.
            LayoutInflater.from(context).inflate(R.layout.video_bjy_playback_media_layout, null, false)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.video_bjy_playback_media_layout,
                this,
                true
            )
            // The same background resource is applied again in attachRoom after the room is
            // attached.
            binding?.pptView?.let {
                it.setBackgroundColor(color(BaseR.color.color_000000))
            }
        }
    }

    /**
     * 初始化数据绑定
     *
     * @param singleClickBinding 单击命令回调
     */
    fun initBinding(singleClickBinding: BindingCommand<Unit>?) {
        this.binding?.singleClickBinding = singleClickBinding
        this.binding?.doubleClickBinding = doubleClickBinding

    }

    /**
     * 初始化百家云回放播放器
     *
     * @param player 播放器实例
     * @param videoScene 视频场景（"triple" 为三分屏）
     * @param playbackId 回放ID
     * @param token token
     * @param broadcastType 类型，为 "VIDEO" 时直接播放视频
     * @param downloadModel 下载模型（用于本地播放）
     */
    fun initPlaybackPlayer(
        player: IBJYVideoPlayer,
        videoScene: String,
        playbackId: Long,
        token: String,
        broadcastType: String?,
        downloadModel: DownloadModel?
    ) {
        // For example, "triple" with null gives true, "triple" with "VIDEO" gives false, and any
        // other scene gives false.
        isTriple = (videoScene == "triple") && (broadcastType != "VIDEO")

        // Only the non-triple layout gets initScreenMode, with the video view and root layout plus
        // their ids.
        if (isTriple.not()) {
            this.binding?.let {
                initScreenMode(
                    it.videoView,
                    it.rootLayout,
                    R.id.playback_video_view,
                    R.id.parent
                )
            }
        }

        // The player must be stored before the room is attached, because attachRoom and
        // gestureView read this field.
        this.player = player
        this.player?.bindPlayerView(binding?.videoView)
        this.binding?.videoView?.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)

        when (broadcastType) {
            "VIDEO" -> {
                // 视频回放
                downloadModel?.let {
                    this.player?.setupLocalVideoWithDownloadModel(it)
                } ?: let {
                    this.player?.setupOnlineVideoWithId(playbackId, token)
                }

                // For any other broadcast type the player is bound to the view but is not loaded
                // or started here.
                this.player?.play()
            }

            else -> {}
        }

        binding?.gestureView?.initPlayer(this.player)
    }

    override fun complete() {

    }

    override fun release() {
        this.player?.release()
        this.binding?.pptView?.destroy()
    }

    /**
     * 重新播放
     */
    override fun replay() {
        this.player?.rePlay()
    }

    /**
     * 跳转到指定进度
     */
    override fun seekTo(time: Int) {
        this.player?.seek(time)
    }

    /**
     * 附加房间
     */
    override fun attachRoom(room: PBRoom) {
        // Passes the player from initPlaybackPlayer, which is null if that method has not been
        // called yet.
        room.bindPlayer(player)
        /**
         * ppt展示
         */
        binding?.pptView?.attachRoom(room)
        binding?.pptView?.setBackgroundColor(color(BaseR.color.color_000000))
    }

    companion object
}
