/*
 * Builds the overlay controls for a recorded playback player: it inflates a data-bound layout and
 * connects its click commands and consumers to player actions such as pause and resume,
 * definition, speed, CDN, download and scoring. It also polls the player on a coroutine loop to
 * move a seek bar and progress text. attachRoom or initPlayer stores the player, computes the
 * duration and fills the options menu; until one of them runs, the pause, more and download
 * commands only show a wait toast. Lifecycle callbacks gate the polling loop through
 * progressEnabled and pause or resume the player. playbackComplete stops the loop and disables the
 * seek bar, and the pause toggle restarts both.
 */
package com.zy.lss.live.widget.controller

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.playback.PBRoom
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.player.PlayerStatus
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.extensions.formatDuration
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.live.R
import com.zy.lss.live.constant.VideoRate
import com.zy.lss.live.databinding.VideoPlaybackControllerLayoutBinding
import com.zy.lss.live.repository.entity.VideoDefinitionResp
import com.zy.lss.live.utils.VideoDownloadUtils
import com.zy.lss.live.widget.operation.VideoOperationView
import com.zy.lss.live.widget.popup.VideoCacheDefinitionPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.Dismissible
import io.reactivex.disposables.Disposable
import unnamed.MainCoroutineScope
import unnamed.PermissionChecker
import unnamed.WithPermission
import unnamed.toast

class BjyPlaybackMediaController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMediaController<PBRoom, IMediaModel>(context, attrs) {
    /**
     * Holds the handle returned by the download started in startDownloadVideo; onDestroy disposes
     * it.
     */
    var disposable: Disposable? = null
    private var changeCdnAction: BindingCommand<Unit>? = null
    private var player: IBJYVideoPlayer? = null
    private var room: PBRoom? = null
    private var playInfo: LivePlayInfoDetailRespEntity? = null
    /**
     * Player duration multiplied by 1000, set in preparedView; showProgress uses it as the
     * denominator for the seek bar position.
     */
    private var duration: Long = 0L

    /**
     * At most one polling loop: startTimeJob only launches when this is null, and playbackComplete
     * cancels it and sets it back to null so the loop can start again.
     */
    private var timeJob: Job? = null
    /**
     * Lets the loop keep running while skipping updates; onStop clears it and onStart, initPlayer
     * and attachRoom set it.
     */
    private var progressEnabled = false
    /**
     * Delay between progress ticks; changeRate rescales it by the playback speed.
     */
    private var progressInterval: Long = 1000
    /**
     * True while the user drags the seek bar, so showProgress does not overwrite the drag preview.
     */
    private var tracking = false
    /**
     * True from a successful changeDefinition until preparedView runs again; showProgress stays
     * idle meanwhile.
     */
    private var switchingDefinition = false

    private var prepared = false //播放器已准备好
    private var playbackCompleted = false //播放结束
    private var cacheVideo = false //缓存视频
    private var currentDefinition: VideoDefinition? = null
    private var definitionPopup: VideoCacheDefinitionPopup? = null
    private val progressText = ObservableField<String>(string(R.string.video_play_progress))
    private var durationText = string(R.string.video_duration)
    private var definitionResps: MutableList<VideoDefinitionResp> = java.util.ArrayList()

    fun setChangeCdnBinding(changeCdnBinding: BindingCommand<Unit>) {
        changeCdnAction = changeCdnBinding
    }

    /**
     * Applies the chosen CDN index to the player, then runs the command supplied through
     * setChangeCdnBinding.
     */
    private fun changeCdn(i: Int) {
        player?.setCDNIndex(i)
        changeCdnAction?.execute()
    }

    private val bannedCommand = BindingCommands.bindingAction {
        binding?.imageView6?.apply {
            isSelected = !isSelected
            showChatBinding?.execute(isSelected)
        }
    }

