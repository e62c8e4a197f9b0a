/*
 * Builds the styled name tag for a user in live and playback rooms. Each public entry point maps
 * its own LPUserType enum to teacher and assistant flags and then calls the shared createTag.
 * createTag picks a string template by role and fills it with the formatted name. Teachers and
 * assistants get color_FF995D and everyone else gets color_4B7DFD, always on a transparent
 * background at size 12, with zero margin and zero horizontal padding.
 */
package unnamed

import com.baijiayun.livecore.context.LPConstants
import com.zy.lss.base.binding.spannable.TagSpannableEntity
import com.zy.lss.base.extensions.formatName
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.sp2px
import com.zy.lss.basehabit.extensions.string

abstract class UserTagFactory {

    private fun createTag(name: String, isTeacher: Boolean, isAssistant: Boolean): TagSpannableEntity {

        // Teacher is checked before Assistant, and every other user type uses the student
        // template.
        val tagTitle = when {
            isTeacher -> string(
                com.zy.lss.live.R.string.video_user_teacher_tag,
                name.formatName()
            )

            isAssistant -> string(
                com.zy.lss.live.R.string.video_user_assistant_tag,
                name.formatName()
            )

            else -> string(
                com.zy.lss.live.R.string.video_user_student_tag,
                name.formatName()
            )
        }

        val colorTag = if (isTeacher || isAssistant) {
            color(com.zy.lss.base.R.color.color_FF995D)
        } else {
            color(com.zy.lss.base.R.color.color_4B7DFD)
        }

        return TagSpannableBuilder()
            .setTagText(tagTitle)
            .setTagTextColor(colorTag)
            .setTagBackgroundColor(color(com.zy.lss.base.R.color.color_transparency))
            .setTagTextSize(sp2px(12))
            .setTagMargin(0F)
            .setHorizontalPadding(0F)
            .build()
    }

    fun createTagLive(name: String, userType: LPConstants.LPUserType): TagSpannableEntity {
        return createTag(
            name,
            isTeacher = userType == LPConstants.LPUserType.Teacher,
            isAssistant = userType == LPConstants.LPUserType.Assistant
        )
    }

    /**
     * Same mapping as createTagLive, but it compares against the LPUserType enum from the livebase
     * package, which is a different type from the livecore one.
     */
    fun createTagPlayback(
        name: String,
        userType: com.baijiayun.livebase.context.LPConstants.LPUserType
    ): TagSpannableEntity {
        return createTag(
            name,
            isTeacher = userType == com.baijiayun.livebase.context.LPConstants.LPUserType.Teacher,
            isAssistant = userType == com.baijiayun.livebase.context.LPConstants.LPUserType.Assistant
        )
    }
}
