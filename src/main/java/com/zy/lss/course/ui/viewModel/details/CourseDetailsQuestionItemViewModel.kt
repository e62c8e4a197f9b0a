/*
 * Builds the bound state for one post in a discussion list: avatar options, comment and like
 * labels, post time, a teacher-reply tag and up to three image item view models. A click on the
 * item or on any image opens the post detail by id. The like click flips the entity's like fields,
 * redraws and then calls the model's addZan or cancelZan. initZan is the single place that turns
 * those fields into the like label and icon, so every change to them is followed by a call to it.
 */
package com.zy.lss.course.ui.viewModel.details

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.base.binding.spannable.TagSpannableEntity
import com.zy.lss.base.binding.spannable.TagSpannableStrokeEntity
import com.zy.lss.base.extensions.formatNum
import com.zy.lss.base.extensions.formatPostTime
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.sp2px
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.R
import com.zy.lss.base.R as BaseR
import com.zy.lss.course.repository.entity.IS_NOT_ZAN
import com.zy.lss.course.repository.entity.IS_ZAN
import com.zy.lss.course.repository.entity.PostEntity
import com.zy.lss.course.repository.model.CourseModel
import unnamed.BR
import unnamed.BindingCommands
import unnamed.ImageOptionsBuilder
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.TagSpannableBuilder

/**
 * Description: 讨论详情的一个问题 ViewModel
 */
class CourseDetailsQuestionItemViewModel(
    val viewModel: BaseListViewModel<*, *>,
    val postEntity: PostEntity,
    moreOption: () -> Unit
) {
    val postUserAvatar = ImageOptionsBuilder()
        .setImageUrl(postEntity.userIcon)
        .setImagePlaceholder(BaseR.drawable.icon_placeholder_avatar)
        .setPlaceholderCircle(true)
        .setCircle(true)
        .build()

    /**
     * Starts as the plain label, but init overwrites it, with null when commentNum is null.
     */
    val remark = ObservableField(string(R.string.course_details_class_comment))
    /**
     * Overwritten by initZan during init, with null when zanNum is null.
     */
    val like = ObservableField(string(R.string.course_details_post_like))
    val likeDrawable = ObservableField<Drawable>()
    /**
     * Null when the post has no ctime.
     */
    val postTime = ObservableField(postEntity.ctime?.formatPostTime())
    val teacherReplyTag = createTag()

    // 图片 item viewModels
    val items = DiffObservableArrayList<CourseDetailsQuestionImageItemViewModel>(
        object : DiffUtil.ItemCallback<CourseDetailsQuestionImageItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: CourseDetailsQuestionImageItemViewModel,
                newItem: CourseDetailsQuestionImageItemViewModel
            ): Boolean {
                return true
            }

            override fun areContentsTheSame(
                oldItem: CourseDetailsQuestionImageItemViewModel,
                newItem: CourseDetailsQuestionImageItemViewModel
            ): Boolean {
                return true
            }
        }
    )
    /**
     * Every image item uses the same layout and is bound to BR.viewModel.
     */
    val itemBinding = ItemBinding.of<Any> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.course_details_question_list_image_item)
    }

    // 更多选项
    val moreOption = BindingCommands.bindingAction(moreOption)

    // 点赞
    val likeClick = BindingCommands.bindingAction(::likePost)

    // item 点击
    val onItemClick = BindingCommands.bindingAction(::gotoPostDetail)

    init {
        // Total image count, used below to mark the third thumbnail when more images exist.
        val imgSize: Int = postEntity.imgUrlVOList?.size ?: 0
        postEntity.imgUrlVOList?.forEachIndexed { index, post ->

            // 最多 3 张图片
            if (index <= 2) {
                // With 5 images, indexes 0, 1 and 2 get items and the third carries more = 5, the
                // full count rather than the hidden count; with exactly 3 images, more stays null.
                val more = if (index == 2 && imgSize > 3) postEntity.imgUrlVOList?.size else null
                // Tapping a thumbnail opens the same post detail as tapping the item.
                items.add(CourseDetailsQuestionImageItemViewModel(post, more) {
                    gotoPostDetail()
                })
            }
        }

        // formatNum gets the count and the label text; a null commentNum sets remark to null.
        remark.set(postEntity.commentNum?.let { formatNum(it, string(R.string.course_details_class_comment)) })
        initZan()
    }

    /**
     * Builds the green outlined "teacher answer" tag, with sizes converted from sp and dp to
     * pixels.
     */
    private fun createTag(): TagSpannableEntity {
        return TagSpannableBuilder()
            .setTagText(string(R.string.course_teacher_answer))
            .setTagTextColor(color(BaseR.color.color_2CC16A))
            .setTagTextSize(sp2px(12))
            .setRadius(dp(4))
            .setHorizontalPadding(dp(8))
            .setTagMargin(dp(4))
            .setOffset(0f)
            .setStroke(
                TagSpannableStrokeEntity(
                    dp(1),
                    color(BaseR.color.color_2CC16A)
                )
            )
            .build()
    }

    // 跳转帖子详情
    private fun gotoPostDetail() {
        // Does nothing when the post has no id.
        postEntity.id?.let {
            NavigatorManager.courseNavigator
                .startCoursePostDetailActivity(it)
        }
    }

    /**
     * Shared by init and likePost so both paths draw the same label and icon; isZan == IS_ZAN
     * selects the checked drawable.
     */
    fun initZan() {
        like.set(postEntity.zanNum?.let { formatNum(it, string(R.string.course_details_post_like)) })
        if (postEntity.isZan == IS_ZAN) {
            likeDrawable.set(drawable(R.drawable.course_details_like_checked))
        } else {
            likeDrawable.set(drawable(R.drawable.course_details_like))
        }
    }

    // 点赞
    private fun likePost() {
        // The count and like state are saved before the block runs so the second block can put
        // them back.
        val num = postEntity.zanNum ?: 0
        val zan = postEntity.isZan
        viewModel.launch({
            // The id is passed to the model even when it is null.
            val id = postEntity.id
            // The entity and UI are flipped before the request, so the icon and count change at
            // once; any isZan other than IS_ZAN counts as not liked.
            if (zan != IS_ZAN) {
                // For example, zanNum 7 and not liked becomes liked with 8, shown before addZan
                // runs.
                postEntity.isZan = IS_ZAN
                postEntity.zanNum = num+1
                initZan()
                (viewModel.model as CourseModel).addZan(id)
            } else {
                // zanNum 8 and liked becomes not liked with 7, shown before cancelZan runs.
                postEntity.isZan = IS_NOT_ZAN
                postEntity.zanNum = num-1
                initZan()
                (viewModel.model as CourseModel).cancelZan(id)
            }
        }, {
            // Puts back the values saved before the flip and redraws, so the label and icon match
            // the entity again.
            postEntity.isZan = zan
            postEntity.zanNum = num
            initZan()
        })
    }
}
