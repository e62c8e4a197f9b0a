/*
 * Base FrameLayout for custom player controls that tracks screen lock and control visibility and
 * exposes click actions for data binding. Tapping lock flips isLockScreen, hands the new state to
 * showController and the lockScreen hook, and when locking schedules the lock icon to hide. While
 * locked, hideOrShow shows only the lock icon, which hides again after three seconds unless the
 * screen is unlocked first. Subclasses supply attachRoom, the operation view and showController.
 */
package com.zy.lss.live.widget.controller

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.live.widget.operation.VideoOperationView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.BindingCommand
import unnamed.bindingAction
import unnamed.MainCoroutineScope
import unnamed.VideoOperationController

/**
 * 自定义播放器控制器的基类
 */
abstract class BaseMediaController<R, M> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), VideoOperationController<R, M>,
    DefaultLifecycleObserver {

    var isLockScreen = false

    var hideLockJob: Job? = null

    val lockBindingCommand = bindingAction {
        clickLock()
    }

    var showChatBinding: BindingCommand<Boolean>? = null

    open fun initPlayer(player: IBJYVideoPlayer) {}

    open fun initPlayInfo(entity: LivePlayInfoDetailRespEntity?) {}

    open fun lockScreen(lockScreen: Boolean) {}

    /**
     * 点击锁屏
     */
    private fun clickLock() {
        isLockScreen = !isLockScreen
        if (isLockScreen) {
            hideLockIcon()
        }
        // Locking passes false here so the controls are hidden; unlocking passes true to bring
        // them back.
        showController(!isLockScreen)
        lockScreen(isLockScreen)
    }

    private fun hideLockIcon() {
        // Cancelling the pending job restarts the three-second timer on each call instead of
        // letting an earlier job hide the icon early.
        hideLockJob?.cancel()
        hideLockJob = MainCoroutineScope.launch {
            delay(3 * 1000L)
            // If the screen was unlocked during the delay, the icon is left as it is.
            if (isLockScreen) {
                showLockObservable.set(false)
            }
        }
    }

    val backClick = bindingAction {
        if (context is Activity) {
            // Only an Activity context is finished; with any other context the click does nothing.
            context.finish()
        }
    }

    private var controlsVisible = true

    var isPlaying = true

    var isShowing = true

    // 用于控制锁屏图标是否显示
    val showLockObservable = ObservableBoolean(false)

    override fun hide() {
        controlsVisible = false
    }

    override fun show() {
        controlsVisible = true
    }

    override fun hideOrShow() {
        controlsVisible = !controlsVisible
        val show: Boolean = controlsVisible
        if (!isLockScreen) {
            // 如果没点击锁屏的话，就直接显示出控制view
            showController(show)
        } else {
            // 如果点过锁屏的话，就显示出锁显示view，显示3秒后隐藏
            showLockObservable.set(true)
            hideLockIcon()
        }
    }

    abstract override fun attachRoom(room: R)

    abstract override val videoOperationView: VideoOperationView?

    abstract fun showController(show: Boolean)

}
