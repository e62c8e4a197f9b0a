package com.zy.lss.basehabit.base

import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel
import unnamed.BaseModel
import unnamed.DataLoader
import unnamed.PagedItemList

/**
 * 分页列表ViewModel基类: pages come from loadData; the first page shows the loading state, an empty
 * first page calls showEmptyState, a failed one the error state (reload from there), and the
 * refresh / load-more states follow each answer.
 */
abstract class BaseListViewModel<M : BaseModel, T> : BasePagingViewModel<M, T>(), DataLoader<T> {

    open fun getDiffItemCallback(): DiffUtil.ItemCallback<T>? = null

    private val pagedList: PagedItemList<T> by lazy {
        PagedItemList(getDiffItemCallback() ?: SameItemCallback(), this) { onLoadResult(it) }
    }

    override val items: DiffObservableArrayList<T> get() = pagedList.items

    private var loadingMore = false

    /** The empty state of the list (no items on the first page). */
    open fun showEmptyState() {
        mStateModel.setEmptyState(11111)
    }

    /** First load: the loading state, then the first page. */
    fun loadInit() {
        mStateModel.setEmptyState(-2)
        loadingMore = false
        pagedList.loadOnlineData(true)
    }

    /**
     * Loads the first page again; [showLoading] shows the loading state meanwhile (else the list
     * stays as it is until the answer).
     */
    @JvmOverloads
    fun callReload(showLoading: Boolean = true) {
        if (showLoading) mStateModel.setEmptyState(-2)
        loadingMore = false
        pagedList.loadOnlineData(true)
    }

    override fun onRefresh() {
        refreshStatus.set(STATUS_LOADING)
        loadingMore = false
        pagedList.loadOnlineData(true)
    }

    override fun onLoadMore() {
        if (pagedList.noMore()) {
            loadStatus.set(STATUS_NO_MORE)
            return
        }
        loadingMore = true
        loadStatus.set(STATUS_LOADING)
        pagedList.loadOnlineData(false)
    }

    override fun onReloadPressed() {
        super.onReloadPressed()
        loadInit()
    }

    /** -1 loaded, 22222 network error, 33333 request error. */
    private fun onLoadResult(code: Int) {
        if (loadingMore) {
            loadingMore = false
            loadStatus.set(
                when {
                    code != -1 -> STATUS_FAILED
                    pagedList.noMore() -> STATUS_NO_MORE
                    else -> STATUS_SUCCESS
                }
            )
            return
        }
        refreshStatus.set(if (code == -1) STATUS_SUCCESS else STATUS_FAILED)
        loadStatus.set(if (code == -1 && pagedList.noMore()) STATUS_NO_MORE else STATUS_IDLE)
        when {
            code != -1 -> if (items.isEmpty()) mStateModel.setEmptyState(code)
            items.isEmpty() -> showEmptyState()
            else -> mStateModel.setEmptyState(-1)
        }
    }

    /** Without a callback of the page, items are the same when they are equal. */
    private class SameItemCallback<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }
}
