/*
 * Touch layer over a video player that turns gestures into playback control. Horizontal drags
 * seek, vertical drags change volume on the right half and screen brightness on the left half, and
 * taps run caller-supplied commands. An OnTouchListener on gestureOverlay snapshots the position
 * and volume on ACTION_DOWN, then feeds each event to a GestureDetector whose onScroll locks the
 * drag into one mode and steps the value. On ACTION_UP the listener commits the value and resets
 * the mode. Seeking needs a player set through initPlayer.
 */
package com.zy.lss.live.widget.other

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoGestureViewLayoutBinding
import com.zy.lss.live.utils.AudioControllerUtils
import kotlinx.coroutines.delay
import unnamed.BindingCommand
import unnamed.DeviceInfo
import unnamed.MainCoroutineScope

/**
 * Drag modes: the first qualifying scroll of a gesture locks one in, and it is held until
 * ACTION_UP.
 */
private const val GESTURE_NONE = -1
private const val GESTURE_SPEED_DRAG = 0
private const val GESTURE_VOLUME_DRAG = 1
private const val GESTURE_LIGHT_DRAG = 2

class VideoGestureView : FrameLayout {
    /**
     * Property initialisers below run before this body, so the binding assigned here is not
     * overwritten by its null initialiser.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_gesture_view_layout, this, true)
        }else{
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.video_gesture_view_layout,
                    this,
                    true
                )
            initGesture()
        }

    }

    constructor(context: Context): this(context,null)

    var binding: VideoGestureViewLayoutBinding? = null

    private var gestureDetector: GestureDetector? = null
    /**
     * Set by onDoubleTap and cleared on each ACTION_DOWN; a pending single-tap check reads it 200
     * ms later.
     */
    private var doubleTapped = false
    /**
     * Volume level, clamped to 0..100 and reloaded from AudioControllerUtils on each ACTION_DOWN.
     */
    private var volumeLevel = 0
    /**
     * Brightness level 0..100, read from the system once at init and then carried over between
     * gestures.
     */
    private var brightnessLevel = 0
    /**
     * Seek target in the player's position units scaled by 1000, seeded from currentPosition on
     * ACTION_DOWN.
     */
    private var seekPositionMs = 0
    private var gestureMode = GESTURE_NONE
    private var player: IBJYVideoPlayer? = null

