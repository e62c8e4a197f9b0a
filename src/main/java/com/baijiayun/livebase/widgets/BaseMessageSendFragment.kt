/*
 * Runs a bottom-anchored message-entry dialog that switches between the soft keyboard and an emoji
 * panel hosted as a child fragment. onViewCreated wires the send button, the edit text and the
 * emoji toggle, then, once the view is laid out, opens either the emoji panel or the keyboard.
 * isShowEmojiPanel is the shared flag that the toggle, the focus listener and startup keep in step
 * with the icon shown on ivChatEmoji. Sending hands the text to the Callback, dismisses the dialog
 * and clears the field. The lateinit views must be assigned before onViewCreated runs.
 */
package com.baijiayun.livebase.widgets

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.emoji.EmojiFragment
import com.baijiayun.livebase.widgets.emoji.EmojiPresenter
import com.baijiayun.livebase.widgets.emoji.IExpressionModel

abstract class BaseMessageSendFragment: BaseDialogFragment() {

    companion object {
        /**
         * Argument key read in onViewCreated; true asks the dialog to open with the emoji panel
         * instead of the keyboard.
         */
        const val SHOW_EMOJI = "SHOW_EMOJI"
    }

    interface Callback {
        fun sendMessage(message: String)
    }

    lateinit var etMsgSend: EditText
    lateinit var ivChatEmoji: ImageView
    lateinit var tvSend: TextView
    /**
     * Host for the emoji fragment; while null, showing and hiding the panel return without doing
     * anything.
     */
    var emojiContainer: FrameLayout? = null

    private var callback: Callback? = null
    private var emojiFragment: EmojiFragment? = null
    /**
     * True while the emoji panel is open; decides whether ivChatEmoji shows the emoji icon or the
     * keyboard icon.
     */
    private var isShowEmojiPanel = false
    private var textWatcher: SimpleTextWatcher? = null



    /**
     * Hides the container, then removes the fragment if one exists. On API 24 and above the
     * removal runs at once; below that it is queued. Both commits still go through after state has
     * been saved.
     */
    fun hideEmojiFragment() {
        val container = emojiContainer ?: return
        container.visibility = View.GONE
        emojiFragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(it)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                transaction.commitNowAllowingStateLoss()
            } else {
                transaction.commitAllowingStateLoss()
            }
        }
    }

    open fun initEditText() {
        etMsgSend.let {
            textWatcher = getTextWatcher()
            it.addTextChangedListener(this.textWatcher)
            // Returns true for every action, so the IME never handles its own action. A message is
            // sent only for IME_ACTION_SEND with non-empty text.
            it.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEND && it.getText().toString().length > 0) {
                    callback?.sendMessage(it.text.toString())
                    dismissAllowingStateLoss()
                    it.setText("")
                }
                true

            }
            // Focusing the field while the panel is open closes the panel and restores the emoji
            // icon.
            it.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && isShowEmojiPanel) {
                    hideEmojiFragment()
                    ivChatEmoji.setImageDrawable(getEmojiIcon())
                    isShowEmojiPanel = false
                }
            }
        }
    }

    open fun initEmojiView() {
        // When the panel is open, this shows the keyboard and hides the panel. Otherwise it hides
        // the keyboard, opens the panel and clears focus, so a later tap on the field fires the
        // focus listener.
        ivChatEmoji.setOnClickListener {
            if (isShowEmojiPanel) {
                KeyboardUtils.showSoftInput(etMsgSend)
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(getEmojiIcon())
            } else {
                KeyboardUtils.hideSoftInput(etMsgSend)
                showEmojiFragment()
                ivChatEmoji.setImageDrawable(getKeyboardIcon())
                etMsgSend.clearFocus()
            }
            // Flipped after both branches, so each branch tests the state from before the click.
            isShowEmojiPanel = !isShowEmojiPanel
        }

    }

    open fun initSendTextView() {
        // Grey text while disabled, blue while enabled.
        val colorStateList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(Color.parseColor("#FFDADADA"), Color.parseColor("#FF1A54E5")))
        tvSend.setTextColor(colorStateList)

        tvSend.setOnClickListener {
            // Sends whatever the field holds, including empty text, unlike the editor action.
            callback?.sendMessage(etMsgSend.text.toString())
            dismissAllowingStateLoss()
            etMsgSend.setText("")
        }

    }

    /**
     * A null or empty list hides the emoji toggle at startup.
     */
    abstract fun getEmojiList(): MutableList<LPExpressionModel>?

    abstract fun getEmojiIcon(): Drawable

    abstract fun getKeyboardIcon(): Drawable

    abstract fun getTextWatcher(): SimpleTextWatcher

    override fun init(bundle: Bundle?, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher and drops the callback together with the view.
        etMsgSend.removeTextChangedListener(textWatcher)
        textWatcher = null
        callback = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        dialog?.window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE)
        super.onViewCreated(view, bundle)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        hideTitleBar()
        contentBackgroundColor(Color.TRANSPARENT)
        initSendTextView()
        initEditText()
        initEmojiView()
        isShowEmojiPanel = arguments?.getBoolean(SHOW_EMOJI, false) ?: false
        // Posted so that the keyboard and panel change once the view is attached. The panel opens
        // only when it was requested and emoji exist; otherwise the keyboard opens, and the toggle
        // is hidden if there are no emoji.
        view.post {
            if (isShowEmojiPanel && !getEmojiList().isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(etMsgSend)
                showEmojiFragment()
                ivChatEmoji.setImageDrawable(getKeyboardIcon())
                ivChatEmoji.visibility = View.VISIBLE
            } else {
                KeyboardUtils.showSoftInput(etMsgSend)
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(getEmojiIcon())
                if (getEmojiList().isNullOrEmpty()) {
                    ivChatEmoji.visibility = View.GONE
                } else {
                    ivChatEmoji.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Empty hook for subclasses.
     */
    open fun setEmojiList(list: List<LPExpressionModel>?) {

    }

    fun setCallback(callback: Callback? = null) {
        this.callback = callback
    }

    /**
     * Full width and content height, pinned to the bottom-end of the window.
     */
    override fun setWindowParams(attributes: WindowManager.LayoutParams) {
        attributes.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.END or Gravity.BOTTOM
        }

    }

    fun showEmojiFragment() {
        val container = emojiContainer ?: return
        // A fragment that is already added is left in place.
        if (emojiFragment?.isAdded == true) {
            return
        }
        // One instance is created and reused on later shows.
        if (emojiFragment == null) {
            emojiFragment = EmojiFragment.newInstance()
        }
        emojiFragment?.let { fragment ->
            fragment.apply {
                // The presenter is rebuilt with the current emoji list on each show.
                setPresenter(EmojiPresenter(this, getEmojiList()))
                setCallBack {
                    // Appends the chosen expression's boxName, tags the field with the fragment
                    // and moves the cursor to the end.
                    etMsgSend.setText(etMsgSend.editableText.append((it as? IExpressionModel?)?.boxName))
                    etMsgSend.tag = fragment
                    etMsgSend.setSelection(etMsgSend.text.length)
                }
            }

            container.visibility = View.VISIBLE
            childFragmentManager.beginTransaction().let {
                it.add(container.id, fragment)
                it.commitAllowingStateLoss()
            }

        }
    }
}
