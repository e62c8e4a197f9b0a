/*
 * Backs one reply row in the FAQ reply list, turning a CourseReply into bindable avatar, time,
 * like and reply-target values. Likes are kept on the reply itself: updateLikeState flips the
 * state and count, then initZan refreshes the label and icon. The like command then reports to the
 * parent CourseFaqsReplyViewModel. The more-option command sends the reply to the parent's
 * moreOptionEvent, and a row click opens the post detail screen.
 */
package com.zy.lss.course.ui.viewModel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.R
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.base.extensions.formatNum
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import unnamed.BindingCommand
import unnamed.BindingCommands
import com.zy.lss.course.R as CourseR
import com.zy.lss.course.repository.entity.CourseReply
import unnamed.ImageOptionsBuilder as ImageParamsBuilder

class CourseFaqsReplyItemViewModel(val viewModel: CourseFaqsReplyViewModel, val reply: CourseReply) {

    val postUserAvatar: ImageParamsBuilder.Options = ImageParamsBuilder()
        .setImageUrl(reply.userIcon)
        .setImagePlaceholder(R.drawable.icon_placeholder_avatar)
        .setPlaceholderCircle(true)
        .setCircle(true)
        .build()
    val postTime = ObservableField<String?>(reply.ctime?.formatPostTime())
    val like = ObservableField(CourseR.string.course_details_post_like.string())
    val likeDrawable = ObservableField<Drawable?>()
    val replyTarget = "${reply.replyUserName}:${reply.replyContent}"
    val showReplyTarget = ObservableBoolean(false)

    /**
     * Formats the like label from zanNum. The icon changes only for states "1" and "0"; any other
     * state keeps the current drawable, which starts out null.
     */
    private fun initZan() {
        like.set(formatNum(reply.zanNum, CourseR.string.course_details_post_like.string()))
        if (reply.state == "1") {
            likeDrawable.set(CourseR.drawable.course_details_like_checked.drawable())
        } else if (reply.state == "0") {
            likeDrawable.set(CourseR.drawable.course_details_like.drawable())
        }
    }

    val onItemClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        // Navigates only when the reply has a themeId.
        reply.themeId?.let { NavigatorManager.courseNavigator.startCoursePostDetailActivity(it) }
    }
    val moreOption: BindingCommand<Unit> = BindingCommands.bindingAction {
        viewModel.uiChangeObservable.moreOptionEvent.value = reply
    }
    /**
     * The toggle runs before operationReply, so the parent receives the new state. For example,
     * state "0" with 5 likes becomes "1" with 6, and "1" is passed.
     */
    val likeClick: BindingCommand<Unit> = BindingCommands.bindingAction {
        updateLikeState()
        viewModel.operationReply(this, reply.state)
    }

    fun updateLikeState() {
        // Only "0" counts as not liked. Any other value, including null, is treated as liked, so
        // it is set to "0" and the count goes down.
        if (reply.state == "0") {
            reply.state = "1"
            reply.zanNum++
        } else {
            reply.state = "0"
            reply.zanNum--
        }
        initZan()
    }

    init {
        // Shows the quoted reply only when both the replied-to user's name and the content are
        // non-blank.
        showReplyTarget.set(!reply.replyUserName.isNullOrBlank() && !reply.replyContent.isNullOrBlank())
        initZan()
    }
}