    private fun initGesture() {
        //读取系统亮度
        brightnessLevel = DeviceInfo.systemLight
        gestureDetector =
            GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {

                    // Runs the double-tap command at once and flags the tap so the delayed
                    // single-tap check skips its command.
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        doubleTapped = true
                        doubleClickBinding?.execute()
                        return super.onDoubleTap(e)
                    }

                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        // Operator precedence makes this (player set, vertical step under 10,
                        // horizontal step over 10, no mode yet) OR already seeking, so a drag that
                        // began horizontal keeps seeking even if it turns vertical.
                        if (player != null && distanceY < 10 && distanceY > -10 && (distanceX > 10 || distanceX < -10) && gestureMode == GESTURE_NONE || gestureMode == GESTURE_SPEED_DRAG
                        ) {
                            //左右
                            gestureMode = GESTURE_SPEED_DRAG
                            // Upper bound in the same ×1000 unit as seekPositionMs; it falls back
                            // to 1000 when there is no player.
                            val max = (player?.duration ?: 1) * 1000
                            // distanceX is the previous minus the current position, so a negative
                            // value means the finger moved right. Each event steps 500 whatever
                            // the distance: 10000 becomes 11500 after three rightward events,
                            // clamped to 0..max.
                            if (distanceX < 0) {
                                seekPositionMs += 500
                                seekPositionMs = seekPositionMs.coerceIn(0, max)
                                binding?.let {
                                    it.speedProgress.setViewProgressValue(
                                        seekPositionMs,
                                        max,
                                        false,
                                        true
                                    )
                                }
                            } else {
                                seekPositionMs -= 500
                                seekPositionMs = seekPositionMs.coerceIn(0, max)
                                binding?.let {
                                    it.speedProgress.setViewProgressValue(
                                        seekPositionMs,
                                        max,
                                        false,
                                        false
                                    )
                                }
                            }
                        } else if ((distanceX < 10 && distanceX > -10 && gestureMode == GESTURE_NONE) || gestureMode == GESTURE_VOLUME_DRAG || gestureMode == GESTURE_LIGHT_DRAG
                        ) {
                            // Taken when the horizontal step is under 10 and no mode is set, or
                            // when a volume or brightness drag is already running. e1 is the
                            // gesture's first down, so the side stays fixed for the whole drag.
                            // Scrolls fitting neither branch while no mode is set change nothing.
                            if ((e1?.x ?: 0f) > DeviceInfo.displayWidth / 2f) {
                                //音量
                                gestureMode = GESTURE_VOLUME_DRAG
                                // Upward motion gives a positive distanceY and raises the level by
                                // one per event: 50 becomes 55 after five upward events, then it
                                // is clamped to 0..100.
                                if (distanceY < 0) {
                                    volumeLevel--
                                } else {
                                    volumeLevel++
                                }
                                if (volumeLevel > 100) {
                                    volumeLevel = 100
                                }
                                if (volumeLevel < 0) {
                                    volumeLevel = 0
                                }
                                // Volume is applied on every step; the indicator call gets false
                                // here and true on ACTION_UP.
                                AudioControllerUtils.setVolume(
                                    volumeLevel
                                )
                                binding?.let { it.audioProgress.setViewVolumeValue(volumeLevel, false) }
                            } else {
                                //明亮
                                gestureMode = GESTURE_LIGHT_DRAG
                                if (distanceY < 0) {
                                    brightnessLevel--
                                } else {
                                    brightnessLevel++
                                }
                                if (brightnessLevel > 100) {
                                    brightnessLevel = 100
                                }
                                if (brightnessLevel < 0) {
                                    brightnessLevel = 0
                                }
                                // Brightness is applied to the app screen on every step, not only
                                // when the finger lifts.
                                DeviceInfo.setAppScreenLight(
                                    brightnessLevel
                                )
                                binding?.let {
                                    it.lightProgress.setViewLightValue(
                                        brightnessLevel,
                                        false
                                    )
                                }
                            }
                        }

                        return super.onScroll(e1, e2, distanceX, distanceY)
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        // Waits 200 ms and runs the single-tap command only if no double tap has
                        // arrived in the meantime, so the first tap of a double tap does not also
                        // fire it.
                        MainCoroutineScope.safeLaunch({
                            delay(200)
                            if (!doubleTapped) {
                                singleClickBinding?.execute()
                            }
                        })
                        return super.onSingleTapUp(e)
                    }

                })
        binding?.let {
            //设置滑动
            it.gestureOverlay.setOnTouchListener(object : OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    // Reset and snapshots happen before the event reaches the detector, so
                    // onDoubleTap on the second down sets doubleTapped after it has been cleared.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        doubleTapped = false
                        player?.let { seekPositionMs = (it.currentPosition * 1000) }
                        volumeLevel = AudioControllerUtils.getVolume()
                    } else if (event?.action == MotionEvent.ACTION_UP) {
                        // Commits the finished drag: seeking calls player.seek with the target
                        // divided by 1000, while the other modes only refresh their indicator with
                        // the flag true.
                        when (gestureMode) {
                            GESTURE_SPEED_DRAG -> player?.let {
                                binding?.let { binds ->
                                    binds.speedProgress.setViewProgressValue(seekPositionMs, it.duration * 1000, true)
                                }
                                player?.seek(seekPositionMs / 1000)
                            }

                            GESTURE_LIGHT_DRAG -> binding?.let {binds ->
                                binds.lightProgress.setViewLightValue(
                                    brightnessLevel, true
                                )
                            }
                            GESTURE_VOLUME_DRAG -> binding?.let { binds ->
                                binds.audioProgress.setViewVolumeValue(
                                    volumeLevel, true
                                )
                            }
                        }
                        // Cleared on every ACTION_UP so the next drag picks its mode afresh.
                        gestureMode = GESTURE_NONE
                    }
                    // Events reach the detector after this listener's own handling above.
                    event?.let { gestureDetector?.onTouchEvent(it) }
                    view?.performClick()
                    // Consumes every event so the overlay keeps receiving the rest of the gesture.
                    return true
                }

            })
        }

    }


    /**
     * Commands run for single and double taps; when left null, taps do nothing.
     */
    var singleClickBinding: BindingCommand<Unit>? = null
    var doubleClickBinding: BindingCommand<Unit>? = null

    /**
     * Without a player, horizontal drags never enter seek mode and ACTION_DOWN and ACTION_UP skip
     * the position handling.
     */
    fun initPlayer(player: IBJYVideoPlayer?) {
        this.player = player
    }
}
