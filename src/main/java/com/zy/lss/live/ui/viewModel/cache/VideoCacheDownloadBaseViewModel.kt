/*
 * Shared base for the cache download list screens: it keeps an observable list of item view
 * models, diffed by a callback the subclass supplies and bound to one row layout. Edit mode,
 * select-all and deletion each walk the items and then call itemSelectEvent, which recomputes the
 * two selection events the screen observes. Deletion goes through the overridable handleDelete. It
 * then shows the empty state once the list has drained, and a success toast.
 */
package com.zy.lss.live.ui.viewModel.cache

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.R
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.utils.ToastNoticeUtils
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.basehabit.widget.recycleView.itemDecoration.ItemDecoration
import com.zy.lss.live.R as LiveR
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadItemBaseViewModel
import unnamed.BR
import unnamed.BaseModel
import unnamed.CompletedVideoCacheItemViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.bindingAction

abstract class VideoCacheDownloadBaseViewModel<M : BaseModel,ITEM: VideoCacheDownloadItemBaseViewModel> : BaseViewModel<M>() {
    val uiEvent: UiChangeEvent<ITEM> by lazy { UiChangeEvent<ITEM>() }

    open class UiChangeEvent<ITEM> {
        /**
         * 滑动删除点击事件
         */
        val onItemSwipeDelete: SingleLiveEvent<ITEM> = SingleLiveEvent<ITEM>()

        /**
         * 更新编辑和全选显示
         */
        val updateEditShow: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

        /**
         * 退出编辑模式
         */
        val exitEditMode: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()

        /**
         * 删除重新下载
         */
        val deleteReDownload: SingleLiveEvent<CompletedVideoCacheItemViewModel> = SingleLiveEvent<CompletedVideoCacheItemViewModel>()

        /**
         * 显示流量弹框
         */
        val showAllowFlowDialog: SingleLiveEvent<LivePlayInfoDetailRespEntity> = SingleLiveEvent<LivePlayInfoDetailRespEntity>()
    }

    /**
     * 选择数据变更
     */
    val onSelectItemEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 更新选择全部
     */
    val onUpdateSelectAllEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 列表数据
     */
    val items: DiffObservableArrayList<ITEM> by lazy { DiffObservableArrayList(getItemCallback()) }

    /**
     * ItemBinding
     */
    val itemBinding: ItemBinding<ITEM> by lazy {
        // Every item binds to the same row layout through the viewModel binding variable, so all
        // ITEM subtypes share one layout.
        ItemBinding.of(
            BR.viewModel,
            LiveR.layout.video_cache_download_item_layout
        )
    }

    /**
     * Spacing of 16 dp, converted by idp, is used for the line between rows, the top edge and the
     * bottom edge.
     */
    val itemDecoration: RecyclerView.ItemDecoration = ItemDecoration.Builder()
        .setVerticalLineWidth(idp(16))
        .setVerticalTopWidth(idp(16))
        .setVerticalBottomWidth(idp(16))
        .build()

    val closeListener = bindingAction {
        items.forEach {
            // This flips each item's closeSwipe instead of setting a fixed value, so every call
            // gives each item a change to observe.
            it.closeSwipe.set(!it.closeSwipe.get())
        }
    }

    /**
     * The subclass supplies this callback. It is called only once, when items is first accessed,
     * so it must not rely on state that is set up later.
     */
    abstract fun getItemCallback(): DiffUtil.ItemCallback<ITEM>

    /**
     * 删除单个Item
     */
    open fun deleteItem(item: ITEM, showToast: Boolean = true) {
        handleDelete(item)
        // The list is checked after removal, so deleting the last row switches to the empty state.
        // Unlike deleteItems, this path does not refresh the selection events.
        if(items.isEmpty()){
            showEmptyState()
        }
        if(showToast){
            showDeleteSuccessToast()
        }
    }

    /**
     * 修改编辑模式
     */
    open fun changeToEditMode(editMode: Boolean) {
        items.forEach {
            it.changeEditMode(editMode)
        }
        // Selection events are recomputed once, after every item has changed mode.
        itemSelectEvent()
    }

    /**
     *删除多个Item
     */
    fun deleteItems(list: List<ITEM>) {
        // Each item goes through handleDelete, so subclass handling runs per item, while the toast
        // is shown once for the whole batch.
        list.forEach { item ->
            handleDelete(item)
        }
        if(items.isEmpty()){
            showEmptyState()
        }
        itemSelectEvent()
        showDeleteSuccessToast()
    }

    /**
     * 删除处理
     */
    open fun handleDelete(item: ITEM) {
        // Removal is by equality, so an item that is not in the list leaves it unchanged.
        items.remove(item)
    }


    fun getItemsCount() = items.size

    fun getSelectItem(): MutableList<ITEM> {
        // This returns a new list, so the result can be passed to deleteItems while items itself
        // is being changed.
        return mutableListOf<ITEM>().apply {
            items.forEach {
                if (it.isSelect.get()) {
                    add(it)
                }
            }
        }
    }

     open fun itemSelectEvent() {
        // For example, with three items of which two are selected, this is true and the select-all
        // value below is also true. With all three selected, the select-all value becomes false.
        onSelectItemEvent.value = items.firstOrNull { it.isSelect.get() } != null
        // This is skipped for an empty list. There, firstOrNull would find no unselected item and
        // post false, so the previous value is kept instead.
        if (items.isNotEmpty()) {
            onUpdateSelectAllEvent.value = items.firstOrNull { !it.isSelect.get() } != null
        }
    }

    fun onItemSelect() {
        itemSelectEvent()
    }
    /**
     * 全选或全部取消
     */
    fun selectAll(allSelect: Boolean) {
        items.forEach {
            it.isSelect.set(allSelect)
        }
        itemSelectEvent()
    }

     open fun showDeleteSuccessToast(){
        ToastNoticeUtils.showToppingToast("删除成功", drawable(R.drawable.base_icon_success))
    }

    fun showEmptyState(){
        // This shows the empty-state view with the video empty hint. Both delete paths call it
        // once items is empty.
        mStateModel.setEmptyState(11111, string(LiveR.string.video_empty_hint), null, R.drawable.icon_default_no_material)
    }
}
