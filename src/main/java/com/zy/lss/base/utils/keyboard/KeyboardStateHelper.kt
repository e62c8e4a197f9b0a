/*
 * Detects whether the soft keyboard is showing by comparing the root view's height with the
 * window's visible frame after each layout of the content view. The constructor finds the content
 * view, sets a 50dp threshold, reads the status bar height, then attaches itself as a layout
 * listener. onDestroy detaches it. Listeners hear only state flips, not every layout.
 */
package com.zy.lss.base.utils.keyboard

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zy.lss.basehabit.base.lifecycle.BaseSimpleLifecycleObserver
import com.zaldaza.android.utilcode.util.DensityUtils
import unnamed.StatusBarUtils

class KeyboardStateHelper(fragmentActivity: FragmentActivity) : BaseSimpleLifecycleObserver(fragmentActivity), View.OnLayoutChangeListener {

    private val contentView: View
    private val keyboardThreshold: Int
    /**
     * Last reported state; it stops updateKeyboardState from notifying again while the state is
     * unchanged.
     */
    private var keyboardVisible = false
    private val statusBarHeight: Int
    /**
     * A set, so registering the same listener twice still gives one callback per change.
     */
    private val listeners = HashSet<KeyboardStateListener>()

    init {
        contentView = fragmentActivity.findViewById(android.R.id.content)!!
        keyboardThreshold = DensityUtils.dp2px(50f)
        statusBarHeight = StatusBarUtils.getStatusBarHeight(fragmentActivity)
        addContentLayoutChangeListener()
    }

    private fun addContentLayoutChangeListener() {
        contentView.addOnLayoutChangeListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        contentView.removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        updateKeyboardState()
    }

    fun registerKeyboardListener(listener: KeyboardStateListener) {
        listeners.add(listener)
    }

    fun unRegisterKeyboardListener(listener: KeyboardStateListener) {
        listeners.remove(listener)
    }

    fun updateKeyboardState() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        // Example: root height 2340, status bar 80 and visible frame 1400 give 860, above the
        // threshold, so the keyboard counts as open; with a visible frame of 2260 the difference
        // is 0.
        val heightDiff = contentView.rootView.height - statusBarHeight - (rect.bottom - rect.top)
        if (heightDiff > keyboardThreshold) {
            if (!keyboardVisible) {
                keyboardVisible = true
                listeners.forEach {
                    it.onKeyboardStateChange(true, heightDiff)
                }
            }
        } else {
            if (keyboardVisible) {
                keyboardVisible = false
                listeners.forEach {
                    it.onKeyboardStateChange(false, heightDiff)
                }
            }
        }
    }

    interface KeyboardStateListener {
        /**
         * 键盘的状态变化
         */
        fun onKeyboardStateChange(isOpen: Boolean, height: Int)
    }
}
