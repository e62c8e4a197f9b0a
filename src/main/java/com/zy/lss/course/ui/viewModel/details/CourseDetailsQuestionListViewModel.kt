/*
 * Loads and shows a paged list of question posts for one course class, fetched through
 * CourseModel. loadData requests one page of PAGE_NUM posts filtered by ME_FLAG, classesId and
 * planClassesId, wraps each post in an item view model, refreshes the post count text and reports
 * the items and total page count to the load callback. Each item's callback forwards its post
 * through uiChangeObservable.moreOptionEvent for the view to observe. deletePost reloads the list
 * after a successful delete, and the diff callback matches rows by post id.
 */
package com.zy.lss.course.ui.viewModel.details

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CourseDetailsQuestionPostEntity
import com.zy.lss.course.repository.entity.PostEntity
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.activity.details.CourseAskQuestionActivity
import unnamed.AppSession
import unnamed.BR
import unnamed.BindingCommand
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback
import unnamed.bindingAction
import kotlin.math.ceil

class CourseDetailsQuestionListViewModel : BaseListViewModel<CourseModel, CourseDetailsQuestionItemViewModel> {
    val classesId: String
    val planClassesId: String
    val courseName: String
    /**
     * Read from AppSession.userInfo on first access and kept afterwards; it is null when no user
     * info is present.
     */
    val userId by lazy { AppSession.userInfo?.id }

    constructor(
        courseName: String,
        classesId: String,
        planClassesId: String,
    ) : super() {
        this.classesId = classesId
        this.planClassesId = planClassesId
        this.courseName = courseName
        mStateModel.marginTop.set(220.idp())
    }

    /**
     * The dialog is dismissed on both the success and the failure path, but only a successful
     * delete reloads the list.
     */
    fun deletePost(id: String) {
        launch({
            showDialog()
            model.deletePost(id)
            dismissDialog()
            callReload(true)
        }, {
            dismissDialog()
        })
    }

    companion object {
        const val ME_FLAG = "0"
        const val PAGE_NUM = 10
    }


    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<CourseDetailsQuestionItemViewModel>) {
        launch({
            val mSubItemModels: MutableList<CourseDetailsQuestionItemViewModel> =
                ArrayList()

            val postEntity: CourseDetailsQuestionPostEntity =
                model.getCoursePost(PAGE_NUM, ME_FLAG, pageIndex - 1,classesId,planClassesId)
            // The count text falls back to 0 when themeNum is null.
            postCount.set(
                String.format(
                    string(R.string.course_details_question_post_count),
                    postEntity.themeNum ?: 0
                )
            )
            val postList = postEntity.list
            // A null or empty post list still reports success, with no items.
            if (!postList.isNullOrEmpty()) {
                val subItemModels = postList.map {

                    CourseDetailsQuestionItemViewModel(this@CourseDetailsQuestionListViewModel, it
                    ) {
                        // Here it is the post handed back by the item, not the map element, and it
                        // is forwarded as a one-shot event.
                        uiChangeObservable.moreOptionEvent.value = it
                    }
                }
                mSubItemModels.addAll(subItemModels)
            }
            // Example: themeNum 23 gives ceil(23 / 10) = 3 pages, themeNum 0 gives 0 pages, and a
            // null themeNum is treated as a single page.
            val pages = postEntity.themeNum?.let { ceil(it.toFloat() / PAGE_NUM).toInt() } ?: 1
            loadCallback.onSuccess(mSubItemModels, pageIndex, pages)
        }, {
            // Any failure in the fetch or mapping is passed to the callback, so the base list can
            // show its error state.
            loadCallback.onFailure(it)
        })

    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(
            11111,
            string(com.zy.lss.base.R.string.base_empty_state_no_post),
            null,
            com.zy.lss.base.R.drawable.icon_default_post_no_data
        )
    }

    val uiChangeObservable =
        UiChangeObservable()

    class UiChangeObservable {
        val moreOptionEvent: SingleLiveEvent<PostEntity> = SingleLiveEvent()

    }

    override fun getItemBinding(): ItemBinding<CourseDetailsQuestionItemViewModel> {
        return ItemBinding.of<CourseDetailsQuestionItemViewModel> { itemBinding, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.course_details_question_list_item)
        }
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<CourseDetailsQuestionItemViewModel> {
        return object : DiffUtil.ItemCallback<CourseDetailsQuestionItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: CourseDetailsQuestionItemViewModel,
                newItem: CourseDetailsQuestionItemViewModel
            ): Boolean {
                // Rows are treated as the same item when their post ids match, even if other
                // fields changed.
                return oldItem.postEntity.id == newItem.postEntity.id
            }

            override fun areContentsTheSame(
                oldItem: CourseDetailsQuestionItemViewModel,
                newItem: CourseDetailsQuestionItemViewModel
            ): Boolean {
                // Content equality relies on PostEntity's equals, so any field change triggers a
                // rebind.
                return oldItem.postEntity == newItem.postEntity
            }
        }
    }

    /**
     * Rewritten by every loadData call with the formatted thread count.
     */
    val postCount = ObservableField<String>()


    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // Returning null leaves the rows with no decoration between them.
        return null
    }

    val backClick: BindingCommand<Unit> =
        bindingAction { finish() }

    /**
     * This getter builds a new command on every read, unlike backClick, which is created once.
     */
    val onAskClick: BindingCommand<Unit> get() = bindingAction {
        CourseAskQuestionActivity.start(classesId, planClassesId)

    }

}
