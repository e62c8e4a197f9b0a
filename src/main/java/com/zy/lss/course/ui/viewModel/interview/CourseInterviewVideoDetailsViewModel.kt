/*
 * Shows the details of one interview video as a list of rows. `loadData` fetches the entity for
 * `id` through the model. `initItemView` turns it into a profile row, a video row and, when
 * teacher remarks exist, a reply group row. `getItemBinding` picks a layout for each row by its
 * class. The diff callback matches rows by class, since each class appears at most once.
 */
package com.zy.lss.course.ui.viewModel.interview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.extensions.formatCustomTime
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseInterviewModel
import com.zy.lss.course.repository.entity.CourseInterviewVideoDetailInfoEntity
import com.zy.lss.course.ui.viewModel.interview.item.CourseInterviewTeacherReplyGroupItemViewModel
import unnamed.BR
import unnamed.InterviewProfileInfo
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback
import unnamed.VideoItem

class CourseInterviewVideoDetailsViewModel(val id: String?) : BaseListViewModel<CourseInterviewModel, Any>() {

    /**
     * Rows of any other class match no branch and get no layout set.
     */
    override fun getItemBinding(): ItemBinding<Any> =
        ItemBinding.of { itemBinding, position, o ->
            when (o) {
                is InterviewProfileInfo -> {
                    itemBinding.set(BR.viewModel, R.layout.course_interview_info_item_layout)
                }
                is VideoItem -> {
                    itemBinding.set(BR.viewModel, R.layout.course_interview_video_content_item_layout)
                }
                is CourseInterviewTeacherReplyGroupItemViewModel -> {
                    itemBinding.set(BR.viewModel, R.layout.course_interview_teacher_reply_group_item_layout)
                }
            }
        }


    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any>? =
        object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Two rows count as the same item whenever they share one of the three row
                // classes. This works because `initItemView` adds at most one row per class.
                return oldItem is InterviewProfileInfo
                        && newItem is InterviewProfileInfo
                        || oldItem is VideoItem
                        && newItem is VideoItem
                        || oldItem is CourseInterviewTeacherReplyGroupItemViewModel
                        && newItem is CourseInterviewTeacherReplyGroupItemViewModel
            }

            // Contents count as equal only when the rows are equal, so changed fields within a
            // row are reported as a change.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? =
        null

    private fun initItemView(entity: CourseInterviewVideoDetailInfoEntity) : List<Any?>{
        val list: MutableList<Any?> = ArrayList()

        // The upload time is formatted with the pattern string from the base resources before it
        // goes into the profile row.
        list.add(InterviewProfileInfo(entity.stuName, entity.photo, entity.uploadSuccessTime.formatCustomTime( string(BaseR.string.base_date_format_yy_mm_dd_hh_mm_ss))))
        list.add(VideoItem(entity.videoUrl, entity.companionContent))
        // A null or empty remark list adds no reply group, so the list has two rows, otherwise
        // three.
        if (entity.remarkDetailList?.isNotEmpty() == true) {
            list.add(CourseInterviewTeacherReplyGroupItemViewModel(entity.remarkDetailList))
        }
        return list
    }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<Any>) {
        launch ({
            // `pageIndex` is not passed to the model, so every load fetches the same full detail
            // for `id`.
            val entity = model.getInterviewVideoDetailInfo(id)

            // `filterNotNull` turns the `List<Any?>` into the non-null list the callback takes.
            // Every row added above is a newly built object.
            loadCallback.onSuccess(initItemView(entity).filterNotNull(), pageIndex, 1)
        }, {
            // An error thrown while fetching or while building the rows is passed to the
            // callback's failure path.
            loadCallback.onFailure(it)
        })
    }
}
