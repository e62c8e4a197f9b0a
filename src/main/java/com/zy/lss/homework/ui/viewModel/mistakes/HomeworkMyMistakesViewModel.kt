/*
 * Pages the user's per-class mistake summaries into a bound list. loadData fetches one page from
 * the model, wraps each record in an item view model, and reports the page index and total page
 * count to the callback. Rows are matched by class id and redrawn when their entities differ.
 * showEmptyState supplies the no-data message and icon.
 */
package com.zy.lss.homework.ui.viewModel.mistakes

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.homework.R
import com.zy.lss.homework.repository.mode.HomeworkModel
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback

class HomeworkMyMistakesViewModel : BaseListViewModel<HomeworkModel, HomeworkMyMistakesItemViewModel>() {

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<HomeworkMyMistakesItemViewModel>) {
        launch({
            val entity = model.getHomeworkClassMistakesList(pageIndex)
            val list = mutableListOf<HomeworkMyMistakesItemViewModel>()
            // Null records give an empty list, which is still reported as success.
            entity.records?.forEach {
                list.add(HomeworkMyMistakesItemViewModel(it))
            }
            loadCallback.onSuccess(list, pageIndex,entity.pages)
        },{
            loadCallback.onFailure(it)
        })

    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null


    override fun getDiffItemCallback(): DiffUtil.ItemCallback<HomeworkMyMistakesItemViewModel> {
        return object : DiffUtil.ItemCallback<HomeworkMyMistakesItemViewModel>(){
            override fun areItemsTheSame(oldItem: HomeworkMyMistakesItemViewModel, newItem: HomeworkMyMistakesItemViewModel): Boolean {
                // The same class id means the same row, even if its count changed.
                return oldItem.classMistakes.classesId == newItem.classMistakes.classesId
            }

            override fun areContentsTheSame(oldItem: HomeworkMyMistakesItemViewModel, newItem: HomeworkMyMistakesItemViewModel): Boolean {
                // Uses data class equality, so any changed field in the entity redraws the row.
                return oldItem.classMistakes == newItem.classMistakes
            }
        }
    }

    override fun getItemBinding(): ItemBinding<HomeworkMyMistakesItemViewModel> {
        return ItemBinding.of(BR.viewModel, R.layout.homework_my_mistakes_item_layout)
    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(11111, string(R.string.homework_mistakes_default_no_data), customIconRes = com.zy.lss.basehabit.R.drawable.icon_default_no_data)
    }

}
