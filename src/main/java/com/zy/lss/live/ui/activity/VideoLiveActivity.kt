/*
 * Plays a livecore live class for a student and lets the student join the mic (camera and audio)
 * when the teacher agrees or invites. ARouter injects `playInfo`, which `enterRoom`,
 * `createViewModel` and `playVideo` then read, so injection must come first. `initData` enters the
 * room. On success the launch listener calls `observableLive`, either at once or when the class
 * starts. `observableLive` subscribes to the room's streams for the activity's lifetime, and
 * `playVideo` binds the views once a teacher or assistant stream appears. The callbacks share
 * several flags: `enterRoomFailed` hides playback callbacks after an error and turns a replay tap
 * into a reconnect; `videoSpeakStatus`, `isCancelByUser`, `isRequestSpeakTimeOut` and
 * `isTeacherClosed` track the mic request state.
 */
package com.zy.lss.live.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPLaunchListener
import com.baijiayun.livecore.listener.OnPhoneRollCallListener
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.livecore.models.LPAnswerModel
import com.baijiayun.livecore.models.LPSignEnterRoomModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.wrapper.listener.LPPlayerListener
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.entity.getName
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.dialog.ConfirmDialog
import com.zy.lss.live.R
import com.zy.lss.live.constant.VideoDefaultStatus
import com.zy.lss.live.databinding.VideoLiveActivityLayoutBinding
import com.zy.lss.live.extensions.bindLifecycle
import com.zy.lss.live.ui.fragment.interact.VideoAnswerFragment
import com.zy.lss.live.ui.fragment.interact.VideoRollCallFragment
import com.zy.lss.live.ui.viewModel.VideoLiveViewModel
import com.zy.lss.live.utils.screenshot.MediaProjectionHelper
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import unnamed.AnswerSubmitter
import unnamed.AppSession
import unnamed.BR
import unnamed.MethodMarker
import unnamed.MicOperateListener
import unnamed.NeedPermission
import unnamed.PermissionResult
import unnamed.RollCallListener
import unnamed.toast

/**
 *    百家云直播页面
 */
