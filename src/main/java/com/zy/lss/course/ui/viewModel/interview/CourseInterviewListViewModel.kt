/*
 * Builds the interview video list for one class by merging online records with locally cached
 * ones, newest first, and wrapping each in an item view model for a data-bound RecyclerView. The
 * upload button is gated on network state, the mobile-data upload setting and a cap of three
 * records in upload state 2 or 0. The view is driven through one-shot events in
 * UiChangeObservable. Upload progress events go to the matching unfinished item, and deleting a
 * record pauses its upload, removes it and reloads the list.
 */
package com.zy.lss.course.ui.viewModel.interview

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.database.entity.CourseInterviewVideoEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.BaseApplication
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.R
import com.zy.lss.course.event.UploadProgressEntity
import com.zy.lss.course.repository.model.CourseInterviewModel
import com.zy.lss.course.utils.CourseInterviewUploadUtils
import unnamed.BR
import unnamed.BindingCommands
import unnamed.FlowDownloadConfig
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback
import unnamed.NetworkUtils
import unnamed.ToastHelper

class CourseInterviewListViewModel(val classesId: String) :
    BaseListViewModel<CourseInterviewModel, CourseInterviewItemViewModel>() {

    /**
     * Events the view observes; each call() fires one action in the view.
     */
    val uiChangeObservable = UiChangeObservable()

    val showUploadIcon = ObservableBoolean(true)


    val backClick = BindingCommands.bindingAction { finish() }
    val settingClick =
        BindingCommands.bindingAction(NavigatorManager.mineNavigator::startMineNetworkTrafficSettingActivity)

    /**
     * No network shows a toast and stops here; off WIFI without mobile-data permission asks first;
     * otherwise the view opens video selection.
     */
    val uploadInterview = BindingCommands.bindingAction {
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.instance)) {
            ToastHelper.showShort(R.string.course_interview_error_net_error)
            return@bindingAction
        }
        if (!FlowDownloadConfig.isAllowFlowUpload && NetworkUtils.getNetType(BaseApplication.instance) != "WIFI") {
            uiChangeObservable.showAllowFlowUploadDialog.call()
        } else {
            uiChangeObservable.selectVideo.call()

        }
    }

    class UiChangeObservable {
        val selectVideo = SingleLiveEvent<Unit>()
        val showDeleteDialog = SingleLiveEvent<CourseInterviewVideoEntity>()
        val showAllowFlowUploadDialog = SingleLiveEvent<Unit>()

    }


    val showHint = ObservableBoolean(false)
    /**
     * Pauses the upload, keyed by classesId (empty if null) and uploadTime, before deleting the
     * stored row by id. callReload then rebuilds the list, so showUploadIcon and showHint are
     * recomputed.
     */
    fun deleteRecord(videoEntity: CourseInterviewVideoEntity) {
        launch {
            CourseInterviewUploadUtils.pauseUploadInterview(
                videoEntity.classesId.orEmpty(),
                videoEntity.uploadTime
            )
            CourseInterviewUploadUtils.deleteInterviewVideo(videoEntity.id)
            callReload()
        }
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<CourseInterviewItemViewModel> {
        return object : DiffUtil.ItemCallback<CourseInterviewItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: CourseInterviewItemViewModel,
                newItem: CourseInterviewItemViewModel
            ): Boolean {
                // Identity is uploadTime alone, so two records with equal uploadTime count as the
                // same row.
                return oldItem.videoEntity.uploadTime == newItem.videoEntity.uploadTime
            }

            override fun areContentsTheSame(
                oldItem: CourseInterviewItemViewModel,
                newItem: CourseInterviewItemViewModel
            ): Boolean {
                // Always false, so every matched row is rebound on each list update.
                return false
            }

        }
    }

    override fun getItemBinding(): ItemBinding<CourseInterviewItemViewModel> {
        return ItemBinding.of<CourseInterviewItemViewModel>(
            BR.viewModel,
            R.layout.course_interview_item_layout
        )
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // No decoration between rows.
        return null
    }

    // Records in upload state 2 or 0 count toward the limit of three.
    fun isOverMaxLimit(): Boolean {
        // Counted over items, the list currently shown, not a fresh load.
        return items.count {
            (it.videoEntity.uploadState == 2 || it.videoEntity.uploadState == 0)
        } >= 3
    }

    override fun loadData(page: Int, loadCallback: LoadCallback<CourseInterviewItemViewModel>) {
        // Any exception in the block goes to the second lambda and is reported through onFailure.
        launch({
            val onlineVideoList = model.getOnlineInterviewVideoList(classesId)
            val localVideoList = model.getCacheInterviewVideoList(classesId)
            val videoEntityList = onlineVideoList.map {
                // Online records become state 2 with recordId set, and local records are appended
                // as they are. A null local list adds nothing.
                CourseInterviewVideoEntity(
                    recordId = it.id,
                    uploadState = 2,
                    uploadTime = it.uploadTime,
                    uploadSuccessTime = it.uploadSuccessTime,
                    videoUrl = it.videoUrl
                )
            }.toMutableList()
            localVideoList?.let { videoEntityList.addAll(it) }
            if (videoEntityList.size>1) {
                // Newest uploadTime first across both sources.
                videoEntityList.sortByDescending { it.uploadTime }
            }
            var uploadingCount = 0

            // Counts the same states as isOverMaxLimit while mapping. For example, two online
            // records plus one local record in state 0 give 3, which hides the upload icon.
            val viewModelList = videoEntityList.map {
                if (it.uploadState == 2 || it.uploadState == 0) {
                    uploadingCount++
                }
                CourseInterviewItemViewModel(this@CourseInterviewListViewModel, it)
            }

            showUploadIcon.set(uploadingCount < 3)
            showHint.set(viewModelList.isNotEmpty())
            // The whole merged list is delivered in one onSuccess call, whatever page is
            // requested.
            loadCallback.onSuccess(viewModelList, 1, 1)
        }, {
            loadCallback.onFailure(it)
        })


    }

    override fun showEmptyState() {
        // Shown when the loaded list is empty, using the base module's text and image.
        mStateModel.setEmptyState(
            11111,
            string(com.zy.lss.base.R.string.base_empty_state_no_interview),
            null,
            com.zy.lss.base.R.drawable.icon_default_no_upload_record
        )
    }


    fun updateUploadIconStatus() {
        // Recomputes from the current items, without reloading.
        showUploadIcon.set(!isOverMaxLimit())
    }


    fun updateVideoStatus(progress: UploadProgressEntity) {
        // Matches on classesId and uploadTime and skips items already marked as uploaded. Only the
        // first match is updated, and an event with no match is dropped.
        items.find {(!it.isUploadSuccess.get() && it.videoEntity.classesId == progress.classesId && it.videoEntity.uploadTime == progress.uploadTime)}?.updateVideoStatus(progress)

    }

}