    /**
     * The icon's selected state is set from isPlaying before the flag is toggled, so a playing
     * video ends with the icon selected. After playback has completed, a press also re-enables the
     * seek bar and restarts the polling loop that playbackComplete stopped.
     */
    private val pauseCommand = BindingCommands.bindingAction {
        if (prepared) {
            if (isPlaying) pauseVideo() else resumeVideo()
            binding?.imageView3?.isSelected = isPlaying
            isPlaying = !isPlaying
            if (playbackCompleted) {
                binding?.progressSeekBar?.isEnabled = true
                startTimeJob()
            }
        } else {
            R.string.video_preparing_wait.toast()
        }
    }

    private val moreCommand = BindingCommands.bindingAction {
        if (prepared) {
            // Matches the player's current speed against the VideoRate entries; if none is equal,
            // playRate is null.
            val playRate = VideoRate.values().find { it.rate == player?.getPlayRate() }
            binding?.moreView?.showOrHide(
                player?.videoInfo?.definition,
                playRate, !cacheVideo,
                object : Dismissible {
                    override fun dismiss() {
                        hideOrShow()
                    }
                })
            // Toggles the controls once when the panel opens; the Dismissible callback toggles
            // them again when it closes.
            hideOrShow()
        } else {
            R.string.video_preparing_wait.toast()
        }
    }

    private val scoreCommand = BindingCommands.bindingAction {
        binding?.operationView?.showScoreFragment()
    }

    private val downloadCommand = BindingCommands.bindingAction {
        if (prepared) {
            // Audio and UNKNOWN entries are dropped, so only video definitions count. An empty
            // list shows a toast, a single entry downloads at once, and two or more open a chooser
            // popup.
            val definitions: MutableList<VideoDefinition>? = player?.videoInfo?.supportedDefinitionList
            definitions?.remove(VideoDefinition.Audio)
            definitions?.remove(VideoDefinition.UNKNOWN)

            if (definitions.isNullOrEmpty()) {
                R.string.video_download_no_resource.toast()
            } else if (definitions.size == 1) {
                downloadVideo(definitions[0])
            } else { //关于多个清晰度的下载
                definitionPopup = VideoCacheDefinitionPopup(definitions, definitionResps, currentDefinition, context) {
                    downloadVideo(it)
                }
                definitionPopup?.showAtLocation(binding?.root, Gravity.START, 0, 0)
            }
        } else {
            R.string.video_preparing_wait.toast()
        }
    }

    private val cdnCommand = BindingCommands.bindingAction {
        showCdnList()
    }

    private val hideScoreCommand = BindingCommands.bindingAction {
        binding?.imageView4?.visibility = GONE
        // Marks the play info as appraised so a later initPlayInfo with the same object keeps the
        // score icon hidden.
        playInfo?.appraised = true
    }

    private val definitionConsumer = BindingCommands.bindingConsumer<VideoDefinition> {
        changeDefinitionBinding(it)
    }

    private val rateConsumer = BindingCommands.bindingConsumer<VideoRate> {
        changeRate(it)
    }
    private val cdnConsumer = BindingCommands.bindingConsumer<Int> {
        changeCdn(it)
    }

