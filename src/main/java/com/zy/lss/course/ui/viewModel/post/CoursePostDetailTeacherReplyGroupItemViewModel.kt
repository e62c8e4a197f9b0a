/*
 * Builds the list state for a group of teacher replies, turning each CourseReplyComment into a
 * child item view model and exposing items, itemBinding and itemDecoration for a list view to
 * bind. The DiffObservableArrayList matches rows by comment id and compares their data by
 * equality. Construction fills the list through loadData, and later calls submit a fresh list of
 * item view models against the same callback.
 */
package com.zy.lss.course.ui.viewModel.post

import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.LinearItemDecoration as LinearColorItemDecoration
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseReplyComment
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.zy.lss.base.R as BaseR

class CoursePostDetailTeacherReplyGroupItemViewModel(
    val viewModel: CoursePostDetailViewModel,
    teacherComments: List<CourseReplyComment>
) {
    /**
     * Must stay declared above the init block, since Kotlin runs property initializers and init in
     * source order and loadData reads items.
     */
    val items = DiffObservableArrayList<CoursePostDetailReplyChildrenItemViewModel>(
        object : DiffUtil.ItemCallback<CoursePostDetailReplyChildrenItemViewModel>() {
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
                return oldItem.data == newItem.data
            }
        }
    )
    val itemBinding: ItemBinding<CoursePostDetailReplyChildrenItemViewModel> =
        ItemBinding.of<CoursePostDetailReplyChildrenItemViewModel>(
            BR.viewModel,
            R.layout.course_post_detail_reply_children_item_layout
        )
    val itemDecoration: LinearColorItemDecoration =
        LinearColorItemDecoration.Builder()
            .setLineColor(BaseR.color.color_EAECF1)
            .setHasBottom(false)
            .setInsetLeft(11.idp())
            .setInsetRight(11.idp())
            .setLineWidth(1.idp())
            .build()

    init {
        loadData(teacherComments)
    }

    /**
     * Rebuilds every child item from scratch, passing the shared parent view model, the comment,
     * true and its position; for two comments the items get indexes 0 and 1.
     */
    fun loadData(teacherComments: List<CourseReplyComment>) {
        val itemViewModels = teacherComments.mapIndexed { index, it ->
            CoursePostDetailReplyChildrenItemViewModel(
                viewModel,
                it,
                true,
                index
            )
        }
        items.submit(itemViewModels, false)
    }
}