@Route(path = "/video/VideoBjyActivity")
class VideoLiveActivity :
    BaseActivity<VideoLiveActivityLayoutBinding, VideoLiveViewModel>() {

    @JvmField
    @Autowired
    var playInfo: LivePlayInfoDetailRespEntity? = null

    /**
     * 百家云直播间
     */
    private var liveRoom: LiveRoom? = null

    /**
     * 默认播放的讲师（或助教）媒体流
     */
    private var defaultMediaModel: IMediaModel? = null

    /**
     * 进入直播间
     */
    private fun enterRoom() {
        // Shows the loading overlay before the SDK call; the launch listener replaces it with
        // normal, not-started or error state.
        binding.mediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_LOADING)
        // Null fields in `playInfo` fall back to defaults: channel id 0, empty user number, group
        // 0. The sign is passed through even when null, and a missing avatar becomes an empty
        // string.
        val model = LPSignEnterRoomModel(
            playInfo?.channelId?.toLong() ?: 0,
            userName,
            playInfo?.userNumber ?: "",
            AppSession.getUserInfo()?.headImgUrl ?: "",
            playInfo?.groupId ?: 0,
            LPConstants.LPUserType.Student,
            playInfo?.sign
        )
        // 调用直播间sdk
        liveRoom = LiveSDK.enterRoom(
            BaseApplication.instance,
            model,
            lPLaunchListener
        )
    }

    /**
     * 获取用户名
     */
    private val userName: String by lazy {
        // Computed once, on first access in `enterRoom`; it is an empty string when there is no
        // user info, and later profile changes are not picked up.
        AppSession.getUserInfo()?.getName(true) ?: ""
    }

    /**
     * 申请连麦是否已超时
     */
    @JvmField
    var isRequestSpeakTimeOut = false

    /**
     * 是否取消发送的申请
     */
    private var isCancelByUser = false

    /**
     * 是否老师停止连麦
     */
    private var isTeacherClosed = false

    /**
     * 视频连麦，  0 关闭 1 请求连麦 2 连麦中
     */
    private var videoSpeakStatus = 0

    /**
     * 连麦请求弹窗
     */
    private var inviteDialog: ConfirmDialog? = null

    /**
     * 摄像头麦克风权限请求弹窗
     */
    private var cameraPermissionDialog: ConfirmDialog? = null

    /**
     * 进入百家云直播间是否失败
     */
    private var enterRoomFailed = false

    /**
     * 设置页面回调
     */
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 进入直播间监听
     */
    private val lPLaunchListener = object : LPLaunchListener {

        // `liveRoom` was already assigned from the `LiveSDK.enterRoom` return value, so this
        // first-launch path does not store the argument, unlike the reconnect listener.
        override fun onLaunchSuccess(liveRoom: LiveRoom) {
            // Clearing the flag lets `playVideo` and the player callbacks update the overlay
            // again.
            enterRoomFailed = false
            //直播此时是否已经开始
            if (liveRoom.isClassStarted) {
                // The class is already running, so the room streams are subscribed to straight
                // away.
                observableLive()
            } else {
                //直播未开始，显示直播未开始的UI
                binding.mediaOverlay.setDefaultState(
                    VideoDefaultStatus.DEFAULT_OVER,
                    string(R.string.video_live_not_start)
                )
                binding.liveMedia.isVideoOn(true)
                // Defers `observableLive` until the class-start event, delivered on the main
                // thread; the subscription is bound to the activity lifecycle.
                liveRoom.observableOfClassStart?.observeOn(mainThread())
                    ?.subscribe {
                        observableLive()
                    }?.bindLifecycle(this@VideoLiveActivity)
            }

        }

        override fun onLaunchSteps(p0: Int, p1: Int) {
            // Every launch step reshows loading; the step counters are ignored.
            binding.mediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_LOADING)
        }

        override fun onLaunchError(error: LPError) {
            // From here a replay tap reconnects with `replayLPLaunchListener` instead of
            // replaying, and playback callbacks stop clearing the error overlay.
            enterRoomFailed = true
            // 进入直播间出错
            binding.mediaOverlay.setDefaultState(
                VideoDefaultStatus.DEFAULT_ERROR,
                string(
                    R.string.video_live_error_code,
                    error.code
                )
            )
            binding.liveMedia.isVideoOn(true)
            // Ends any mic publishing and resets the speak button, since the room is unusable.
            stopPublishStream()
        }

    }

    /**
     * 重新连接直播间监听
     */
    private val replayLPLaunchListener = object : LPLaunchListener {

        // Unlike the first launch, this path does not check whether the class has started: it
        // marks playback normal and subscribes at once.
        override fun onLaunchSuccess(liveRoom: LiveRoom) {
            enterRoomFailed = false
            binding.mediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_NORMAL)
            binding.mediaController.playVideoSuccess()
            // Stores the room handed back by `reconnect`, so later calls, `onDestroy` included,
            // use it.
            this@VideoLiveActivity.liveRoom = liveRoom
            observableLive()
        }

        override fun onLaunchSteps(p0: Int, p1: Int) {
            binding.mediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_LOADING)
        }

        override fun onLaunchError(error: LPError) {
            // Keeps the activity in the failed state, so a further replay tap tries to reconnect
            // again.
            enterRoomFailed = true
            // 进入直播间出错
            binding.mediaOverlay.setDefaultState(
                VideoDefaultStatus.DEFAULT_ERROR,
                string(
                    R.string.video_live_error_code,
                    error.code
                )
            )
            binding.liveMedia.isVideoOn(true)
            stopPublishStream()
        }

    }

    /**
     * 直播相关信息绑定
     */
    @SuppressLint("AutoDispose")
    private fun observableLive() {
        // Each emission of the active-user list rebinds the player through `playVideo`, but not
        // while entry has failed, so the error overlay is kept.
        liveRoom?.speakQueueVM?.observableOfActiveUsers?.observeOn(mainThread())
            ?.subscribe {
                if (!enterRoomFailed) {
                    playVideo(it)
                }
            }?.bindLifecycle(this@VideoLiveActivity)
        liveRoom?.speakQueueVM?.observableOfMediaPublish?.observeOn(mainThread())
            ?.subscribe {
                // A mixed stream (several speakers merged into one) goes through its own play
                // call; a single stream plays directly.
                if (!it.isMixedStream) {
                    binding.liveMedia.playMediaVideo(it)
                } else {
                    //播放混合流
                    binding.liveMedia.playMixedStreamVideo(it)
                }
            }?.bindLifecycle(this)
        // When the class ends, the overlay shows the finished message over the video area.
        liveRoom?.observableOfClassEnd?.observeOn(mainThread())?.subscribe {
            binding.mediaOverlay
                .setDefaultState(
                    VideoDefaultStatus.DEFAULT_OVER,
                    string(R.string.video_live_finished)
                )
            binding.liveMedia.isVideoOn(true)
        }?.bindLifecycle(this)
        liveRoom?.chatVM?.observableOfIsSelfChatForbid?.observeOn(mainThread())?.subscribe {
            // The first subscription reports whether this user is muted; the second reports the
            // room-wide chat ban with its type.
            binding.mediaController.updateForbidChat(it)
        }?.bindLifecycle(this)
        liveRoom?.chatVM?.observableOfForbidAllChatStatus?.observeOn(mainThread())?.subscribe {
            binding.mediaController.updateForbidChat(it.isForbid, it.type)
        }?.bindLifecycle(this)
        liveRoom?.observableOfAnnouncementChange?.observeOn(mainThread())?.subscribe {
            binding.mediaController.updateAnnouncement(it.content)
        }?.bindLifecycle(this)
        // Requests the announcement only after subscribing to its change stream, so the reply
        // reaches `updateAnnouncement`.
        liveRoom?.requestAnnouncement()
        liveRoom?.toolBoxVM?.setOnRollCallListener(object : OnPhoneRollCallListener {
            override fun onRollCallTimeOut() {
                // When the roll call times out, the fragment is closed by passing isShow = false;
                // the duration is unused on that path.
                showRollCallFragment(0, false)
            }

            override fun onRollCall(duration: Int, rollCall: OnPhoneRollCallListener.RollCall) {
                // Keeps the `RollCall` handle so the fragment's click can answer through
                // `rollCall.call()`.
                showRollCallFragment(duration, true)
                // app主动调用点名请求
                this@VideoLiveActivity.rollCall = rollCall
            }
        })
        /**
         * 注册监听 抢答开始
         */
        liveRoom?.toolBoxVM?.observableOfAnswerStart?.observeOn(mainThread())?.subscribe {
            // `showAnswerFragment` reuses an open fragment for a new question instead of stacking
            // another.
            showAnswerFragment(it)
        }?.bindLifecycle(this)
        /**
         * 注册监听 抢答结束，显示答案
         */
        liveRoom?.toolBoxVM?.observableOfAnswerEnd?.observeOn(mainThread())?.subscribe {
            // A revoked quiz closes the open fragment, clears the reference and returns, so the
            // finish path below is skipped. If no fragment is open, neither branch does anything.
            if (it.isRevoke && answerFragment?.isAdded == true) {
                R.string.video_answer_revoke.toast()
                answerFragment?.dismiss()
                answerFragment = null
                return@subscribe
            }
            if (answerFragment?.isAdded == true) {
                R.string.video_answer_finish.toast()
                // A normal quiz end leaves the fragment open and finishes its countdown so the
                // answer can be shown.
                answerFragment?.answerCountDownFinish()
            }
        }?.bindLifecycle(this)
        /**
         * 是否禁止举手
         */
        val forbidStatus = if (liveRoom?.forbidRaiseHandStatus == true) {
            // The room's own ban wins. Otherwise a mock live with `isMockLive` 1 also bans raising
            // hands; a null `isMockLive` gives null, which is not 1, so hands are allowed.
            true
        } else {
            playInfo?.isMockLive?.toInt() == 1
        }
        binding.mediaController.updateForbidRaiseHandStatus(forbidStatus)
        // While this user is publishing, only un-ban events reach the controller, so a speaking
        // student keeps the button usable.
        liveRoom?.observableOfForbidRaiseHand?.observeOn(mainThread())?.subscribe {
            if (!binding.liveMedia.isPublishing || !it) {
                binding.mediaController.updateForbidRaiseHandStatus(it)
            }
            // A ban arriving while a request is pending (status 1) withdraws the request and
            // resets the status to 0.
            if (it && videoSpeakStatus == 1) {
                videoSpeakStatus = 0
                liveRoom?.speakQueueVM?.cancelSpeakApply()
            }
        }?.bindLifecycle(this)
        //  老师连麦请求回调 连麦成功
        liveRoom?.speakQueueVM?.observableOfSpeakResponse?.observeOn(mainThread())?.subscribe {
            // The response UI is skipped once the request has timed out or the user cancelled it,
            // but an agreement is still acted on below.
            if (!isRequestSpeakTimeOut && !isCancelByUser) {
                binding.mediaController.requestSpeakResponse(it)
            }
            if (it.isApplyAgreed) {
                // When the request is agreed, the status moves to 2 and publishing starts directly
                // on `liveMedia`, without the permission-guarded `startPublishStream` of this
                // activity.
                videoSpeakStatus = 2
                binding.liveMedia.startPublishStream()
                binding.mediaController.showPauseIcon(false)
                // Lifts the raise-hand ban on the button while speaking; `stopPublishStream`
                // restores it.
                if (liveRoom?.forbidRaiseHandStatus == true) {
                    binding.mediaController.updateForbidRaiseHandStatus(false)
                }
            }
        }?.bindLifecycle(this)
        //讲师邀请连麦回调
        liveRoom?.speakQueueVM?.observableOfSpeakInvite?.observeOn(mainThread())
            ?.subscribe {
                val curUserId = liveRoom?.currentUser?.userId
                // Invites addressed to other users are ignored.
                if (it.to == curUserId) {
                    if (it.invite == 1) {
                        //收到邀请，弹窗确认
                        isTeacherClosed = false
                        showInviteDialog()
                    } else {
                        // A cancellation after the teacher has already hung up (`isTeacherClosed`
                        // set by the media-control handler) gets no second toast. Either way, any
                        // open invite or permission dialog is closed.
                        if (!isTeacherClosed) {
                            R.string.video_mic_invite_cancel.toast()
                            inviteDialog?.dismiss()
                            cameraPermissionDialog?.dismiss()
                        }
                    }
                }
            }?.bindLifecycle(this)
        //老师连麦控制回调
        liveRoom?.speakQueueVM?.observableOfMediaControl?.observeOn(mainThread())?.subscribe {
            val curUserId = it.user.userId
            // Only media-control events for the current user are handled.
            if (curUserId == liveRoom?.currentUser?.userId) {
                // Treated as a hang-up unless the request is agreed and at least one of video and
                // audio is on. For example, agreed with video off and audio on still takes the
                // else branch.
                if (!(it.isApplyAgreed && (it.isVideoOn || it.isAudioOn))) {//判断是否断了流
                    isTeacherClosed = true
                    //老师未开启摄像头麦克风，结束流
                    stopPublishStream()
                    R.string.video_teacher_hangup.toast()
                } else {
                    // Only one device is synced per event: the camera is compared first, and audio
                    // only when the camera already matches.
                    if (binding.liveMedia.isRecorderVideoOn != it.isVideoOn) {
                        binding.liveMedia.operateCamera(it.isVideoOn)
                        binding.mediaController.updateVideoStatus(it.isVideoOn, true)
                    } else if (binding.liveMedia.isRecorderAudioOn != it.isAudioOn) {
                        binding.liveMedia.operateAudio(it.isAudioOn)
                        binding.mediaController.updateAudioStatus(it.isAudioOn, true)
                    }
                }
            }
        }?.bindLifecycle(this)
        //百家云回调监听
        liveRoom?.setOnLiveRoomListener {
            when (it.code) {
                //登录冲突
                -12L -> {
                    // Code -12 opens a dialog that cannot be cancelled and finishes the activity
                    // when it is dismissed.
                    showBjyConflictLoginDialog()
                }

                -1L, -11L, -35L, -4L, -48L, -7L, -17L, -16L
                -> {
                    //-1 为网络错误
                    if (it.code == -1L) {
                        // -1 shows the shared network-error text; each other listed code shows its
                        // number in the error message.
                        binding.mediaOverlay
                            .setDefaultState(
                                VideoDefaultStatus.DEFAULT_ERROR,
                                string(com.zy.lss.base.R.string.common_default_network_error)
                            )
                    } else {
                        binding.mediaOverlay
                            .setDefaultState(
                                VideoDefaultStatus.DEFAULT_ERROR,
                                string(R.string.video_live_error_code, it.code)
                            )
                    }
                    // These codes are handled like a failed entry: a replay tap reconnects, and
                    // publishing stops.
                    enterRoomFailed = true
                    stopPublishStream()
                }

                //连麦人数已满
                -20L -> {
                    // With the mic full (-20), the toast shows and the speak button resets to 0,
                    // but `videoSpeakStatus` keeps its value.
                    string(R.string.video_speak_over_max).toast()
                    binding.mediaController.updateSpeakStatus(0)
                }

            }
        }
        // Removed again in `onDestroy`; each call of `observableLive` adds the listener once more.
        liveRoom?.player?.addPlayerListener(playerListener)
        // Asked for after the active-user subscription exists, so the first list reaches
        // `playVideo`.
        liveRoom?.speakQueueVM?.requestActiveUsers()
    }

    /**
     * 百家云直播视频播放监听
     */
    private val playerListener = object : LPPlayerListener {

        override fun onReadyToPlay(p0: String?) {
            // Ready and play-success callbacks are both ignored after an entry error, so they
            // cannot hide the error overlay.
            if (!enterRoomFailed) {
                binding.mediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_NORMAL)
                binding.mediaController.playVideoSuccess()
            }
        }

        override fun onPlayVideoSuccess(p0: String?) {
            if (!enterRoomFailed) {
                binding.mediaOverlay.setDefaultState(VideoDefaultStatus.DEFAULT_NORMAL)
                binding.mediaController.playVideoSuccess()
            }
        }

        override fun onPlayAudioSuccess(p0: String?) {

        }

        override fun onPlayClose(p0: String?) {
            // The stream closing is shown as an error state with the finished text, and any mic
            // publishing ends.
            binding.mediaOverlay
                .setDefaultState(VideoDefaultStatus.DEFAULT_ERROR, string(R.string.video_live_finished))
            binding.liveMedia.isVideoOn(true)
            stopPublishStream()
        }

        override fun onStreamConnectionChange(p0: String?, connected: Boolean) {
            // Only a lost connection is handled; a `connected = true` event changes nothing.
            if (!connected) {
                binding.mediaOverlay
                    .setDefaultState(
                        VideoDefaultStatus.DEFAULT_ERROR, string(R.string.video_live_play_error)
                    )
                binding.liveMedia.isVideoOn(true)
                stopPublishStream()
            }
        }

    }

    /**
     * 播放视频源
     */
    private fun playVideo(list: List<IMediaModel>) {
        // Does nothing without a room. `defaultMediaModel` is picked again from each list the room
        // sends.
        liveRoom?.let {
            //筛出其中讲师
            defaultMediaModel = list.find { it.user.type == LPConstants.LPUserType.Teacher }
            // Falls back to an assistant when the list has no teacher. If neither is present,
            // nothing is bound and `defaultMediaModel` stays null, which the position queries in
            // `initViewObservable` then receive as the media id.
            if (defaultMediaModel == null) {
                //从中筛选助教
                defaultMediaModel =
                    list.find { it.user.type == LPConstants.LPUserType.Assistant }
            }

            if (defaultMediaModel != null) {
                // A missing scene defaults to "video".
                val scene = playInfo?.scene ?: "video"
                // Every active-user update rebinds the player, overlay and controller to the room
                // and reapplies `playInfo`.
                binding.liveMedia.initPlayer(it.player, list, videoScene = scene)
                binding.liveMedia.attachRoom(it)
                binding.mediaOverlay.bindMessageResource(it)
                binding.mediaController.attachRoom(it)
                binding.mediaController.videoOperationView?.setPlayInfo(playInfo)
                binding.mediaController.initPlayInfo(playInfo)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Lifecycle observers are added before `enterRoom`, so the views follow the activity's
        // lifecycle while the room loads.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(binding.liveMedia)
        lifecycle.addObserver(binding.mediaOverlay)
        lifecycle.addObserver(binding.mediaController)
        /** 进入百家云视频播放 */
        enterRoom()
        /** 基类 观看时长统计 */
        viewModel.videoState = playInfo?.status
        //显示水印
        if (playInfo?.watermarkVO != null) {
            // The watermark is only shown when `playInfo` carries one.
            binding.mediaOverlay.showWatermark(playInfo?.watermarkVO)
        }
    }

    override fun initParams() {
        super.initParams()
        // Keeps the screen on during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setImmersionLayout(false)
        // Fills `playInfo` from the Intent; `createViewModel`, `initData` and `playVideo` read it
        // afterwards.
        ARouter.getInstance().inject(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * 录屏
     */
    private val mediaProjectionHelper: MediaProjectionHelper by lazy {
        // Created on first use, either by a screenshot request or by an activity result with
        // request code 10086.
        MediaProjectionHelper(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //更新观看时长用
        viewModel.updateDataObservable.getWatchDuration.observe(this) {
            val player = this.liveRoom?.player
            val currentPlayPosition =
                player?.getCurrentPositionOfRtmpStream(this.defaultMediaModel?.mediaId) ?: 0
            val watchDuration = currentPlayPosition - viewModel.lastVideoContentPlayedTime
            if (watchDuration >= 0) {
                viewModel.watchDuration = watchDuration
                viewModel.videoPlayedTime = watchDuration
                viewModel.lastVideoContentPlayedTime = currentPlayPosition
            }
        }
        //更新当前播放时间戳用
        viewModel.updateDataObservable.getCurrentPosition.observe(this) {
            // The raw position is multiplied by 1000 (a reading of 5 gives 5000); without a player
            // it is 0.
            viewModel.currentPosition = (this.liveRoom?.player
                ?.getCurrentPositionOfRtmpStream(this.defaultMediaModel?.mediaId) ?: 0) * 1000L
        }
        //监听直播控制器单击事件
        viewModel.uiChangeObservable.singleClickEvent.observe(
            this
        ) {
            // A tap toggles the controller's visibility.
            binding.mediaController.hideOrShow()
        }
        //监听直播控制器聊天信息展开收起事件
        viewModel.uiChangeObservable.showMessageList.observe(
            this
        ) {
            binding.mediaOverlay.showMessageList(it)
        }
        //监听直播控制器视频暂停播放事件
        viewModel.uiChangeObservable.pauseLiveEvent.observe(
            this
        ) {
            // true pauses the live media; false resumes it.
            if (it) {
                binding.liveMedia.pause()
            } else {
                binding.liveMedia.resume()
            }
        }
        //监听直播控制器视频重载事件
        viewModel.uiChangeObservable.replayLiveEvent.observe(
            this
        ) {
            // After an entry or room error the replay button reconnects with
            // `replayLPLaunchListener`; otherwise it replays the stream.
            if (enterRoomFailed) {
                //重新连接
                liveRoom?.reconnect(replayLPLaunchListener)
            } else {
                //暂停后点击重新开始
                binding.liveMedia.replay()
                // If the controller does not report playing, the courseware (PPT) is paused as
                // well and is resumed here.
                if (!binding.mediaController.isPlaying) {
                    //处于ppt暂停状态
                    binding.liveMedia.resumePPT()
                }
            }
        }
        //监听调用录屏截图问问老师
        binding.mediaController.videoOperationView?.setAskClickListener {
                // The ask-the-teacher button captures the screen first; `screenShot` opens the
                // question page with or without the image.
                screenShot()
            }
        binding.mediaController.setMicOperateListener(object : MicOperateListener {
            override fun operateCamera(isOpen: Boolean) {
                // Camera and audio toggles from the controller go straight to the publisher.
                binding.liveMedia.operateCamera(isOpen)
            }

            override fun operateAudio(isOpen: Boolean) {
                binding.liveMedia.operateAudio(isOpen)
            }

            /**
             * 申请连麦
             */
            override fun requestSpeak() {
                // Marks the request pending and clears both suppress flags, so the teacher's
                // response is shown.
                videoSpeakStatus = 1
                isCancelByUser = false
                isRequestSpeakTimeOut = false
                liveRoom?.speakQueueVM?.requestSpeakApply(object : OnSpeakApplyCountDownListener {
                    override fun onTimeOut() {
                        // The timeout suppresses the response UI and resets the button;
                        // `videoSpeakStatus` stays 1.
                        isRequestSpeakTimeOut = true
                        binding.mediaController.updateSpeakStatus(0)
                    }

                    override fun onTimeCountDown(current: Int, total: Int) {

                    }
                })
            }

            /**
             * 取消申请连麦
             */
            override fun cancelRequest() {
                // A user cancel also suppresses any late response UI through `isCancelByUser`.
                videoSpeakStatus = 0
                isCancelByUser = true
                liveRoom?.speakQueueVM?.cancelSpeakApply()
            }

            /**
             * 下麦
             */
            override fun hangupSpeak() {
                // Hanging up by the user shares the teacher hang-up path.
                stopPublishStream()
            }
        })
        // Returning from the app settings page retries `startPublishStream` whatever the result,
        // so the permission check runs again. `registerForActivityResult` must be called before
        // the activity reaches STARTED.
        settingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                startPublishStream()
            }
    }

    /**
     * 回调结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 10086, success hands the result to `mediaProjectionHelper` to start
        // capture; any other result stops its service and opens the question page without an
        // image.
        if (requestCode == 10086) {
            if (resultCode == RESULT_OK) {
                mediaProjectionHelper.createVirtualDisplay(resultCode, data)
            } else {
                mediaProjectionHelper.stopService()
                binding.mediaController.videoOperationView?.showAskQuestionFragment()
            }
        }
    }

    override fun onDestroy() {
        // Removes the view observers and the player listener before quitting the room, so no SDK
        // callback reaches released views.
        super.onDestroy()
        lifecycle.removeObserver(binding.liveMedia)
        lifecycle.removeObserver(binding.mediaOverlay)
        lifecycle.removeObserver(binding.mediaController)
        liveRoom?.player?.removePlayerListener(playerListener)
        liveRoom?.quitRoom()
    }

    override fun createViewModel(): VideoLiveViewModel {
        // Depends on `playInfo` already being injected; a null `playInfo` is passed on as is.
        return VideoLiveViewModel(playInfo)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.video_live_activity_layout
    }

    /**
     * 截图
     */
    private fun screenShot() {
        // The first lambda receives the captured image for the question page; the failure lambda
        // opens the page empty.
        mediaProjectionHelper.screenShot({
            //截图成功
            binding.mediaController.videoOperationView?.showAskQuestionFragment(it)
        }, {
            //截图失败
            binding.mediaController.videoOperationView?.showAskQuestionFragment()
        })
    }

    /**
     * The base class shows no toolbar for this page.
     */
    override fun needToolBar(): Boolean = false

    /**
     * 申请连麦需要请求摄像头和麦克风权限
     */
    @NeedPermission(permissions = [Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO], requestCode = 10000)
    private fun startPublishStream() {
        // Request code 10000 is the one `permissionRequestFailed` checks. Sending invite answer 1
        // accepts, and it is sent again on every retry from the settings page.
        liveRoom?.speakQueueVM?.sendSpeakInvite(1)
        binding.liveMedia.startPublishStream()
        binding.mediaController.showPauseIcon(false)
        // Controller status 2 matches `videoSpeakStatus` 2 set below.
        binding.mediaController.updateSpeakStatus(2)
        // Lifts the raise-hand ban on the button while speaking; `stopPublishStream` sets it back.
        if (liveRoom?.forbidRaiseHandStatus == true) {
            binding.mediaController.updateForbidRaiseHandStatus(false)
        }
        videoSpeakStatus = 2
    }

    /**
     * 用户拒绝权限
     */
    @MethodMarker
    private fun permissionRequestFailed(vg: PermissionResult?) {
        // Only a denial for request code 10000 (camera and audio) opens the settings dialog.
        if (vg?.requestCode == 10000) {
            showCameraPermissionDialog()
        }
    }

    /**
     * 下麦
     */
    private fun stopPublishStream() {
        // The status and button are always reset, even when nothing is publishing; the stream stop
        // and pause icon apply only while publishing.
        videoSpeakStatus = 0
        if (binding.liveMedia.isPublishing) {
            binding.liveMedia.stopPublishStream()
            binding.mediaController.showPauseIcon(true)
        }
        binding.mediaController.updateSpeakStatus(0)
        // Restores the room's raise-hand ban that speaking lifted.
        if (liveRoom?.forbidRaiseHandStatus == true) {
            binding.mediaController.updateForbidRaiseHandStatus(true)
        }
    }

    /**
     * 点名回调
     */
    private var rollCall: OnPhoneRollCallListener.RollCall? = null

    /**
     * 点名页面
     */
    private var rollCallFragment: VideoRollCallFragment? = null

    /**
     * 抢答页面
     */
    private var answerFragment: VideoAnswerFragment? = null

    /**
     * 显示或关闭点名页面
     */
    private fun showRollCallFragment(duration: Int, isShow: Boolean) {
        if (isShow) {
            // A show request while the fragment is already added falls through, and the hide check
            // below does nothing, so the duration is not refreshed.
            if (rollCallFragment?.isAdded != true) {
                rollCallFragment = VideoRollCallFragment.getFragment(duration)
                rollCallFragment?.show(supportFragmentManager, R.id.fl_fragment_container)
                rollCallFragment?.setOnDismissListener(object :
                    BaseRightInFragment.DismissListener {
                    override fun onDismiss() {
                        // Closing the roll call shows the controller again only when neither the
                        // announcement nor the answer fragment (looked up by tag) is still
                        // present.
                        if (supportFragmentManager.findFragmentByTag("VideoAnnouncementFragment") == null
                            && supportFragmentManager.findFragmentByTag("VideoAnswerFragment") == null
                        ) {
                            binding.mediaController.hideOrShow()
                        }
                    }
                })
                rollCallFragment?.setOnRollCallClickListener(object : RollCallListener {
                    override fun onRollCall() {
                        // Answers through the handle saved in `onRollCall`; nothing happens if
                        // none was saved.
                        rollCall?.call()
                    }
                })
                // Hides the controller while the roll call covers the screen.
                if (binding.mediaController.isShowing) {
                    binding.mediaController.hideOrShow()
                }
                return
            }
        }
        // Hides and drops the reference only when the fragment is added and a hide was asked for.
        if (rollCallFragment?.isAdded == true && !isShow) {
            rollCallFragment?.let {
                it.dismiss()
                rollCallFragment = null
            }
        }
    }

    /**
     * 显示抢答框
     */
    private fun showAnswerFragment(model: LPAnswerModel) {
        // A new question reuses the open fragment and skips the listener setup below.
        if (answerFragment?.isAdded == true) {
            answerFragment?.showNewAnswer(model)
            return
        }
        answerFragment = VideoAnswerFragment.getFragment(model)
        answerFragment?.show(supportFragmentManager, R.id.fl_fragment_container)
        answerFragment?.setOnDismissListener(object : BaseRightInFragment.DismissListener {
            override fun onDismiss() {
                // Same rule as the roll call: the controller comes back only when no other overlay
                // fragment is found by tag.
                if (supportFragmentManager.findFragmentByTag("VideoAnnouncementFragment") == null &&
                    supportFragmentManager.findFragmentByTag("VideoRollCallFragment") == null
                ) {
                    binding.mediaController.hideOrShow()
                }
            }
        })
        answerFragment?.setOnSubmitAnswerListener(object :
            AnswerSubmitter {
            override fun submitAnswer(item: LPAnswerModel) {
                // Answers are forwarded to the room's tool box.
                liveRoom?.toolBoxVM?.submitAnswers(item)
            }
        })
        if (binding.mediaController.isShowing) {
            binding.mediaController.hideOrShow()
        }
    }

    /**
     * 百家云冲突登录
     */
    private fun showBjyConflictLoginDialog() {
        // Cannot be closed by touch or cancel; the button does nothing itself, and any dismissal
        // finishes the activity.
        ConfirmDialog()
            .setTitle(string(com.zy.lss.base.R.string.base_kicked_token_title))
            .setMessage(string(com.zy.lss.base.R.string.base_kicked_bjy_message))
            .setPositiveButton(string(com.zy.lss.base.R.string.base_i_know)) { _, _ ->
            }
            .setCancelableTouch(false)
            .setCanceledOnTouchOutsides(false)
            .create().apply {
                setOnDismissListener {
                    this@VideoLiveActivity.finish()
                }
            }
            .show(this@VideoLiveActivity)
    }
    /**
     * 显示连麦邀请提示
     */
    private fun showInviteDialog() {
        // The reference is kept so a cancelled invite can close the dialog. Refusing sends invite
        // answer 0; agreeing goes through the permission-guarded `startPublishStream`.
        inviteDialog = ConfirmDialog()
            .setMessage(string(R.string.video_mic_invite))
            .setNegativeButton(string(R.string.video_mic_invite_refuse)) { _, _ ->
                liveRoom?.speakQueueVM?.sendSpeakInvite(0)
            }
            .setPositiveButton(string(R.string.video_mic_invite_agree)) { _, _ ->
                startPublishStream()
            }.create()
        inviteDialog?.show(this)
    }

    /**
     * 显示摄像头麦克风权限请求提示
     */
    private fun showCameraPermissionDialog() {
        // Cancel declines the invite with 0. The settings button opens this app's details page,
        // and on return `settingsLauncher` retries publishing.
        cameraPermissionDialog = ConfirmDialog()
            .setTitle(string(R.string.video_mic_request_permission_dialog_title))
            .setMessage(string(R.string.video_mic_request_permission_dialog))
            .setNegativeButton(string(com.zy.lss.basehabit.R.string.base_dialog_cancel)) { _, _ ->
                liveRoom?.speakQueueVM?.sendSpeakInvite(0)
            }
            .setPositiveButton(string(com.zy.lss.base.R.string.base_setting)) { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a package: URI from this app's package name for the details page.
                intent.data = Uri.fromParts("package", packageName, null)
                settingsLauncher?.launch(intent)
            }.create()
        cameraPermissionDialog?.show(this)
    }
}
