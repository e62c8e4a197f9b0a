/*
 * Overlay controller for a live room: it inflates a data-bound layout, hands click commands to the
 * binding and keeps the chat-forbidden, raise-hand-forbidden and play-started flags that gate
 * those commands. Microphone, video and audio status updates are passed through to
 * micOperationView, and announcements open or refresh a VideoAnnouncementFragment. attachRoom has
 * to come before definition changes reach a player or typed messages reach the room's chatVM.
 * Until playVideoSuccess is called, the pause, refresh and more buttons only show a "please wait"
 * toast.
 */
package com.zy.lss.live.widget.controller

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMediaControlModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.wrapper.LPPlayer
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoLiveControllerLayoutBinding
import com.zy.lss.live.ui.fragment.interact.VideoAnnouncementFragment
import com.zy.lss.live.widget.inputPanel.VideoLiveInputPanel
import com.zy.lss.live.widget.operation.VideoOperationView
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.InputPanel
import unnamed.Dismissible
import unnamed.MicOperateListener
import unnamed.StringUtils
import unnamed.toast

/**
 * @description 直播视频控制器，实现一个自定义视频控制器的基本功能及操作界面
 */
class BjyLiveMediaController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : BaseMediaController<LiveRoom, IMediaModel>(context, attrs) {

    /**
     * 直播间对象
     */
    private var room: LiveRoom? = null

    private var player: LPPlayer? = null
    private var playInfo: LivePlayInfoDetailRespEntity? = null
    private var chatForbiddenAll = false
    /**
     * The two chat flags are kept apart so that lifting one ban does not reopen chat while the
     * other still holds; chat is open only when both are false.
     */
    private var chatForbiddenPersonal = false //全体禁言 || 个人禁言
    private var raiseHandForbidden = false //是否禁止连麦
    /**
     * Set only in playVideoSuccess and never cleared in this class, so it gates the pause, refresh
     * and more commands for the rest of the controller's life.
     */
    private var playStarted = false //主播是否开始直播

    private var announcementFragment: VideoAnnouncementFragment? = null

    /**
     * Both commands are supplied by the host; pauseBinding receives isPlaying as it was before the
     * toggle, so true asks for a pause.
     */
    var replayBinding: BindingCommand<Unit>? = null
    var pauseBinding: BindingCommand<Boolean>? = null

    /**
     * Kept even when no fragment is showing, so a forced open later still shows the newest text.
     */
    private var announcement = "" //最新公告内容

    /**
     * 更新公告
     */
    fun updateAnnouncement(content: String) {
        announcement = content
        // Blank content with no added fragment stops inside showAnnouncementFragment, so nothing
        // opens.
        showAnnouncementFragment()
    }

    /**
     * Passed to the more panel each time it opens; changeDefinitionBinding updates it.
     */
    private var definition = LPConstants.LPCDNResolution.ORIGINAL //清晰度状态 默认为原画
    override val videoOperationView: VideoOperationView? get() = binding?.operationView

    /**
     * 初始化View对象
     */
    private var binding: VideoLiveControllerLayoutBinding? = null
    private var inputPanel: VideoLiveInputPanel? = null

    /**
     * 更新禁言状态
     */
    fun updateForbidChat(forbidden: Boolean, type: LPConstants.LPForbidChatType? = null) {
        // TYPE_ALL and TYPE_GROUP both drive the all flag and null drives the personal flag. An
        // unchanged value returns early, so repeated events give no toast. Example: all is already
        // true and personal turns true, so no forbid toast, because the all flag already showed
        // one.
        when (type) {
            LPConstants.LPForbidChatType.TYPE_ALL, LPConstants.LPForbidChatType.TYPE_GROUP -> {
                if (chatForbiddenAll == forbidden) return
                chatForbiddenAll = forbidden
                //发送禁言提示
                if (chatForbiddenAll && !chatForbiddenPersonal) {
                    R.string.video_open_chat_forbid.toast()
                }
            }
            null -> { //null为个人禁言
                if (chatForbiddenPersonal == forbidden) return
                chatForbiddenPersonal = forbidden
                //发送禁言提示
                if (chatForbiddenPersonal && !chatForbiddenAll) {
                    R.string.video_open_chat_forbid.toast()
                }
            }
            else -> {
            }
        }

        // Reached after any state change, and also for types not matched above, since those skip
        // the early returns.
        if (!chatForbiddenAll && !chatForbiddenPersonal) {
            binding?.titleText?.setText(R.string.video_chat_hint) //恢复聊天
            R.string.video_close_chat_forbid.toast()
        } else {
            binding?.titleText?.setText(R.string.video_chat_hint_forbid) //禁言
        }
    }

    /**
     * 绑定直播间
     */
    override fun attachRoom(room: LiveRoom) {
        this.room = room
        // Cached here so definition changes need not go through the room; before this call
        // setCDNResolution is skipped.
        player = this.room!!.player
    }

