/*
 * Shows the attachments of one scheduled session and routes a tap on each one to the right viewer.
 * loadData fetches the appendix list for the class, plan-class and schedule ids in playData
 * through the model. It wraps each entry in an item view model and reports the result as a single
 * page. Taps come back through startDetailPage, which branches on appendix type and then on
 * resource type. Office files either push a resource id or a fetched URL to uiChangeObservable for
 * the fragment to act on, homework opens a navigator screen, and every other case shows the same
 * fallback toast.
 */
package com.zy.lss.live.ui.viewModel.fragment.material

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zy.lss.base.R
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseListViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.idp
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.R as LiveR
import com.zy.lss.live.repository.VideoModel
import com.zy.lss.live.repository.entity.VideoResourceHomeworkRespItemEntity
import unnamed.BR
import unnamed.BindingCommand
import unnamed.bindingAction
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LoadCallback
import unnamed.ToastHelper

class VideoMaterialListViewModel(
    private val playData: LivePlayInfoDetailRespEntity?
) : BaseListViewModel<VideoModel, VideoMaterialListItemViewModel>() {
    /**
     * Matched against resourceSuffix by exact, case-sensitive equality in startResourceDetail, and
     * a null suffix never matches.
     */
    private val officeSuffixList = mutableListOf("pdf","doc","docx","ppt","pptx")

    /**
     * 通用的ui改变的Observable
     */
    val uiChangeObservable: UiChangeObservable = UiChangeObservable()

    /**
     * One-shot events observed by the fragment. hideFragment carries nothing,
     * showMaterialImageDetails carries a resource id, and showMaterialDetails carries a URL; both
     * of the last two may be null.
     */
    class UiChangeObservable {
        val hideFragment: SingleLiveEvent<Unit> = SingleLiveEvent()
        val showMaterialDetails: SingleLiveEvent<String?> = SingleLiveEvent()
        val showMaterialImageDetails: SingleLiveEvent<String?> = SingleLiveEvent()
    }

    /**
     * 隐藏Fragment
     */
    val hideFragmentClick: BindingCommand<Unit> = bindingAction {
        uiChangeObservable.hideFragment.call()
    }

    init {
        // Top offsets for the list and the loading view, converted by idp.
        mStateModel.marginTop.set(50f.idp())
        mStateModel.loadingMarginTop.set(100.idp())
    }

    override fun loadData(pageIndex: Int, loadCallback: LoadCallback<VideoMaterialListItemViewModel>) {
        launch({
            val data = mutableListOf<VideoMaterialListItemViewModel>()
            // The three ids are passed on as they are, so all of them are null when playData is
            // null.
            val resourceList = model.getAppendixList(playData?.classesId, playData?.planclassesId, playData?.scheduleId)
            data.addAll(resourceList.map { VideoMaterialListItemViewModel(this@VideoMaterialListViewModel, it) })
            // The full list comes from one request that ignores pageIndex, so every call delivers
            // the same complete list.
            loadCallback.onSuccess(data, pageIndex, 1)
        }, {
            // Errors from the request or the mapping are handed to the list base through the
            // callback.
            loadCallback.onFailure(it)
        }, false)
    }

    override fun getItemBinding(): ItemBinding<VideoMaterialListItemViewModel> {
        return ItemBinding.of<VideoMaterialListItemViewModel> { itemBinding, position, item ->
            itemBinding.set(BR.viewModel, LiveR.layout.video_material_list_item_layout)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun showEmptyState() {
        mStateModel.setEmptyState(11111,string(R.string.base_empty_state_no_material),null, R.drawable.icon_default_no_material)
    }

    /**
     * 开始详情页面
     */
    fun startDetailPage(data: VideoResourceHomeworkRespItemEntity) {
        // For example, appendixType "2" goes to the resource branch and "1" goes to the homework
        // branch, while null or any other value shows the toast.
        when(data.appendixType) {
            "2" -> {
                startResourceDetail(data)
            }
            "1" -> {
                startHomeworkDetail(data)
            }
            else -> {
                ToastHelper.showShort(string(R.string.course_open_resource_from_pc))
            }
        }
    }

    /**
     * 开始处理资源
     */
    private fun startResourceDetail(entity: VideoResourceHomeworkRespItemEntity) {
        when(entity.resourceType) {
            "1" -> {
                // Resource type "1" with an office suffix hands the resource id straight to the
                // fragment, with no request.
                if(officeSuffixList.contains(entity.resourceSuffix)) {
                    uiChangeObservable.showMaterialImageDetails.value = entity.resourceId

                }else{
                    ToastHelper.showShort(string(R.string.course_open_resource_from_pc))
                }
            }
            "9" -> {
                // Resource type "9" also needs a non-blank id, because getMaterialDetails uses it
                // to fetch the file detail.
                if(officeSuffixList.contains(entity.resourceSuffix) && entity.resourceId.isNullOrBlank().not()) {
                    getMaterialDetails(entity)
                }else{
                    ToastHelper.showShort(string(R.string.course_open_resource_from_pc))
                }
            }
            else -> {
                ToastHelper.showShort(string(R.string.course_open_resource_from_pc))
            }
        }
    }

    /**
     * 获取资料文件的详情
     */
    private fun getMaterialDetails(entity: VideoResourceHomeworkRespItemEntity) {
        launch({
            showDialog()
            val resourceDetail = model.getResourceDetail(entity.resourceId)
            // When urls is null or empty, the event carries null. The dialog is dismissed on both
            // the success and the failure path.
            uiChangeObservable.showMaterialDetails.value = resourceDetail.urls?.firstOrNull()
            dismissDialog()
        }, {
            dismissDialog()
        })
    }


    /**
     * 开始处理作业
     */
    private fun startHomeworkDetail(entity: VideoResourceHomeworkRespItemEntity) {
        // done decides which screen opens. The unfinished screen receives null where the
        // transcript receives stuAnswerUrl.
        if(entity.done) {
            NavigatorManager.homeworkNavigator.startCourseHomeworkTranscriptActivity(playData?.classesId, playData?.planclassesId, playData?.scheduleId, playData?.scheduleName,entity.name, entity.urls?.firstOrNull(),entity.stuAnswerUrl)
        }else{
            NavigatorManager.homeworkNavigator.startCourseHomeworkFirstActivity(playData?.classesId, playData?.planclassesId, playData?.scheduleId,playData?.scheduleName,entity.name, entity.urls?.firstOrNull(),null)
        }
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<VideoMaterialListItemViewModel> {
        return object : DiffUtil.ItemCallback<VideoMaterialListItemViewModel>() {
            override fun areItemsTheSame(
                oldItem: VideoMaterialListItemViewModel,
                newItem: VideoMaterialListItemViewModel
            ): Boolean {
                // Items are identified only by resourceId, so two items whose ids are both null
                // count as the same item.
                return oldItem.data.resourceId == newItem.data.resourceId
            }
            override fun areContentsTheSame(
                oldItem: VideoMaterialListItemViewModel,
                newItem: VideoMaterialListItemViewModel
            ): Boolean {
                // Relies on equals of the entity, which is structural if the entity is a data
                // class.
                return oldItem.data == newItem.data
            }
        }
    }

}
