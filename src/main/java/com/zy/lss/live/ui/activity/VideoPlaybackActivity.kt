/*
 * Plays a course video or a live replay, either streamed or from a downloaded model, and reports
 * watch progress to VideoPlaybackViewModel. initParams injects the route extras, and initData asks
 * the view model for definitions. Each updateScheduleDefinition emission then runs init, which
 * builds the player and enters a playback room for LIVE_REPLAY. The status listener reacts to
 * STATE_PREPARED by attaching the controller, seeking to the saved position and following CDN
 * changes. A once-a-second coroutine counts played content seconds, and the view model's
 * watch-duration and position requests are answered from that counter and from the player.
 */
package com.zy.lss.live.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.download.DownloadModel
import com.baijiayun.livebase.context.LPError
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.mocklive.LPLaunchListener
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener
import com.baijiayun.videoplayer.player.PlayerStatus
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.event.CourseDetailsRefreshEvent
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.constant.VideoDefaultStatus
import com.zy.lss.live.databinding.VideoPlaybackActivityLayoutBinding
import com.zy.lss.live.extensions.bindLifecycle
import com.zy.lss.live.ui.viewModel.VideoPlaybackViewModel
import com.zy.lss.live.utils.screenshot.MediaProjectionHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.roundToInt
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BR
import unnamed.bindingAction
import unnamed.LiveDataBus
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/video/VideoPlaybackActivity")
class VideoPlaybackActivity : BaseActivity<VideoPlaybackActivityLayoutBinding, VideoPlaybackViewModel>() {

    @Autowired
    @JvmField
    var playInfo: LivePlayInfoDetailRespEntity? = null

    @Autowired
    @JvmField
    var downloadModel: DownloadModel? = null

    @Autowired
    @JvmField
    var signalDownloadModel: DownloadModel? = null

    @Autowired
    @JvmField
    var downloadVideoType: String? = null
    /**
     * Playback position saved when the user switches CDN. initSeekTo uses it on the next
     * STATE_PREPARED and then resets it to 0, so 0 means no pending seek.
     */
    private var changeCdnPosition = 0

    //回放房间对象
    private var pbRoom: PBRoom? = null
    private var videoPlayer: IBJYVideoPlayer? = null

    /**
     * Counts content seconds rather than wall time: each one-second tick while playing adds
     * playRate, so 10 s at 1.5x adds 15.
     */
    private var videoContentPlayedTime = 0f //视频已播放的时间 用于上报接口
    /**
     * Set by onLaunchError and cleared by onLaunchSuccess. A replay request uses it to choose
     * between entering the room again and replaying the layout.
     */
    private var enterRoomFailed = false

    /**
     * 是否已跳转到上次播放的位置
     */
    private var hasSeekToPosition = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.video_playback_activity_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * The view model gets playInfo as it is when this runs, so it only sees the route extras if
     * injection has already happened.
     */
    override fun createViewModel(): VideoPlaybackViewModel {
        return VideoPlaybackViewModel(playInfo)
    }

    override fun initData() {
        super.initData()
        // The player is not built here. It is built in init when updateScheduleDefinition emits,
        // so getPreferredDefinitions can read the view model's definition list.
        viewModel.getScheduleDefinition()
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(binding.playbackMediaLayout)
        lifecycle.addObserver(binding.playbackMediaOverlay)
        lifecycle.addObserver(binding.mediaController)
    }