    /**
     * 是否显示操作界面
     */
    override fun showController(isShow: Boolean) {
        isShowing = isShow

        binding?.let {
            it.rootLayout?.visibility = if (isShow) View.VISIBLE else View.GONE

            it.operationView?.visibility = if (isShow) View.VISIBLE else View.GONE
            if (!raiseHandForbidden) {
                // A mic view hidden by a raise-hand ban stays GONE when the controller is shown
                // again.
                it.micOperationView?.visibility = if (isShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 显示IMediaPlayer暂停图标
     */
    fun showPauseIcon(show: Boolean) {
        binding?.pauseIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun initPlayInfo(playInfo: LivePlayInfoDetailRespEntity?) {
        this.playInfo = playInfo
        // A null playInfo leaves the more icon visible and clears the title text; an appraised
        // session hides the icon.
        binding?.moreIcon?.visibility = if (playInfo?.appraised == true) View.GONE else View.VISIBLE
        binding?.timeText?.text = playInfo?.scheduleName
    }

    /**
     * 禁止/解禁 连麦
     */
    fun updateForbidRaiseHandStatus(forbid: Boolean) {
        raiseHandForbidden = forbid
        // Visibility is set without looking at isShowing, so lifting the ban while the controller
        // is hidden still makes the mic view visible.
        binding?.micOperationView?.visibility = if (forbid) View.GONE else View.VISIBLE
    }

    fun updateVideoStatus(enabled: Boolean, authorized: Boolean) {
        binding?.micOperationView?.updateVideoStatus(enabled, authorized)
    }

    fun updateAudioStatus(enabled: Boolean, authorized: Boolean) {
        binding?.micOperationView?.updateAudioStatus(enabled, authorized)
    }

    /**
     * 设置连麦按钮
     */
    fun updateSpeakStatus(status: Int) {
        binding?.micOperationView?.updateSpeakStatus(status)
    }

    /**
     * Invoked by the more panel when a resolution is picked.
     */
    private var setLiveDefinitionBinding: BindingCommand<LPConstants.LPCDNResolution> = BindingCommands.bindingConsumer { resolution ->
        changeDefinitionBinding(resolution)
    }

    private fun changeDefinitionBinding(resolution: LPConstants.LPCDNResolution) {
        definition = resolution
        // With no room attached, player is null and only the remembered definition changes.
        player?.setCDNResolution(resolution)
    }

    private var onBannedClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        binding?.let {
            // The icon's selected state is the toggle; its new value is sent to showChatBinding.
            it.announcementIcon.isSelected = !it.announcementIcon.isSelected
            showChatBinding?.execute(it.announcementIcon.isSelected)
        }
    }

    private var onPauseClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        if (playStarted) {
            // Example: isPlaying true gives execute(true), the pause icon selected, and isPlaying
            // false; the next tap reverses all three.
            pauseBinding?.execute(isPlaying)
            binding?.pauseIcon?.isSelected = isPlaying
            isPlaying = !isPlaying
        } else {
            R.string.video_preparing_wait.toast() //请稍后
        }
    }

    private var onRefreshClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        if (playStarted) {
            // Replaying always returns to the playing state, so the pause icon is unselected
            // whatever it showed before.
            replayBinding?.execute()
            isPlaying = true
            binding?.pauseIcon?.isSelected = false
        } else {
            R.string.video_preparing_wait.toast() //请稍后
        }
    }

    private var onMoreClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        if (playStarted) {
            // The dismiss listener calls hideOrShow again, pairing with the call right after
            // opening.
            binding?.moreView?.showOrHide(definition, MorePanelDismissListener(this))
            hideOrShow()
        } else {
            R.string.video_preparing_wait.toast() //请稍后
        }
    }

    private var onScoreClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        binding?.operationView?.showScoreFragment()
    }

