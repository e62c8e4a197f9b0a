/*
 * Holds the state behind the reply input layout: the observable text, the send-button flags, both
 * drafts and the current reply target. Commands bound in the layout forward to the tmp commands
 * the panel sets. Sending copies the text into the target entity before handing it on.
 */
package com.zy.lss.course.widget.inputPanel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.course.repository.entity.CourseReplyCommentReqEntity
import unnamed.BindingCommand
import unnamed.BindingCommands

class CourseReplyInputPanelViewModel {
    var replyThemeText = ""
    var replyOtherText = ""
    val showSendBtn: ObservableBoolean = ObservableBoolean(false)
    val text: ObservableField<String> = ObservableField()
    val sendBtnEnable: ObservableBoolean = ObservableBoolean(false)
    var data: CourseReplyCommentReqEntity? = null
    var lastOtherId: String? = null

    var isKeyBoardShow = false;
    /**
     * With no target, a new empty entity is created, so the send command always receives a
     * non-null entity. Its content is empty if the text is null.
     */
    val onSendClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        if (data == null) {
            data = CourseReplyCommentReqEntity();
        }
        data?.content = text.get() ?: ""
        tmpSendClick?.execute(data!!)
    }
    val likeClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        tmpLikeClick?.execute()
    }
    val onReplyClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        tmpReplyClick?.execute()
    }
    var tmpSendClick: BindingCommand<CourseReplyCommentReqEntity>? = null
    var tmpLikeClick: BindingCommand<Unit>? = null
    var tmpReplyClick: BindingCommand<Unit>? = null
    val onTextChange: BindingCommand<String> = BindingCommands.bindingConsumer<String> {
        // The send button is enabled only for non-blank input.
        sendBtnEnable.set(!it.isBlank())
        changeSendVisibility()
    }

    /**
     * The send button is hidden only when the text is blank and the keyboard is down. For example,
     * blank text with the keyboard up still shows the button.
     */
    fun changeSendVisibility(){
        if (text.get().isNullOrBlank() && !isKeyBoardShow) {
            showSendBtn.set(false)
        } else {
            showSendBtn.set(true)
        }
    }

}
