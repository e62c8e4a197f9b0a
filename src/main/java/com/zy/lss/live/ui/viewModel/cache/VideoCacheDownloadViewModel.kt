/*
 * Drives the cache download host screen: two tabs, downloaded and downloading, plus an edit
 * toolbar and a storage size line. onPageChangeConsumer tracks the visible tab, and every bus
 * event posted here carries that tab index. The right title button toggles edit mode, which
 * disables the tab indicator and posts both a local event and a bus event. The select-all and
 * delete clicks only post bus events, and itemSelectEvent feeds the select-all state back in.
 */
package com.zy.lss.live.ui.viewModel.cache

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.extensions.byte2FitMemorySize
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R
import com.zy.lss.live.event.VideoCacheDownloadEditModeEvent
import com.zy.lss.live.event.VideoCacheDownloadItemHandleEvent
import com.zy.lss.live.repository.VideoCacheModel as LiveVideoCacheModel
import unnamed.AppEventBus
import unnamed.StorageUtils
import unnamed.bindingAction
import unnamed.bindingConsumer

class VideoCacheDownloadViewModel : BaseViewModel<LiveVideoCacheModel>() {
        /**
         * Index of the page last reported by onPageChangeConsumer; it is 0 until the first page
         * change.
         */
        private var currentTab:Int = 0
    var isInEditMode: Boolean = false
    val uiEvent = UiChangeEvent()
    /**
     * True while the select-all label is shown. Only itemSelectEvent changes this flag, so
     * onSelectAllClick keeps taking the same branch until that method is called.
     */
    private var isSelectAll = true
    var selectAllText = ObservableField(string(R.string.video_select_all))
    val magicIndicatorEnable = ObservableBoolean(true)

    class UiChangeEvent{
        val onEditModeChange:SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    }

    fun initData(){
        updateSize()
        // The list is cleared first, so calling initData again does not append the two tab titles
        // twice.
        mDataList.clear()
        mDataList.add(string(R.string.video_downloaded))
        mDataList.add(string(R.string.video_downloading))
    }

    fun itemSelectEvent(isSelectAll:Boolean){
        this.isSelectAll = isSelectAll
        selectAllText.set(if(isSelectAll) string(R.string.video_select_all) else string(R.string.video_unselect_all))
    }
    val mDataList = ObservableArrayList<String>()
    val onPageChangeConsumer = bindingConsumer<Int> {
        currentTab = it
    }
    override fun onRightTextPressed() {
        updateEditMode()
    }

    val onSelectAllClick = bindingAction {
        // The label switches at once. The handle event carries the current tab, with the value 0
        // from this branch and 2 from the other.
        if(isSelectAll){
            selectAllText.set(string(R.string.video_unselect_all))
            AppEventBus.get(VideoCacheDownloadItemHandleEvent::class.java).setValue(VideoCacheDownloadItemHandleEvent(currentTab,0))
        }else{
            selectAllText.set(string(R.string.video_select_all))
            AppEventBus.get(VideoCacheDownloadItemHandleEvent::class.java).setValue(VideoCacheDownloadItemHandleEvent(currentTab,2))
        }
    }

    val deleteEnable = ObservableBoolean()
    val onDeleteClick = bindingAction {
        // Posts the handle event with the value 1 for the current tab only.
        AppEventBus.get(VideoCacheDownloadItemHandleEvent::class.java).setValue(VideoCacheDownloadItemHandleEvent(currentTab,1))
    }

    fun showEditBtn(editShowState:Boolean){
        setRightTextVisible(if(editShowState) View.VISIBLE else View.GONE)
    }

    fun updateEditMode() {
        // Because this toggles, the same call both enters and leaves edit mode. The tab indicator
        // stays disabled for as long as edit mode is on.
        isInEditMode = !isInEditMode
            magicIndicatorEnable.set(!isInEditMode)
        uiEvent.onEditModeChange.value = isInEditMode
        // The bus event pairs the current tab index with the new edit state.
        AppEventBus.get(VideoCacheDownloadEditModeEvent::class.java).setValue(
            VideoCacheDownloadEditModeEvent(currentTab,isInEditMode)
        )
        if (isInEditMode) {
            setRightText(string(BaseR.string.base_cancel))
        } else {
            setRightText(string(BaseR.string.base_edit))
        }
    }

    val sizeText = ObservableField<String>()
    fun updateSize() {
        // Formats the total downloaded size and the free external storage, each through
        // byte2FitMemorySize, into the size hint string.
        sizeText.set(
            string(
                R.string.video_download_size_available_size,
                LiveVideoCacheModel.downloadTotalSize.byte2FitMemorySize(),
                StorageUtils.getExternalAvailableSize().byte2FitMemorySize()
            )
        )
    }
}