    private var onAnnouncementClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // force skips the blank-announcement check, so tapping opens the fragment even with no
        // content.
        showAnnouncementFragment(force = true)
    }

    private var onInputClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // While chat is forbidden the tap is ignored without a toast; inputPanel is also null when
        // the context is not an AppCompatActivity.
        if (!chatForbiddenAll && !chatForbiddenPersonal) {
            inputPanel?.openInputPanel()
        }
    }

    private var hideScoreBindingCommand: BindingCommand<Unit> = BindingCommands.bindingAction {
        // Hides the more icon the same way initPlayInfo does for an appraised session.
        binding?.moreIcon?.visibility = View.GONE
    }

    init {
        // In the layout preview, binding stays null, so every binding?. call in this class does
        // nothing there.
        if (isInEditMode) {//兼容预览模式，可以预览布局
            LayoutInflater.from(getContext()).inflate(R.layout.video_live_controller_layout, this, true)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_live_controller_layout, this, true)

            binding?.onBackClick = backClick
            binding?.onBannedClick = onBannedClick
            binding?.onPauseClick = onPauseClick
            binding?.onRefreshClick = onRefreshClick
            binding?.onMoreClick = onMoreClick
            binding?.onScoreClick = onScoreClick
            binding?.onInputClick = onInputClick
            binding?.onAnnouncementClick = onAnnouncementClick
            binding?.hideScoreBindingCommand = hideScoreBindingCommand
            binding?.lockBindingCommand = lockBindingCommand
            binding?.showLockObservable = showLockObservable
            binding?.setLiveDefinitionBinding = setLiveDefinitionBinding

            if (context is AppCompatActivity) {
                // The input panel is built only for an AppCompatActivity context; otherwise
                // onInputClick has nothing to open.
                inputPanel = VideoLiveInputPanel(context, this)
                inputPanel?.setSendMessageListener(object : InputPanel.SendMessageListener {
                    override fun onSend(message: String) {
                        // The flags are checked again at send time, because a ban can arrive while
                        // the panel is open.
                        if (!chatForbiddenAll && !chatForbiddenPersonal) {
                            room?.chatVM?.sendMessage(message)
                        } else {
                            R.string.video_open_chat_forbid.toast()
                        }
                    }
                })
            }
        }
    }

    //主播开始直播
    fun playVideoSuccess() {
        playStarted = true
        // Also tells the mic view that playback has started.
        binding?.micOperationView?.playVideoSuccess()
    }

    fun requestSpeakResponse(mediaModel: IMediaControlModel) {
        if (mediaModel.isApplyAgreed()) {
            // Passes 2 when the request is agreed, and 0 with a refusal toast otherwise.
            binding?.micOperationView?.updateSpeakStatus(2)
        } else {
            R.string.video_mic_refuse_request.toast()
            binding?.micOperationView?.updateSpeakStatus(0)
        }
    }

    fun setMicOperateListener(micOperateListener: MicOperateListener) {
        binding?.micOperationView?.setOnMicOperationListener(micOperateListener)
    }

    private fun showAnnouncementFragment(force: Boolean = false) {
        // Returns only when not forced, the announcement is blank and no fragment is added.
        // Example: blank text while a fragment is showing falls through and replaces its content
        // with the blank text.
        if (!force && (StringUtils.isBlank(announcement) && (announcementFragment == null || !announcementFragment!!.isAdded))) {
            //公告为空 && (当mAnnouncementFragment不存在 || mAnnouncementFragment已经被移除)
            return
        }
        // A fragment that was created but later removed counts as absent, so a new one is built
        // with the current announcement.
        if (announcementFragment == null || !announcementFragment!!.isAdded) { //当mAnnouncementFragment不存在 || mAnnouncementFragment已经被移除
            val topActivity: Activity? = context as? Activity
            // If the controller's own activity is not a FragmentActivity, nothing is shown and the
            // reference stays as it was.
            if (topActivity != null && topActivity is FragmentActivity) {
                announcementFragment = VideoAnnouncementFragment.getFragment(announcement)
                announcementFragment?.show(topActivity.supportFragmentManager, R.id.fl_fragment_container)
                //控制浮层
                announcementFragment?.setOnDismissListener(HideOnDismiss(topActivity, this))

                // If the controller is showing, the overlay is toggled while the fragment is up;
                // HideOnDismiss toggles it back when the fragment closes.
                if (isShowing) {
                    hideOrShow()
                }
            }
        } else { //当mAnnouncementFragment存在 && mAnnouncementFragment已经被添加
            if (announcementFragment!!.isAdded) {
                announcementFragment!!.updateAnnouncementContent(announcement)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping the reference makes the next announcement build a new fragment.
        super.onDestroy(owner)
        //置空 fragment
        announcementFragment = null
    }

    /**
     * Given to the more panel so that closing it calls hideOrShow on the owning controller.
     */
    class MorePanelDismissListener//当更多面板隐藏的时候
    constructor(private val mediaController: BjyLiveMediaController) : Dismissible {
        override fun dismiss() {
            mediaController.hideOrShow()
        }
    }

    /**
     * Calls hideOrShow when the announcement fragment closes, but only if no fragment tagged
     * "VideoRollCallFragment" or "VideoAnswerFragment" is present. The cast inside holds for the
     * only construction shown, which passes a FragmentActivity.
     */
    class HideOnDismiss constructor(private val activity: Activity, private val mediaController: BjyLiveMediaController) : BaseRightInFragment.DismissListener {
        override fun onDismiss() {
            //点名、抢答界面都不存在时才切换控制器显示
            if ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag("VideoRollCallFragment") == null
                    && activity.supportFragmentManager.findFragmentByTag("VideoAnswerFragment") == null) {
                mediaController.hideOrShow()
            }
        }
    }
}
