/*
 * Holds the "all replies" block of a post detail page: a title with the reply count, a diffable
 * list of child reply view models, and two visibility flags that switch between an empty
 * placeholder and the list. The constructor calls loadData once, and the owner can call it again
 * with new comments. Each non-empty call replaces the whole list through submit.
 */
package com.zy.lss.course.ui.viewModel.post

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.course.R
import com.zy.lss.base.extensions.formatReply
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.LinearItemDecoration as LinearColorItemDecoration
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.repository.entity.StudentComments
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 回复列表
 */
class CoursePostDetailAllReplyGroupItemViewModel(
    val viewModel: CoursePostDetailViewModel,
    comments: StudentComments?
) {

    /**
     * Starts with a zero count and is only rewritten when the comments contain entries.
     */
    val title = ObservableField<String>("全部回复（0）")

    val items = DiffObservableArrayList(object : DiffUtil.ItemCallback<CoursePostDetailReplyChildrenItemViewModel>() {
        override fun areItemsTheSame(
            oldItem: CoursePostDetailReplyChildrenItemViewModel,
            newItem: CoursePostDetailReplyChildrenItemViewModel
        ): Boolean {
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: CoursePostDetailReplyChildrenItemViewModel,
            newItem: CoursePostDetailReplyChildrenItemViewModel
        ): Boolean {
            // This always returns false, so every item whose id matches is rebound on each submit.
            return false
        }
    })

    val itemBinding: ItemBinding<CoursePostDetailReplyChildrenItemViewModel> =
        ItemBinding.of<CoursePostDetailReplyChildrenItemViewModel>(BR.viewModel, R.layout.course_post_detail_reply_children_item_layout)

    val itemDecoration = LinearColorItemDecoration.Builder()
        .setLineColor(com.zy.lss.base.R.color.color_EAECF1)
        .setHasBottom(false)
        .setInsetLeft(11.idp())
        .setInsetRight(11.idp())
        .setLineWidth(1.idp())
        .build()

    val emptyReplyVisibility = ObservableInt(View.VISIBLE)
    val listVisibility = ObservableInt(View.GONE)

    init {
        loadData(comments)
    }

    fun loadData(comments: StudentComments?) {
        // Null comments, or a null or empty list, show the empty placeholder; the title and any
        // earlier items are left as they were.
        if (comments?.list.isNullOrEmpty()) {
            emptyReplyVisibility.set(View.VISIBLE)
            listVisibility.set(View.GONE)
        } else {
            emptyReplyVisibility.set(View.GONE)
            listVisibility.set(View.VISIBLE)
            // The non-null assertion holds because the empty check above is false only when
            // comments is non-null; a null commentNum is shown as 0 through formatReply.
            val count = comments!!.commentNum ?: 0
            title.set("全部回复（${count.formatReply()}）")

            // Each comment becomes a child item built with false as its third argument, and the
            // trailing false is passed on to DiffObservableArrayList.submit.
            items.submit(
                comments.list?.map { commentItem ->
                    CoursePostDetailReplyChildrenItemViewModel(viewModel, commentItem, false)
                }, false
            )
        }
    }
}
