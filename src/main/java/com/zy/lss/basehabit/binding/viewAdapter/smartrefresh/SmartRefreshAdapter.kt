/*
 * Binds SmartRefreshLayout to the refreshStatus and loadStatus ints of the paging view models in
 * both directions. A pull or load-more gesture runs the bound command and then fires the inverse
 * listener, so data binding reads STATUS_LOADING back from the layout state into the view model.
 * When the view model later sets SUCCESS, FAILED or NO_MORE, the setters finish the layout's
 * animation.
 */
@file:JvmName("SmartRefreshAdapterKt")

package com.zy.lss.basehabit.binding.viewAdapter.smartrefresh

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel.Companion.STATUS_FAILED
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel.Companion.STATUS_IDLE
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel.Companion.STATUS_LOADING
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel.Companion.STATUS_NO_MORE
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel.Companion.STATUS_SUCCESS
import unnamed.BindingCommand

/**
 * 下拉刷新的绑定: a pull runs the command and reports "loading" back to the view model.
 */
@BindingAdapter(value = ["onRefreshCommand", "refreshStatusAttrChanged"], requireAll = false)
fun onRefreshCommand(layout: SmartRefreshLayout, command: BindingCommand<*>?, refreshStatusChanged: InverseBindingListener?) {
    layout.setOnRefreshListener {
        command?.execute()
        // Runs after the command, so the status written back is LOADING, read while the layout is
        // still in its Refreshing state.
        refreshStatusChanged?.onChange()
    }
}

/**
 * 上拉加载的绑定: reaching the end runs the command and reports "loading" back.
 * An omitted enableRefresh or enableLoadMore leaves the layout's own setting.
 */
@BindingAdapter(
    value = ["onLoadMoreCommand", "preLoadOffset", "enableRefresh", "enableLoadMore", "enableShowNoMore", "loadStatusAttrChanged"],
    requireAll = false
)
fun onLoadMoreCommand(
    layout: SmartRefreshLayout,
    command: BindingCommand<*>?,
    preLoadOffset: Int,
    enableRefresh: Boolean?,
    enableLoadMore: Boolean?,
    enableShowNoMore: Boolean,
    loadStatusChanged: InverseBindingListener?
) {
    enableRefresh?.let { layout.setEnableRefresh(it) }
    enableLoadMore?.let { layout.setEnableLoadMore(it) }
    layout.setOnLoadMoreListener {
        command?.execute()
        loadStatusChanged?.onChange()
    }
}

@BindingAdapter("refreshStatus")
fun setRefreshStatus(layout: SmartRefreshLayout, status: Int) {
    // LOADING and IDLE leave the layout alone, so writing LOADING back through the inverse adapter
    // does not stop the running refresh.
    when (status) {
        STATUS_SUCCESS -> layout.finishRefresh(true)
        STATUS_FAILED -> layout.finishRefresh(false)
    }
}

@InverseBindingAdapter(attribute = "refreshStatus")
fun getRefreshStatus(layout: SmartRefreshLayout): Int =
    if (layout.state == RefreshState.Refreshing) STATUS_LOADING else STATUS_IDLE

@BindingAdapter("loadStatus")
fun setLoadStatus(layout: SmartRefreshLayout, status: Int) {
    when (status) {
        STATUS_SUCCESS -> layout.finishLoadMore(true)
        STATUS_FAILED -> layout.finishLoadMore(false)
        STATUS_NO_MORE -> layout.finishLoadMoreWithNoMoreData()
        // IDLE clears the no-more flag; BaseListViewModel sets it after a refresh that still has
        // pages, so load-more works again.
        STATUS_IDLE -> layout.setNoMoreData(false)
    }
}

/**
 * Anything other than an active load reads as IDLE.
 */
@InverseBindingAdapter(attribute = "loadStatus")
fun getLoadStatus(layout: SmartRefreshLayout): Int =
    if (layout.state == RefreshState.Loading) STATUS_LOADING else STATUS_IDLE
