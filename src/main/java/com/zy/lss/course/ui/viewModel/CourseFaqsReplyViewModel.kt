/*
 * Drives a paged list of the user's own replies in the course FAQ area. The base list class calls
 * loadData with a page number; it fetches PAGE_SIZE replies from CourseModel and wraps each in a
 * CourseFaqsReplyItemViewModel, and every row is rendered with the reply item layout. The diff
 * callback matches rows by reply id and redraws them when the reply changes. Rows call
 * operationReply and deleteReply, and a completed delete posts a CoursePostRefreshEvent on the
 * event bus.
 */
package com.zy.lss.course.ui.viewModel

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zy.lss.base.R
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R as CourseR
import com.zy.lss.course.repository.entity.CourseReply
import com.zy.lss.course.repository.model.CourseModel

import unnamed.BR
import unnamed.LoadCallback
import unnamed.ToastHelper
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.EventBus

class CourseFaqsReplyViewModel :
    BaseListViewModel<CourseModel, CourseFaqsReplyItemViewModel>() {

    companion object {
        /**
         * Sent as the page size on every getMyReply request; the page number comes from the base
         * class.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Rows with the same reply id count as the same item, and such a row is rebound when its reply
     * compares unequal with ==.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<CourseFaqsReplyItemViewModel> {
        return object : DiffUtil.ItemCallback<CourseFaqsReplyItemViewModel>() {
            override fun areContentsTheSame(
                oldItem: CourseFaqsReplyItemViewModel,
                newItem: CourseFaqsReplyItemViewModel
            ): Boolean {
                return oldItem.reply == newItem.reply
            }

            override fun areItemsTheSame(
                oldItem: CourseFaqsReplyItemViewModel,
                newItem: CourseFaqsReplyItemViewModel
            ): Boolean {
                return oldItem.reply.id == newItem.reply.id
            }
        }
    }

    class UiChangeObservable {
        val moreOptionEvent = SingleLiveEvent<CourseReply>()
    }

    val uiChangeObservable = UiChangeObservable()

    /**
     * Returning null means no item decoration is added between rows.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * 展示
     */
    override fun showEmptyState() {
        mStateModel.setEmptyState(11111, string(R.string.base_empty_state_no_reply), null, R.drawable.icon_default_no_reply)
    }

    override fun getItemBinding(): ItemBinding<CourseFaqsReplyItemViewModel> {
        // Every row uses the same layout with the item bound to its viewModel variable, whatever
        // its position.
        return ItemBinding.of { itemBinding, _, _ ->
            itemBinding.set(BR.viewModel, CourseR.layout.course_faqs_reply_item_layout)
        }
    }

    override fun loadData(page: Int, loadCallback: LoadCallback<CourseFaqsReplyItemViewModel>) {
        launch({
            val myReply = model.getMyReply(PAGE_SIZE, page)
            // A null list from the server becomes an empty list, so onSuccess is still called,
            // with zero items plus the page and totalPage.
            val list = myReply.list?.map {
                CourseFaqsReplyItemViewModel(this@CourseFaqsReplyViewModel, it)
            } ?: arrayListOf()
            loadCallback.onSuccess(list, page, myReply.totalPage)
        }, {
            // Any error from the request goes to onFailure instead of a result.
            loadCallback.onFailure(it)
        })
    }

    /**
     * 回复操作
     */
    fun operationReply(item: CourseFaqsReplyItemViewModel, state: String?) {
        // Sends the given state with the reply's theme, reply and user ids, and the response is
        // not read.
        launch({
            model.operationComment(
                item.reply.themeId,
                item.reply.id,
                item.reply.userId,
                state
            )
        }, {
            // This block runs when the request fails.
            item.updateLikeState()
        })
    }

    /**
     * 删除回复
     */
    fun deleteReply(reply: CourseReply) {
        launch({
            // The dialog stays up while the request runs and is dismissed once it returns or by
            // the second block.
            showDialog()
            // If this call throws, the toast and refresh event below are skipped, and only the
            // error block runs to dismiss the dialog.
            model.deleteReply(reply.themeId, reply.id, reply.userId)
            dismissDialog()
            ToastHelper.showShort(R.string.base_delete_success)
            EventBus.get(CoursePostRefreshEvent::class.java).postValue(
                CoursePostRefreshEvent()
            )
        }, { dismissDialog() })
    }
}
