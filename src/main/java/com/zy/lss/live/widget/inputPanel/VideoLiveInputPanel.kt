/*
 * Runs a full-screen popup for typing chat text over the activity, with the soft keyboard tied to
 * it. openInputPanel shows the popup at the anchor and raises the keyboard. Sending text or the
 * keyboard going away both lead to hideInputPanel, which closes the keyboard and dismisses the
 * popup. A keyboard-state helper registered in init reports each change until the activity is
 * destroyed.
 */
package com.zy.lss.live.widget.inputPanel

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import com.zy.lss.base.utils.keyboard.KeyboardStateHelper
import com.zy.lss.base.utils.keyboard.KeyboardStateHelper.KeyboardStateListener
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoLiveInputPanelLayoutBinding
import unnamed.BindingCommands
import unnamed.InputPanel
import unnamed.InputPanel.SendMessageListener
import unnamed.KeyboardHeightHolder
import com.zy.lss.basehabit.utils.KeyboardUtils

/**
 * @description 平衡直播间输入面板
 */
class VideoLiveInputPanel(val activity: AppCompatActivity, private val anchor: View) : InputPanel,
    KeyboardStateListener {
    private val popupWindow: PopupWindow
    private lateinit var binding: VideoLiveInputPanelLayoutBinding
    private var sendMessageListener: SendMessageListener? = null
    private val dismissClickCommand = BindingCommands.bindingAction { hideInputPanel() }
    private val sendMessageClickCommand = BindingCommands.bindingAction { sendMessage() }
    /**
     * Enables titleView only while the text has a non-whitespace character; for example "  "
     * leaves it disabled.
     */
    private val textChangeCommand = BindingCommands.bindingConsumer<String> { text ->
        binding.titleView.isEnabled = !text.isBlank()
    }
    private val keyboardStateHelper: KeyboardStateHelper

    init {
        popupWindow = PopupWindow(activity)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.video_live_input_panel_layout,
            null,
            false
        )
        popupWindow.contentView = binding.root
        popupWindow.isOutsideTouchable = false
        // Focusable so the EditText inside the popup can take focus and receive keyboard input.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(null)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.onDismissClickCommand = dismissClickCommand
        binding.onSendMessageClickCommand = sendMessageClickCommand
        binding.onTextChange = textChangeCommand
        keyboardStateHelper = KeyboardStateHelper(activity)
        keyboardStateHelper.registerKeyboardListener(this)
        // On activity destroy the observer unregisters the keyboard listener and then removes
        // itself, so the helper stops calling back into this panel.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                keyboardStateHelper.unRegisterKeyboardListener(this@VideoLiveInputPanel)
                activity.lifecycle.removeObserver(this)
            }
        })
        // Returns true only for the IME send action so the editor treats it as handled; other
        // actions return false and keep their default handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
                true
            } else {
                false
            }
        }
    }

    /**
     * Blank text is ignored and the panel stays open; otherwise the text goes to the listener, the
     * field is cleared even when no listener is set, and the panel closes.
     */
    private fun sendMessage() {
        val text = binding.editText.text.toString()
        if (!text.isBlank()) {
            sendMessageListener?.onSend(text)
            binding.editText.setText("")
            hideInputPanel()
        }
    }

    override fun hideInputPanel() {
        KeyboardUtils.closeKeyboard(activity, binding.editText)
        popupWindow.dismiss()
    }

    /**
     * Whenever the keyboard goes away the popup is dismissed too; while it is shown, each reported
     * height is stored in KeyboardHeightHolder.
     */
    override fun onKeyboardStateChange(visible: Boolean, height: Int) {
        if (visible) {
            KeyboardHeightHolder.set(height)
        } else {
            hideInputPanel()
        }
    }

    /**
     * The popup is shown before the keyboard is requested, so the EditText is already in a showing
     * window when it is asked to take focus.
     */
    override fun openInputPanel() {
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        KeyboardUtils.openKeyboard(activity, binding.editText)
    }

    override fun setSendMessageListener(listener: SendMessageListener) {
        sendMessageListener = listener
    }
}
