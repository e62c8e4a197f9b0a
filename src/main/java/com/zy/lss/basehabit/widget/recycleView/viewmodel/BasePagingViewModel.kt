package com.zy.lss.basehabit.widget.recycleView.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BaseModel
import unnamed.BindingCommand

/**
 * 分页列表ViewModel (common_list_layout): the items and how they are shown, the refresh and
 * load-more switches, and their states (STATUS_*), which the layout and the page share.
 */
abstract class BasePagingViewModel<M : BaseModel, T> : BaseViewModel<M>() {

    abstract val items: DiffObservableArrayList<T>

    abstract fun getItemBinding(): ItemBinding<T>

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    val itemBinding1: ItemBinding<T> by lazy { getItemBinding() }

    val itemDecoration1: RecyclerView.ItemDecoration? by lazy { getItemDecoration() }

    val refreshStatus = ObservableInt(STATUS_IDLE)
    val loadStatus = ObservableInt(STATUS_IDLE)
    val enableRefresh = ObservableBoolean(true)
    val enableLoadMore = ObservableBoolean(true)
    val enableShowNoMore = ObservableBoolean(true)

    /** Items left below the screen when the next page starts loading. */
    open val preLoadOffset: Int = 0

    val onRefreshCommand = BindingCommand<Unit> { onRefresh() }
    val onLoadMoreCommand = BindingCommand<Unit> { onLoadMore() }

    abstract fun onRefresh()

    abstract fun onLoadMore()

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_LOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAILED = 3
        const val STATUS_NO_MORE = 4
    }
}