    override fun initParams() {
        super.initParams()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Fills the @Autowired fields from the launch Intent. Every getter below reads those
        // fields.
        ARouter.getInstance().inject(this)
        setImmersionLayout(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Waits one second, then on each one-second tick adds the current playRate while the
        // player is playing. isActive is checked before each delay so the loop ends when its scope
        // is cancelled.
        viewModel.launch {
            if (!isActive) return@launch
            delay(1000)
            while (true) {
                if (videoPlayer?.isPlaying == true) {
                    videoContentPlayedTime += videoPlayer?.playRate ?: 1f
                }
                if (!isActive) return@launch
                delay(1000)
            }
        }
        // Reports progress since the last report. For example, a counter of 95.4 rounds to 95, the
        // last reported value is 40, so diff is 55. At rate 1.5 the watch duration is 55/1.5 ≈
        // 36.7, which rounds to 37. A negative diff leaves all three view model values untouched.
        viewModel.updateDataObservable.getWatchDuration.observe(this) {
            val lastVideoContentPlayedTime = videoContentPlayedTime.roundToInt()
            val diff = lastVideoContentPlayedTime - viewModel.lastVideoContentPlayedTime
            if (diff >= 0) {
                val rate = videoPlayer?.playRate ?: 1f
                var watchDuration = (diff / rate).roundToInt()
                // One report never claims more than 60 seconds of watch time, whatever the gap
                // since the last one.
                if (watchDuration > 60) watchDuration = 60
                viewModel.watchDuration = watchDuration
                viewModel.videoPlayedTime = diff//上报课程学习的状态进度
                viewModel.lastVideoContentPlayedTime = lastVideoContentPlayedTime
            }
        }

        // The player position is scaled by 1000, the same scale initSeekTo uses when it sets
        // currentPosition. With no player the value is 0.
        viewModel.updateDataObservable.getCurrentPosition.observe(this) {
            val playerStatus = videoPlayer?.playerStatus
            if (playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED) {//播放完毕时 获取播放时长会小于总时长 需要获取视频时长
                viewModel.currentPosition = (videoPlayer?.duration ?: 0) * 1000L
            } else {
                viewModel.currentPosition = (videoPlayer?.currentPosition ?: 0) * 1000L
            }
        }
        viewModel.uiChangeObservable.singleClickEvent.observe(this) {
            binding.mediaController.hideOrShow()
        }
        viewModel.uiChangeObservable.showMessageList.observe(this) {
            binding.playbackMediaOverlay.showMessageList(it)
        }
        // After a failed room launch, replay enters the room again. Otherwise it only restarts the
        // layout's playback.
        viewModel.uiChangeObservable.replayLiveEvent.observe(this) {
            if (enterRoomFailed) {
                enterRoom()
            } else {
                binding.playbackMediaLayout.replay()
            }
        }
        // Every emission calls init again, which builds a new player and, for LIVE_REPLAY, a new
        // room.
        viewModel.uiChangeObservable.updateScheduleDefinition.observe(this) {
            init()//初始化播放器
            binding.mediaController.updateDefinition(it)
        }
        binding.mediaController.videoOperationView?.setAskClickListener { screenShot() }
        // Gives the controller the action that records the current position before a CDN switch.
        binding.mediaController.setChangeCdnBinding(changeCdnBinding)
    }

    private fun init() {
        initPlayer()
        enterRoom()
        viewModel.videoState = playInfo?.status
        // The watermark is drawn only when playInfo carries one.
        if (playInfo?.watermarkVO != null) {
            binding.playbackMediaOverlay.showWatermark(playInfo?.watermarkVO)
        }
    }

    @SuppressLint("AutoDispose")
    private fun initPlayer() {
        binding.playbackMediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_LOADING)
        // The player follows the activity lifecycle, keeps audio in the background and prefers
        // definitions in the order getPreferredDefinitions returns them.
        videoPlayer = VideoPlayerFactory.Builder()
            .setContext(this)
            .setLifecycle(lifecycle)
            .setSupportBackgroundAudio(true)
            .setPreferredDefinitions(getPreferredDefinitions())
            .build()
        // With a downloadModel the id, token and scene come from it; otherwise they come from
        // playInfo, through the getters below.
        binding.playbackMediaLayout.initPlayer(
            videoPlayer!!,
            downloadModel = downloadModel,
            videoId = getVideoId(),
            token = getToken(),
            videoType = getVideoType(),
            videoScene = getVideoScene()
        )
        binding.mediaController.initPlayInfo(playInfo)
        binding.mediaController.videoOperationView?.setPlayInfo(playInfo)
        binding.mediaController.isCacheVideo(downloadModel != null)
        videoPlayer?.addOnPlayerErrorListener(onPlayerErrorListener)
        videoPlayer?.addOnPlayerStatusChangeListener(playStatusListener)
    }


    /**
     * 进入回放房间
     */
    private fun enterRoom() {
        // Only LIVE_REPLAY uses a room. VIDEO plays through the player alone.
        if (getVideoType() == "LIVE_REPLAY") {
            val pbRoom =
                if (downloadModel == null) {
                    val token = playInfo?.videoEntryInfo?.token ?: ""
                    val channelId = getChannelId()
                    val sessionId = getSessionId()
                    //回放房间对象
                    if (sessionId == 0L) {
                        BJYPlayerSDK.newPlaybackRoom(this, channelId, token)
                    } else {
                        BJYPlayerSDK.newPlaybackRoom(this, channelId, sessionId, token)
                    }
                } else {
                    // Offline replay builds the room from the downloaded model plus the optional
                    // signal model, with no token.
                    BJYPlayerSDK.newPlaybackRoom(
                        this,
                        downloadModel!!,
                        signalDownloadModel
                    )
                }
            binding.playbackMediaLayout.attachRoom(pbRoom)
            pbRoom.enterRoom(enterRoomListener)
            // Kept so that STATE_PREPARED can attach it to the controller and onDestroy can quit
            // it.
            this.pbRoom = pbRoom
        }
    }