    private val seekListener = object : SeekBar.OnSeekBarChangeListener {

        // Runs only for user drags (z). With a player duration of 3600 it is scaled to 3600000; at
        // i = 50 and max = 100 the preview becomes formatDuration(1800000).
        override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
            if (z) {
                tracking = true
                val duration1 = ((player?.duration ?: 0) * 1000).toLong()
                val formatDuration = formatDuration(duration1 * i / seekBar.max)
                progressText.set("$formatDuration/$durationText")
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            if (!seekBar.isSelected) seekBar.isSelected = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            try {
                player?.apply {
                    if (seekBar.isSelected) seekBar.isSelected =
                        false
                    val duration = duration
                    // Widened to Long before multiplying so duration times progress cannot
                    // overflow Int. With duration 3600, progress 50 and max 100, the seek target
                    // is 1800.
                    val seekToPosition = (duration.toLong() * seekBar.progress / seekBar.max).toInt()
                    when {
                        playerStatus != PlayerStatus.STATE_PLAYBACK_COMPLETED -> this.seek(seekToPosition) //提前或者滞后播放的代码，当 状态不是 状态播放结束 时候调用。播放结束后此方法不生效。
                        // Integer division rounds both sides down to a multiple of max. With max
                        // 100 and duration 3600, progress 99 gives 3564, so 3500 < 3600 and
                        // playback restarts there. Progress 100 gives 3600 and does nothing.
                        playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED && seekToPosition / seekBar.max * seekBar.max < duration / seekBar.max * seekBar.max -> {
                            play(seekToPosition)
                            binding?.imageView3?.isSelected = false
                        }
                    }
                    // Cleared only when a player exists; the try block catches exceptions from the
                    // player calls.
                    tracking = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override val videoOperationView: VideoOperationView?
        get() = binding?.operationView

    var binding: VideoPlaybackControllerLayoutBinding? = null

    /**
     * In the layout editor the view is inflated without data binding, so binding stays null and
     * every binding?. call below does nothing.
     */
    init {
        if (isInEditMode) LayoutInflater.from(context).inflate(R.layout.video_playback_controller_layout, this, true)
        else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_playback_controller_layout, this, true)
            // Playback always shows the lock button.
            showLockObservable.set(true)//观看回放，一直出现锁屏按钮
            binding?.onBackClick = backClick
            binding?.onBannedClick = bannedCommand
            binding?.onPauseClick = pauseCommand
            binding?.onMoreClick = moreCommand
            binding?.onScoreClick = scoreCommand
            binding?.playDuration = progressText
            binding?.setDefinitionBinding = definitionConsumer
            binding?.setRateBinding = rateConsumer
            binding?.onDownloadClick = downloadCommand
            binding?.onCdnClick = cdnCommand
            binding?.setCdnBinding = cdnConsumer
            binding?.hideScoreBindingCommand = hideScoreCommand
            binding?.lockBindingCommand = lockBindingCommand
            binding?.showLockObservable = showLockObservable
            binding?.progressSeekBar?.setOnSeekBarChangeListener(seekListener)
            binding?.frameLayout?.setOnClickListener { hideOrShow() }
            // The frame only takes clicks while the screen is locked; lockScreen switches this.
            binding?.frameLayout?.isClickable = false
        }
    }

    /**
     * The choice is recorded even for cached videos, but only streamed videos ask the player to
     * switch. A refused switch shows a toast and rolls the menu back to the previous definition.
     */
    private fun changeDefinitionBinding(definition: VideoDefinition) {
        currentDefinition = definition
        if (!cacheVideo) {
            switchingDefinition = player?.changeDefinition(definition) == true
            if (!switchingDefinition) {
                R.string.video_change_definition_fail.toast()
                binding?.moreView?.restoreDefinition()
            }
        }
    }

    private fun changeRate(rate: VideoRate) {
        player?.setPlayRate(rate.rate)
        // At speed 2.0 the interval becomes 500, and at 0.5 it becomes 2000.
        progressInterval = (1000F / rate.rate).toLong()
    }

    private fun downloadVideo(definition: VideoDefinition) {
        // Without the storage permission, a FragmentActivity host first shows a confirm dialog
        // whose positive button starts the download. Any other context starts it directly.
        if (PermissionChecker.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            startDownloadVideo(definition)
        else {
            if (context is FragmentActivity)
                ConfirmDialog().setTitle(string(R.string.video_permission_request_title))
                    .setMessage(string(R.string.video_save_permission_request_message))
                    .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel))
                    .setPositiveButton(string(com.zy.lss.basehabit.R.string.base_dialog_sure)) { _, _ -> startDownloadVideo(definition) }
                    .create().show(context as FragmentActivity)
            else
                startDownloadVideo(definition)
        }
    }

    /**
     * Current position scaled by 1000. After an error it returns the raw position. After
     * completion, or when the position runs past the duration, it is clamped to the duration: a
     * position of 125 against a duration of 120 yields 120000. With no player it returns 0.
     */
    private val position: Int
        get() {
            player?.apply {
                val duration = currentPosition * 1000
                val duration1 = this.duration * 1000
                return if (playerStatus == PlayerStatus.STATE_ERROR) {
                    duration
                } else if (playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED || duration > duration1) {
                    duration1
                } else {
                    duration
                }
            }
            return 0
        }

    private fun initMoreOption() {
        var definitions = player?.videoInfo?.supportedDefinitionList
        definitions = if (definitions.isNullOrEmpty()) mutableListOf()
        else {
            definitions.remove(VideoDefinition.Audio)
            definitions.remove(VideoDefinition.UNKNOWN)
            definitions
        }
        // Falls back from the player's definition to the first supported one, then to SHD when the
        // list is empty.
        val currentDefinition: VideoDefinition = if (null != player?.videoInfo?.definition) player?.videoInfo?.definition!!
        else if (definitions.isNotEmpty()) definitions[0]
        else VideoDefinition.SHD
        this.currentDefinition = currentDefinition
        binding?.moreView?.setSupportDefinition(definitions, definitionResps, currentDefinition)
    }

    /**
     * Skipped once playback has completed, so a finished video is left as it is.
     */
    private fun pauseVideo() {
        if (player?.playerStatus != PlayerStatus.STATE_PLAYBACK_COMPLETED) {
            player?.pause()
        }
    }

    /**
     * Must run before the first tick, because showProgress divides by duration and formats against
     * durationText.
     */
    private fun preparedView() {
        duration = (player?.duration ?: 0) * 1000L
        durationText = formatDuration(duration)
        prepared = true
        switchingDefinition = false
        startTimeJob()
    }

    /**
     * A paused or stopped player simply plays. A completed one is rewound with seek(0) and
     * play(0), whichever way isPlaying reports.
     */
    private fun resumeVideo() {
        if (player?.isPlaying() == false) {
            if (player?.playerStatus == PlayerStatus.STATE_PAUSED || player?.playerStatus == PlayerStatus.STATE_STOPPED) player?.play()
            else if (player?.playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED) player?.apply {
                seek(0)
                play(0)
            }
        } else {
            if (player?.playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED) {
                player?.apply {
                    seek(0)
                    play(0)
                }
            }
        }
    }

    private fun showCdnList() {
        val cdnCount = player?.getCDNCount()
        val cdnIndex = player?.getCDNIndex()
        // The list opens only when the player reports both a count and an index.
        if (cdnIndex != null && cdnCount != null) {
            binding?.cdnListView?.showOrHide(cdnCount, cdnIndex)
        }
    }

    private fun showProgress() {
        // Both position and duration are scaled by 1000. With max 1000, a position of 30000 and a
        // duration of 120000, progress is 250. A buffer of 40 percent sets secondaryProgress to
        // 400. A zero duration resets progress to 0.
        if (player != null && !tracking && !switchingDefinition) {
            val duration = this.position
            val bufferPercentage = player?.getBufferPercentage() ?: 1
            val seekBar = binding?.progressSeekBar
            val max = seekBar?.max ?: 1
            progressText.set("${formatDuration(duration.toLong())}/${durationText}")
            if (this.duration > 0) binding?.progressSeekBar?.progress = (max * (duration.toFloat() / (this.duration.toFloat()))).toInt()
            else binding?.progressSeekBar?.progress = 0
            binding?.progressSeekBar?.secondaryProgress = max * bufferPercentage / 100
        }
    }

    @WithPermission(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun startDownloadVideo(definition: VideoDefinition) {
        // Does nothing if no play info has been supplied through initPlayInfo.
        MainCoroutineScope.safeLaunch({
            val playInfo = playInfo
            if (playInfo != null) {
                disposable = VideoDownloadUtils.startDownload(VideoDownloadUtils.buildDownloadParams(playInfo, definition), playInfo)
            }
        })
    }

    private fun startTimeJob() {
        if (timeJob == null) {
            timeJob = MainCoroutineScope.launch {
                // The loop runs until its job is cancelled; while progressEnabled is false it just
                // sleeps.
                while (isActive) {
                    if (progressEnabled) showProgress()
                    delay(progressInterval)
                }
            }
        }
    }

    override fun initPlayInfo(playInfo: LivePlayInfoDetailRespEntity?) {
        this.playInfo = playInfo
        // The score icon shows only when the play info is not already appraised; a null play info
        // also shows it.
        binding?.imageView4?.visibility = if (playInfo?.appraised == true) GONE else VISIBLE
        binding?.textView3?.text = playInfo?.scheduleName
    }

    /**
     * Same setup as attachRoom but without a room; preparedView runs before initMoreOption.
     */
    override fun initPlayer(player: IBJYVideoPlayer) {
        this.player = player
        progressEnabled = true
        preparedView()
        initMoreOption()
    }

    /**
     * Marks the source as a local cache: it hides imageView2, skips definition switching and
     * passes !cacheVideo to the more panel.
     */
    fun isCacheVideo(x: Boolean) {
        this.cacheVideo = x
        binding?.imageView2?.visibility = if (cacheVideo) GONE else VISIBLE
    }

    override fun lockScreen(z: Boolean) {
        binding?.frameLayout?.isClickable = z
    }

    /**
     * Stops the polling and lock timers, disposes the download handle and closes any open
     * definition popup.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timeJob?.cancel()
        hideLockJob?.cancel()
        disposable?.dispose()
        definitionPopup?.dismiss()
        definitionPopup = null
    }

    /**
     * Resumes only if the controller still counts as playing; onStop pauses without clearing
     * isPlaying.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        progressEnabled = true
        if (isPlaying) {
            binding?.imageView3?.isSelected = false
            resumeVideo()
        }
    }

    /**
     * Stops progress updates but leaves the loop alive, so onStart can continue without
     * relaunching it.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        progressEnabled = false
        binding?.imageView3?.isSelected = true
        pauseVideo()
    }

    fun playbackComplete() {
        // The loop keeps running during this delay, so one more progress update can land before
        // the job is cancelled and the seek bar is disabled.
        MainCoroutineScope.safeLaunch({
            delay(progressInterval)
            playbackCompleted = true
            isPlaying = false
            binding?.imageView3?.isSelected = true
            timeJob?.cancel()
            timeJob = null
            binding?.progressSeekBar?.isEnabled = false
        })
    }

    override fun showController(z: Boolean) {
        isShowing = z
        if (z) {
            binding?.rootLayout?.visibility = View.VISIBLE
            binding?.operationView?.visibility = View.VISIBLE
        } else {
            binding?.rootLayout?.visibility = View.GONE
            // While the screen is locked, the operation view stays visible when the controls hide.
            if (!isLockScreen) binding?.operationView?.visibility = View.GONE
        }
    }

    /**
     * Replaces the definition responses and rebuilds the options menu from them.
     */
    fun updateDefinition(list: List<VideoDefinitionResp>) {
        definitionResps.clear()
        definitionResps.addAll(list)
        initMoreOption()
    }

    fun updatePlayIcon(z: Boolean) {
        binding?.imageView3?.isSelected = z
    }

    /**
     * Takes the player from the room, then runs the same preparation as initPlayer.
     */
    override fun attachRoom(room: PBRoom) {
        this.room = room
        this.player = room.player
        progressEnabled = true
        preparedView()
        initMoreOption()
    }
}
