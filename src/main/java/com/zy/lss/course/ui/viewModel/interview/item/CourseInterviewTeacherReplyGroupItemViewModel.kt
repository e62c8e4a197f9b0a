/*
 * Turns a list of RemarkDetail entries into child item view models for a nested list, and pairs
 * them with a binding to the child layout and a divider inset on both sides. The list is filled
 * once, in the constructor.
 */
package com.zy.lss.course.ui.viewModel.interview.item

import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.base.R
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.LinearItemDecoration as LinearColorItemDecoration
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.repository.entity.RemarkDetail
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.RemarkDetailViewModel
import com.zy.lss.course.R as CourseR

class CourseInterviewTeacherReplyGroupItemViewModel(remarkDetailList: List<RemarkDetail>) {

    /**
     * Both callbacks return false, so a diff treats every old and new item as different and
     * replaces them all.
     */
    val items = DiffObservableArrayList<RemarkDetailViewModel>(object : DiffUtil.ItemCallback<RemarkDetailViewModel>() {
        override fun areItemsTheSame(oldItem: RemarkDetailViewModel, newItem: RemarkDetailViewModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: RemarkDetailViewModel, newItem: RemarkDetailViewModel): Boolean {
            return false
        }
    })

    val itemBinding = ItemBinding.of<RemarkDetailViewModel>(BR.viewModel, CourseR.layout.course_interview_teahcer_reply_child_item_layout)

    /**
     * 分割线
     */
    val itemDecoration = LinearColorItemDecoration.Builder()
            .setLineColor(R.color.color_999999_15)
            .setHasBottom(false)
            .setInsetLeft(20.idp())
            .setInsetRight(20.idp())
            .setLineWidth(0.5F.idp())
            .build()

    init {
        // One RemarkDetailViewModel per entry, in input order; an empty list leaves items empty.
        items.submit(remarkDetailList.map { RemarkDetailViewModel(it) }, false)
    }

}
