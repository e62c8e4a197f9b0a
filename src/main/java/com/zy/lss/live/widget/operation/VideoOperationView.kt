/*
 * Overlays video playback with a fading mask and swaps three lazily created panels (material list,
 * question asking, score) into the hosting activity's fl_container. Showing a panel fades the mask
 * in and records the panel as current. A tap on the mask dismisses the current panel. The panels
 * call back through HideMaskListener and HideScoreListener, and hideMask fades the mask out and
 * clears the current panel. A separate lock toggle flips lockScreen, runs lockBinding and swaps
 * the ask button's icon and text.
 */
package com.zy.lss.live.widget.operation

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoOperationViewBinding
import com.zy.lss.live.ui.fragment.VideoMaterialListFragment
import com.zy.lss.live.ui.fragment.VideoQuestionFragment
import com.zy.lss.live.ui.fragment.VideoScoreFragment
import java.io.File
import unnamed.BindingCommand
import unnamed.BindingCommands
import unnamed.HideMaskListener
import unnamed.HideScoreListener

class VideoOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), HideMaskListener, HideScoreListener {

    /**
     * Changed only by lockClick; it is handed to the layout binding in init, so the layout can
     * observe it.
     */
    private val lockScreen = ObservableBoolean(false)

    /**
     * The panel a mask tap dismisses; it is set by each show method and cleared when the mask is
     * hidden.
     */
    private var currentFragment: BaseRightInFragment<*, *>? = null
    private var questionFragment: VideoQuestionFragment? = null
    private var materialListFragment: VideoMaterialListFragment? = null
    private var scoreFragment: VideoScoreFragment? = null

    /**
     * Read only when a panel is first built, so setPlayInfo must come before the first show of
     * each panel to reach it.
     */
    private var playInfo: LivePlayInfoDetailRespEntity? = null

    var lockBinding: BindingCommand<Unit>? = null
    var hideScoreBinding:BindingCommand<Unit>? = null

    fun setAskClickListener(askClickListener: (() -> Unit)?) {
        this.askClickListener = askClickListener
    }

    fun setPlayInfo(playInfo: LivePlayInfoDetailRespEntity?) {
        this.playInfo = playInfo
    }

    val showLock = ObservableBoolean(false)

    val showMask = ObservableBoolean(false)

    /**
     * Fades maskView to alpha 1 or 0 over 200 ms. The start callback makes the view VISIBLE so a
     * fade-in can be seen, and the end callback sets GONE only after a fade-out, which keeps the
     * hidden mask out of layout and touch handling.
     */
    private fun playAlphaAnimator(visible: Boolean) {
        binding?.maskView?.animate()
            ?.alpha(
                if (visible) {
                    1f
                } else {
                    0f
                }
            )
            ?.setDuration(200)
            ?.setListener(object :
                Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    //重复动画
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding?.maskView?.visibility = if (visible) {
                        VISIBLE
                    } else {
                        GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    binding?.maskView?.visibility = VISIBLE
                }

            })
            ?.start()
        // Cleared at once rather than when the fade ends, so a mask tap during the fade-out
        // dismisses nothing.
        if (!visible) {
            currentFragment = null
        }
    }

    private val showMaterialClick: BindingCommand<Unit> =
        BindingCommands.bindingAction {
            showMaterialListFragment()
        }

    private fun showMaterialListFragment() {
        playAlphaAnimator(true)
        // Built once and then reused, so later playInfo changes do not reach this panel.
        if (materialListFragment == null) {
            materialListFragment = VideoMaterialListFragment.getFragment(playInfo)
            materialListFragment?.setHideListener(this)
        }
        currentFragment = materialListFragment
        // Only a FragmentActivity context has the fragment manager needed here; in any other
        // context the mask still fades in but no panel is shown.
        if (context is FragmentActivity) {
            materialListFragment?.show(
                (context as FragmentActivity).supportFragmentManager,
                R.id.fl_container
            )
        }
    }

    private val askQuestionClick: BindingCommand<Unit> =
        BindingCommands.bindingAction {
            askClickListener?.invoke()
        }

    /**
     * With no current panel the tap does nothing.
     */
    private val maskClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        currentFragment?.dismiss()
    }

    /**
     * The state is flipped before the icon and text are chosen, so they describe the next action:
     * going from unlocked to locked shows video_icon_lock with the unlock text.
     */
    private val lockClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        lockScreen.set(!lockScreen.get())
        lockBinding?.execute()
        if (lockScreen.get()) {
            binding?.askIcon?.setImageDrawable(drawable(R.drawable.video_icon_lock))
            binding?.askText?.setText(R.string.video_operate_unlock)
        } else {
            binding?.askIcon?.setImageDrawable(drawable(R.drawable.video_icon_unlock))
            binding?.askText?.setText(R.string.video_operate_lock)
        }

    }

    /**
     * Reached from a panel's hide callback and fades the mask out.
     */
    override fun hideMask() {
        playAlphaAnimator(false)
    }

    /**
     * Runs the bound command first and then the callback; either one may be null and is then
     * skipped.
     */
    override fun hideScore() {
        hideScoreBinding?.execute()
        hideScoreCallback?.invoke()
    }

    fun showAskQuestionFragment(screenShot: File? = null) {
        playAlphaAnimator(true)
        if (questionFragment == null) {
            questionFragment = VideoQuestionFragment.getFragment(playInfo)
            questionFragment?.setHideListener(this)
        }
        // A null screenshot leaves the reused fragment's screenshot untouched by this call.
        if (null != screenShot)
            questionFragment?.setScreenshot(screenShot)
        currentFragment = questionFragment
        if (context is FragmentActivity) {
            questionFragment?.show(
                (context as FragmentActivity).supportFragmentManager,
                R.id.fl_container
            )
        }
    }

    fun showScoreFragment() {
        playAlphaAnimator(true)
        if (scoreFragment == null) {
            scoreFragment = VideoScoreFragment.getFragment(playInfo)
            // The score panel registers this view for both mask hiding and score hiding, unlike
            // the other two panels, which register one hide listener.
            scoreFragment?.setHideMaskListener(this)
            scoreFragment?.setHideScoreListener(this)
        }
        currentFragment = scoreFragment
        if (context is FragmentActivity) {
            scoreFragment?.show(
                (context as FragmentActivity).supportFragmentManager,
                R.id.fl_container
            )
        }
    }

    private var hideScoreCallback: (() -> Void?)? = null

    private var askClickListener: (() -> Unit)? = null

    /**
     * Stays null in edit mode, which is why every access to it is null-safe.
     */
    var binding: VideoOperationViewBinding? = null

    init {
        // A layout preview inflates the plain layout without data binding, so all the setters
        // below are skipped there.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.video_operation_view, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.video_operation_view, this, true
            )
        }
        binding?.setLockScreen(lockScreen)
        binding?.setShowLock(showLock)
        binding?.setShowMask(showMask)
        binding?.setShowMaterialClick(showMaterialClick)
        binding?.setAskQuestionClick(askQuestionClick)
        binding?.setLockClick(lockClick)
        binding?.setMaskClick(maskClick)
    }
}
