/*
 * Drives a reply input bar that inflates a data-bound layout and shares one
 * CourseReplyInputPanelViewModel with it, reacting to keyboard show and hide events from
 * KeyboardStateHelper. When the keyboard hides, the typed text is kept as a draft: one draft for a
 * reply to the post, another for a reply to a comment. The reply target is then cleared. When the
 * keyboard shows, the post draft is put back. setCourseReplyCommentReqEntity picks the target,
 * sets the hint, may restore the comment draft and opens the keyboard. sendSuccess wipes the
 * drafts after a send.
 */
package com.zy.lss.course.widget.inputPanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.zy.lss.base.extensions.formatReply
import com.zy.lss.base.utils.keyboard.KeyboardStateHelper
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.databinding.CoursePostDetailReplyInputPanelLayoutBinding
import com.zy.lss.course.repository.entity.CourseReplyCommentReqEntity
import unnamed.BindingCommand
import unnamed.KeyboardHeightHolder
import com.zy.lss.basehabit.utils.KeyboardUtils

class CourseReplyInputPanel : FrameLayout, KeyboardStateHelper.KeyboardStateListener {

    /**
     * Bound to the layout in the constructor; holds the drafts, the current reply target and the
     * click commands the host supplies.
     */
    private var viewModel: CourseReplyInputPanelViewModel = CourseReplyInputPanelViewModel()

    /**
     * Last state reported by the keyboard helper; shouldHideKeyBoard acts only while this is true.
     */
    private var keyboardShowing: Boolean = false;
    private val keyboardStateHelper: KeyboardStateHelper

    /**
     * Inflated and attached to this panel; first touched in the constructor, so the views exist
     * before any public setter runs.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<CoursePostDetailReplyInputPanelLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.course_post_detail_reply_input_panel_layout,
            this, true
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Both constructors end here, so the panel cannot be built unless its context is a
        // FragmentActivity.
        if (context !is FragmentActivity) {
            throw IllegalArgumentException("ImConversationInputPanel context bi")
        }
        keyboardStateHelper = KeyboardStateHelper(context);
        binding.viewModel = viewModel
        registerKeyboardStateChangeListener()
    }

    /**
     * If a comment target is set, the text becomes replyOtherText, otherwise replyThemeText.
     * Typing "hi" while replying to a comment leaves replyOtherText = "hi". The field is then
     * emptied, the target dropped and the default hint restored.
     */
    private fun clearInput() {
        // Keep the typed text as a draft for the current reply target
        if (viewModel.data != null) {
            viewModel.replyOtherText = viewModel.text.get() ?: ""
        } else {
            viewModel.replyThemeText = viewModel.text.get() ?: ""
        }
        viewModel.text.set("")
        viewModel.data = null
        binding.inputEditText.hint = string(R.string.course_post_say_something)
    }

    private fun registerKeyboardStateChangeListener() {
        keyboardStateHelper.registerKeyboardListener(this)
    }

    /**
     * Listening is tied to window attachment, and onDetachedFromWindow undoes it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keyboardStateHelper.registerKeyboardListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardStateHelper.unRegisterKeyboardListener(this)
    }

    override fun onKeyboardStateChange(showState: Boolean, height: Int) {
        keyboardShowing = showState;
        viewModel.isKeyBoardShow = showState;
        // isKeyBoardShow is set first because changeSendVisibility reads it.
        viewModel.changeSendVisibility();
        if (showState) {
            KeyboardHeightHolder.set(height)
            // Only the post-level draft is restored here; comment drafts are restored in
            // setCourseReplyCommentReqEntity.
            if (viewModel.data == null){
                binding.inputEditText.setText(viewModel.replyThemeText);
                binding.inputEditText.setSelection(viewModel.text.get()?.length ?: 0)
            }
        } else {
            //清除输入框
            clearInput()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The keyboard state is re-checked on every measure pass, before the normal measuring.
        keyboardStateHelper.updateKeyboardState()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Call after a successful send; both drafts and the target are dropped, so a later keyboard
     * hide saves only whatever was typed since.
     */
    fun sendSuccess() {
        viewModel.text.set("")
        viewModel.data = null
        viewModel.replyOtherText = ""
        viewModel.replyThemeText = ""
    }

    fun setSendClick(command: BindingCommand<CourseReplyCommentReqEntity>) {
        viewModel.tmpSendClick = command
    }

    fun setCourseReplyCommentReqEntity(courseReplyCommentReqEntity: CourseReplyCommentReqEntity?) {
        viewModel.data = courseReplyCommentReqEntity
        // A null entity or a blank replyCommentId is treated as a reply to the post and gets the
        // default hint.
        if (courseReplyCommentReqEntity != null && !courseReplyCommentReqEntity.replyCommentId.isNullOrBlank()) {
            binding.inputEditText.hint =
                "回复 @" + courseReplyCommentReqEntity.replyUserName + ":"
            // The comment draft comes back only for the same comment id as last time, and it is
            // cleared either way. With draft "ok" for id A, choosing A restores "ok". Choosing B
            // instead shows nothing, and the draft is gone.
            if (viewModel.lastOtherId == courseReplyCommentReqEntity.replyCommentId){
                binding.inputEditText.setText(viewModel.replyOtherText);
                binding.inputEditText.setSelection(viewModel.text.get()?.length ?: 0)
            }
            viewModel.replyOtherText = ""
            viewModel.lastOtherId = courseReplyCommentReqEntity.replyCommentId;
        } else {
            binding.inputEditText.hint = string(R.string.course_post_say_something)
        }
        KeyboardUtils.openKeyboard(context, binding.inputEditText)
    }

    /**
     * The counter is hidden for null, zero or negative values.
     */
    fun setLikeNum(integer: Int?) {
        if (integer != null && integer > 0) {
            binding.counterText.visibility = View.VISIBLE
        } else {
            binding.counterText.visibility = View.GONE
        }
        binding.counterText.text = integer?.formatReply()
    }

    fun setLikeStatus(boolean: Boolean?) {
        if (boolean == true) {
            binding.leftIcon.setImageResource(R.drawable.course_icon_reply_like_select)
        } else {
            binding.leftIcon.setImageResource(R.drawable.course_icon_reply_like_normal)
        }
    }

    fun setLikeClick(command: BindingCommand<Unit>) {
        viewModel.tmpLikeClick = command
    }

    /**
     * The reply count follows the same rule as the like counter: it is hidden unless positive.
     */
    fun setReplyNum(integer: Int?) {
        if (integer != null && integer > 0) {
            binding.hintText.visibility = View.VISIBLE
        } else {
            binding.hintText.visibility = View.GONE
        }
        binding.hintText.text = integer?.formatReply()
    }

    fun setReplyClick(command: BindingCommand<Unit>) {
        viewModel.tmpReplyClick = command
    }

    /**
     * Returns true, after closing the keyboard, only for an ACTION_DOWN whose y lies above the
     * panel's top in window coordinates while the keyboard is showing. The event's y should
     * therefore be measured from the window top.
     */
    fun shouldHideKeyBoard(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val location = intArrayOf(0, 0)
            this.getLocationInWindow(location)
            val top = location[1]
            if (event.y < top && keyboardShowing) {
                KeyboardUtils.closeKeyboard(context, binding.inputEditText)
                return true
            }
        }
        return false
    }


}