    private val enterRoomListener: LPLaunchListener = object : LPLaunchListener {
        override fun onLaunchSteps(currentStep: Int, totalStep: Int) {}
        // After an earlier failure the layout is replayed to restart playback. The message group
        // is then overridden only when playInfo has a groupId, and the overlay binds to the room's
        // messages.
        override fun onLaunchSuccess(room: PBRoom) {
            if (enterRoomFailed) {
                binding.playbackMediaLayout.replay()
            }
            enterRoomFailed = false
            if (playInfo?.groupId != null) room.messageGroup = playInfo?.groupId ?: 0
            binding.playbackMediaOverlay.bindMessageResource(room)
        }

        override fun onLaunchError(error: LPError) {
            // Setting the flag makes the next replay request call enterRoom instead of just
            // replaying the layout.
            enterRoomFailed = true
            binding.playbackMediaOverlay.setDefaultState(
                VideoDefaultStatus.DEFAULT_ERROR,
                error.message
            )
        }
    }

    @SuppressLint("AutoDispose")
    private fun observeCdn() {
        // Refreshes the CDN label on the main thread at each CDN count change. The subscription is
        // bound to this activity's lifecycle, and updateCdn also runs once at once so the label
        // matches the current state. With no player nothing happens.
        videoPlayer?.let { player ->
            val ob = player.observableOfCDNCountChange
            ob?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                updateCdn()
            }?.bindLifecycle(this)
            updateCdn()
        }
    }

    private val onPlayerErrorListener = OnPlayerErrorListener { e ->
        binding.playbackMediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_ERROR, e.message)
    }

    /**
     * Maps player states onto the overlay and controller. States not listed are ignored.
     */
    private val playStatusListener = OnPlayerStatusChangeListener { playerStatus ->
        when (playerStatus) {
            PlayerStatus.STATE_INITIALIZED -> {
                binding.playbackMediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_LOADING)
            }
            PlayerStatus.STATE_PREPARED -> {
                binding.playbackMediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_NORMAL)
                // A replay controller binds to the room, while a plain VIDEO controller binds to
                // the player. Any other type gets neither.
                if (pbRoom != null && getVideoType() == "LIVE_REPLAY") {//回放
                    binding.mediaController.attachRoom(pbRoom!!)
                } else if (getVideoType() == "VIDEO" && videoPlayer != null) {//普通视频
                    binding.mediaController.initPlayer(videoPlayer!!)
                }
                initSeekTo()
                observeCdn()
            }
            PlayerStatus.STATE_ERROR -> binding.playbackMediaOverlay.setDefaultState(
                VideoDefaultStatus.DEFAULT_ERROR,
                string(R.string.video_live_play_error)
            )
            PlayerStatus.STATE_PLAYBACK_COMPLETED -> {
                binding.playbackMediaLayout.complete()
                binding.mediaController.playbackComplete()
            }
            PlayerStatus.STATE_PAUSED,
            PlayerStatus.STATE_STOPPED -> binding.mediaController.updatePlayIcon(true)
            PlayerStatus.STATE_STARTED -> binding.mediaController.updatePlayIcon(false)
            else -> {}
        }
    }

    /**
     * The first call seeks to lastWatchTime when it is positive: 125 gives seekTo(125) and a
     * currentPosition of 125000. The flag is set even when no seek happens. Later calls seek only
     * for a pending CDN position and then clear it. Both paths finally record the player position
     * as startTime.
     */
    private fun initSeekTo() {
        //跳转到指定播放进度 跳转到上次学习的位置
        if (!hasSeekToPosition) {
            val lastWatchTime = playInfo?.lastWatchTime?.toInt()
            if (lastWatchTime != null && lastWatchTime > 0) {
                binding.playbackMediaLayout.seekTo(lastWatchTime)
                viewModel.currentPosition =
                    lastWatchTime * 1000L
            }
            hasSeekToPosition = true
        } else if (changeCdnPosition > 0) {//切换CDN 跳转到原有播放的位置
            binding.playbackMediaLayout.seekTo(changeCdnPosition)
            viewModel.currentPosition = changeCdnPosition * 1000L
            changeCdnPosition = 0
        }
        //上报课程学习的开始时间（秒）
        viewModel.startTime = (videoPlayer?.currentPosition ?: 0).toLong()
    }

    /**
     * 更新cdn资源
     */
    private fun updateCdn() {
        val cdnCount = videoPlayer?.cdnCount
        val cdnIndex = videoPlayer?.cdnIndex
        val cdnResId = binding.mediaController.binding
        // The label is hidden when the count is missing or zero, or the index is missing or
        // negative.
        if (cdnCount == null || cdnCount == 0 || cdnIndex == null || cdnIndex < 0) {
            cdnResId?.textView1?.visibility = View.GONE
        } else {
            cdnResId?.textView1?.visibility = View.VISIBLE
            // The index is shown 1-based, so cdnIndex 0 is shown as CDN 1.
            cdnResId?.textView1?.text = string(R.string.video_play_cdn, cdnIndex + 1)
        }
    }

    private val changeCdnBinding = bindingAction {
        // Captures the position at switch time so the next STATE_PREPARED can resume there through
        // initSeekTo.
        changeCdnPosition = videoPlayer?.currentPosition ?: 0
    }

    override fun needToolBar(): Boolean {
        return false
    }

    /**
     * 获取当前流畅度
     */
    private fun getPreferredDefinitions(): List<VideoDefinition> {
        // Server definitions are kept in server order and mapped with VideoDefinition.from.
        // Without them the fallback runs from 1080P down to SD.
        return if (viewModel.serviceDefinitionList.isNotEmpty()) {
            val preferredDefinitions: MutableList<VideoDefinition> = ArrayList()
            viewModel.serviceDefinitionList.forEach {
                preferredDefinitions.add(VideoDefinition.from(it.type))
            }
            preferredDefinitions
        } else {
            arrayListOf(
                VideoDefinition._1080P,
                VideoDefinition._720P,
                VideoDefinition.SHD,
                VideoDefinition.HD,
                VideoDefinition.SD
            )
        }
    }

    /**
     * A downloaded model's token takes precedence, even over a playInfo token. Either missing
     * gives "".
     */
    private fun getToken(): String {
        downloadModel?.let {
            return it.videoToken ?: ""
        }
        return playInfo?.videoEntryInfo?.token ?: ""
    }

    private fun getVideoId(): Long {
        downloadModel?.let {
            return it.videoId
        }
        // A missing id gives 0L. The string id goes through toLong, so non-numeric text throws
        // NumberFormatException.
        return playInfo?.videoEntryInfo?.videoId?.toLong() ?: 0L
    }

    private fun getVideoScene(): String {
        downloadModel?.let {
            // A null or blank extraInfo falls back to "video", as does a missing playInfo scene.
            return it.extraInfo.takeIf {
                !it.isNullOrBlank()
            } ?: "video"
        }
        return playInfo?.scene ?: "video"
    }

    private fun getVideoType(): String {
        // downloadVideoType counts only when there is also a downloadModel. Otherwise the type is
        // playInfo's channelStatus, defaulting to LIVE_REPLAY.
        return if (downloadModel == null || downloadVideoType == null) {
            playInfo?.channelStatus ?: "LIVE_REPLAY"
        } else downloadVideoType!!
    }

    private fun getChannelId(): Long {
        // Blank or missing gives 0L. Non-numeric text throws NumberFormatException from toLong.
        return playInfo?.videoEntryInfo?.channelId?.takeIf {
            it.isNotBlank()
        }?.toLong() ?: 0L
    }

    private fun getSessionId(): Long {
        return playInfo?.videoEntryInfo?.sessionId?.takeIf {
            it.isNotBlank()
        }?.toLong() ?: 0L
    }

    override fun finish() {
        // After finishing, a CourseDetailsRefreshEvent of type 0 is posted through LiveDataBus.
        super.finish()
        LiveDataBus.get(CourseDetailsRefreshEvent::class.java)
            .value = CourseDetailsRefreshEvent(type = 0)
    }

    /***************************************截屏录屏************************************************************/
    private val mediaProjectionHelper: MediaProjectionHelper by lazy {
        // Created on first use, by a screenshot or by an activity result for request code 10086.
        MediaProjectionHelper(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10086 is handled here. A granted result creates the virtual display; a
        // refusal stops the helper's service and opens the question fragment without an image.
        if (requestCode == 10086) {
            if (resultCode == Activity.RESULT_OK) {
                mediaProjectionHelper.createVirtualDisplay(resultCode, data)
            } else {
                mediaProjectionHelper.stopService()
                binding.mediaController.videoOperationView?.showAskQuestionFragment()
            }
        }
    }

    private fun screenShot() {
        // On success the capture is passed to the question fragment. On failure the fragment opens
        // without one.
        mediaProjectionHelper.screenShot({
            binding.mediaController.videoOperationView?.showAskQuestionFragment(it)
        }) {
            binding.mediaController.videoOperationView?.showAskQuestionFragment()
        }
    }

    /***************************************截屏录屏************************************************************/
    override fun onDestroy() {
        // Removes the view observers added in initData and quits the room, if one was entered.
        super.onDestroy()
        lifecycle.removeObserver(binding.playbackMediaLayout)
        lifecycle.removeObserver(binding.playbackMediaOverlay)
        lifecycle.removeObserver(binding.mediaController)
        pbRoom?.quitRoom()
    }
}
