/*
 * Loads homework as a paged list for a class, optionally narrowed to one schedule. Each page comes
 * from the model and is wrapped into HomeworkItemViewModel items. Those items keep a reference
 * back to this view model so they can read classesId and planClassesId when clicked. The item
 * layout, spacing and diff rules tell the list adapter how to bind and update those items.
 */
package com.zy.lss.homework.ui.viewModel.homework

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.R
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.ItemDecoration
import com.zy.lss.homework.repository.mode.HomeworkModel
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback

class HomeworkListViewModel(val classesId: String?, val planClassesId: String?, val scheduleId: String? = null) : BaseListViewModel<HomeworkModel, HomeworkItemViewModel>() {

    /**
     * Replaces the default empty state with the no-homework text and icon.
     */
    override fun showEmptyState() {
        mStateModel.setEmptyState(
            11111,
            string(R.string.base_empty_state_no_homework),
            null,
            R.drawable.icon_default_no_homework
        )
    }

    /**
     * Null records still report success, as an empty list with data.pages. Any exception thrown by
     * the request goes to onFailure instead.
     */
    override fun loadData(page: Int, loadCallback: LoadCallback<HomeworkItemViewModel>) {
        launch({
            val data = model.getHomeworkList(page,classesId,planClassesId,scheduleId)
            loadCallback.onSuccess(data.records?.map { HomeworkItemViewModel(this@HomeworkListViewModel, it) } ?: emptyList(), page, data.pages)
        }, {
            loadCallback.onFailure(it)
        })
    }

    override fun getItemBinding(): ItemBinding<HomeworkItemViewModel> {
        return ItemBinding.of(BR.viewModel, com.zy.lss.homework.R.layout.homework_item_layout)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Adds 4 dp of top spacing to each item, converted through idp.
        return ItemDecoration.Builder().setVerticalTopWidth(4.idp()).build()
    }

    /**
     * Rows match by data.id and count as unchanged only when HomeworkInfoEntity's equals holds. So
     * a record whose fields changed, for example done, is rebound in place rather than treated as
     * a new row.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<HomeworkItemViewModel> {
        return object : DiffUtil.ItemCallback<HomeworkItemViewModel>() {
            override fun areItemsTheSame(oldItem: HomeworkItemViewModel, newItem: HomeworkItemViewModel): Boolean {
                return oldItem.data.id == newItem.data.id
            }

            override fun areContentsTheSame(oldItem: HomeworkItemViewModel, newItem: HomeworkItemViewModel): Boolean {
                return oldItem.data == newItem.data
            }
        }
    }
}
