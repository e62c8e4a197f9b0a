/*
 * Loads pages of the current user's course posts as question item view models and lets the user
 * delete a post. loadData turns the list's 1-based page index into the 0-based page the repository
 * expects. It wraps each returned entity in an item whose more-option callback puts that post's id
 * into moreOptionEvent, then reports the total page count taken from themeNum. deletePost shows a
 * dialog around the repository delete, then posts a CoursePostRefreshEvent on the event bus so
 * that listeners can reload.
 */
package com.zy.lss.course.ui.viewModel.post

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.R
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel
import kotlin.math.ceil
import unnamed.BR
import unnamed.EventBus
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback

class CourseFaqsPostFragmentViewModel :
    BaseListViewModel<CourseModel, CourseDetailsQuestionItemViewModel>() {

    companion object {
        /**
         * PAGE_NUM is both the page size sent to the repository and the divisor used for the page
         * count.
         */
        const val PAGE_NUM = 10
        const val ME_FLAG = "1"
    }

    class UiChangeObservable {

        val moreOptionEvent = SingleLiveEvent<String>()
    }

    val uiChangeObservable = UiChangeObservable()

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<CourseDetailsQuestionItemViewModel> {
        return object : DiffUtil.ItemCallback<CourseDetailsQuestionItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: CourseDetailsQuestionItemViewModel,
                newItem: CourseDetailsQuestionItemViewModel
            ): Boolean {
                // Rows are matched by post id, so a re-fetched post with the same id stays the
                // same row and is only rebound if its entity differs.
                return oldItem.postEntity.id == newItem.postEntity.id
            }

            override fun areContentsTheSame(
                oldItem: CourseDetailsQuestionItemViewModel,
                newItem: CourseDetailsQuestionItemViewModel
            ): Boolean {
                // Content equality relies on the entity's own equals.
                return oldItem.postEntity == newItem.postEntity
            }
        }
    }

    override fun getItemBinding(): ItemBinding<CourseDetailsQuestionItemViewModel> {
        return ItemBinding.of<CourseDetailsQuestionItemViewModel> { itemBinding, _, _ ->
            //题/条目布局
            itemBinding.set(BR.viewModel, com.zy.lss.course.R.layout.course_details_question_list_item)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<CourseDetailsQuestionItemViewModel>) {
        launch({
            //此接口pageNum从0开始
            val pageNum = pageIndex - 1
            val list = mutableListOf<CourseDetailsQuestionItemViewModel>()
            val response = model.getCoursePost(PAGE_NUM, ME_FLAG, pageNum)
            // A null or empty list adds no items, and onSuccess still gets an empty list; map is
            // used only for the side effect of adding to list.
            response.list?.takeIf { it.isNotEmpty() }?.map {
                list.add(
                    CourseDetailsQuestionItemViewModel(this@CourseFaqsPostFragmentViewModel, it) {
                        uiChangeObservable.moreOptionEvent.value = it.id
                    }
                )
            }

            // Stays at one page when themeNum is null; for example, themeNum 25 gives ceil(25 /
            // 10.0) = 3 pages.
            var pageCount = 1
            response.themeNum?.let {
                pageCount = ceil(it / PAGE_NUM.toFloat()).toInt()
            }
            loadCallback.onSuccess(list, pageIndex, pageCount)
        }, {
            // Any error thrown in the request block is handed to the paging callback.
            loadCallback.onFailure(it)
        })
    }

    /**
     * 空列表/发布的提问/含有发布提问的empty
     */
    override fun showEmptyState() {
        mStateModel.setEmptyState(
            11111,
            string(R.string.base_empty_state_no_publish_post),
            customIconRes = R.drawable.icon_default_post_no_data
        )
    }

    fun deletePost(postId: String) {
        launch({
            showDialog()
            model.deletePost(postId)
            // The dialog is closed before the refresh event is posted; if the delete throws, the
            // error branch closes it instead and no event is sent.
            dismissDialog()
            EventBus.events.get(CoursePostRefreshEvent::class.java).postValue(
                CoursePostRefreshEvent()
            )
        }, {
            dismissDialog()
        })
    }
}
