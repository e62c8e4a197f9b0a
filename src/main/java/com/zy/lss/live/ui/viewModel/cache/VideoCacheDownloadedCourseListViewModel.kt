/*
 * Loads the completed video caches, wraps each course in an item view model, and drives the
 * loading, loaded and error states along with a total-size event. initData starts the load.
 * Deleting a course removes the cache of every lesson in it, drops its row, and subtracts its size
 * from the shared VideoCacheModel.downloadTotalSize before signalling the UI.
 */
package com.zy.lss.live.ui.viewModel.cache

import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.live.repository.VideoCacheModel
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadedCourseItemViewModel

class VideoCacheDownloadedCourseListViewModel : VideoCacheDownloadBaseViewModel<VideoCacheModel, VideoCacheDownloadedCourseItemViewModel>() {

    class UiChangeEvent {
        /**
         * Fires with no payload after a load, a size refresh or a delete.
         */
        val updateTotalSizeEvent = SingleLiveEvent<Unit>()
    }
    val uiChangeEvent: UiChangeEvent = UiChangeEvent()

    private fun getCourseDownloadList() {
        // Captured so that each item view model built below gets this list view model as its
        // owner.
        val viewModel = this
        launch(
            block = {
                // -2 while loading, -1 once content is shown, 33333 on failure
                mStateModel.setEmptyState(-2)
                val allCourseDownload = model.getCacheCompleteList()
                uiChangeEvent.updateTotalSizeEvent.call()

                val coursePreviewItemViewModels = allCourseDownload.map { courseDownload ->
                    VideoCacheDownloadedCourseItemViewModel(viewModel, courseDownload)
                }
                items.submit(coursePreviewItemViewModels, false)

                if (items.isEmpty()) {
                    // An empty result also ends edit mode, because no row is left to edit.
                    showEmptyState()
                    uiEvent.exitEditMode.call()
                } else {
                    mStateModel.setEmptyState(-1)
                }
                uiEvent.updateEditShow.value = !items.isEmpty()
            },
            error = {
                mStateModel.setEmptyState(33333)
            }
        )
    }

    /**
     * Calls getCacheCompleteList and discards its result, then fires the size event. The item list
     * is not rebuilt here.
     */
    fun updateTotalSize() {
        launch(
            block = {
                model.getCacheCompleteList()
                uiChangeEvent.updateTotalSizeEvent.call()
            }
        )
    }

    override fun getItemCallback(): DiffUtil.ItemCallback<VideoCacheDownloadedCourseItemViewModel> {
        return object : DiffUtil.ItemCallback<VideoCacheDownloadedCourseItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: VideoCacheDownloadedCourseItemViewModel,
                newItem: VideoCacheDownloadedCourseItemViewModel
            ): Boolean {
                // Rows match only when both ids match, so the same classesId with a different
                // planclassesId counts as a different row.
                val res = oldItem.data.classesId == newItem.data.classesId
                        && oldItem.data.planclassesId == newItem.data.planclassesId
                return res
            }

            override fun areContentsTheSame(
                oldItem: VideoCacheDownloadedCourseItemViewModel,
                newItem: VideoCacheDownloadedCourseItemViewModel
            ): Boolean {
                // Always false, so every matched row counts as changed and is rebound on each
                // submit.
                return false
            }
        }
    }

    fun initData() {
        getCourseDownloadList()
    }

    /**
     * 删除整个课程的缓存：逐个删除课次记录及其下载文件，再移出列表并更新总大小
     */
    private suspend fun deleteCourseDownload(item: VideoCacheDownloadedCourseItemViewModel, viewModel: VideoCacheDownloadedCourseListViewModel) {
        // Lessons are deleted one after another by id and videoId. The row is removed only after
        // the last one finishes.
        item.data.list.forEach { model.deleteCache(it.id, it.videoId) }
        viewModel.items.remove(item)
        // The shared total drops by this course's size: a total of 500 with a course of 120 leaves
        // 380.
        VideoCacheModel.downloadTotalSize -= item.data.totalSize
        uiChangeEvent.updateTotalSizeEvent.call()
    }

    override fun handleDelete(item: VideoCacheDownloadedCourseItemViewModel) {
        launch(
            block = {
                deleteCourseDownload(item, this@VideoCacheDownloadedCourseListViewModel)
            }
        )
    }
}
