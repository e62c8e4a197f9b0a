/*
 * Backs a screen for asking a question about a played video, holding the question text and up to
 * six images, which may start with a screenshot. The list imgItems holds image item view models
 * plus one add tile. initData builds the list, the picker result replaces it through
 * createImageItem, and deleteImageItem trims it. Publishing uploads any images first, then posts
 * the question with the returned object keys. On success it resets the form, broadcasts a course
 * refresh event and asks the fragment to hide through uiChangeObservable.
 */
package com.zy.lss.live.ui.viewModel.fragment.question

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.base.entity.ImgUrlSaveVOEntity
import com.zy.lss.base.entity.LivePlayInfoDetailRespEntity
import com.zy.lss.base.widget.drag.image.ImagePreviewEntity
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.live.R
import com.zy.lss.live.protocol.VideoToCourseProtocol
import com.zy.lss.live.repository.VideoModel
import unnamed.BR
import unnamed.BindingCommands
import unnamed.GlideEngine
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.LiveDataBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.SelectMimeType
import unnamed.ServiceLocator
import unnamed.toast

class VideoQuestionViewModel(private var screenShotLocalMedia: LocalMedia?, private val playData: LivePlayInfoDetailRespEntity?) :
    BaseViewModel<VideoModel>() {

    companion object {
        /**
         * Used both as the picker's selection limit and as the point at which the add tile is
         * dropped from the list.
         */
        const val MAX_IMAGE_SIZE = 6
    }

    /**
     * The one add tile placed in imgItems, always at the end. initData replaces it on every
     * rebuild, and createImageItem, deleteImageItem and postAskQuestion reuse that instance.
     */
    private lateinit var addItem: VideoImageSelectorAddItemViewModel

    val uiChangeObservable: UiChangeObservable = UiChangeObservable()

    val question: ObservableField<String> = ObservableField()

    /**
     * Any two add tiles count as the same item, and image items match by realPath. Contents use
     * the same test, so an image whose path is unchanged is never treated as changed.
     */
    val imgItems = DiffObservableArrayList<Any>(object : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is VideoImageSelectorAddItemViewModel && newItem is VideoImageSelectorAddItemViewModel) {
                true
            } else if (oldItem is VideoImageSelectorItemViewModel && newItem is VideoImageSelectorItemViewModel) {
                oldItem.localMedia.realPath == newItem.localMedia.realPath
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is VideoImageSelectorAddItemViewModel && newItem is VideoImageSelectorAddItemViewModel) {
                true
            } else if (oldItem is VideoImageSelectorItemViewModel && newItem is VideoImageSelectorItemViewModel) {
                oldItem.localMedia.realPath == newItem.localMedia.realPath
            } else {
                false
            }
        }

    })
    /**
     * Picks a layout by item type, and both layouts receive the item as BR.viewModel.
     */
    val imgItemBinding = ItemBinding.of<Any> { itemBinding, _, item ->
        when (item) {
            is VideoImageSelectorAddItemViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.video_question_image_selector_add_item_layout)
            }
            is VideoImageSelectorItemViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.video_question_image_selector_item_layout)
            }
        }
    }

    // Anything besides the add item means there are images to upload first
    val publishClick = BindingCommands.bindingAction {
        if (imgItems.size > 1) {
            uploadImage()
        } else {
            postAskQuestion()
        }
    }

    val hideFragment = BindingCommands.bindingAction {
        uiChangeObservable.hideFragment.call()
    }

    init {
        initData()
    }

    /**
     * The add tile is appended only below the limit: picking 5 images gives 5 items plus the tile,
     * while picking 6 gives 6 items and no tile.
     */
    private fun createImageItem(result: ArrayList<LocalMedia>) {
        // The picker result replaces the whole list, so each item's index is its position in the
        // result.
        val items = mutableListOf<Any>(*result.mapIndexed { index, localMedia ->
            VideoImageSelectorItemViewModel(localMedia, index, {
                deleteImageItem(this)
            }) {
                this@VideoQuestionViewModel.launchPreview(this)
            }
        }.toTypedArray())
        if (items.size < MAX_IMAGE_SIZE) {
            items.add(addItem)
        }
        imgItems.submit(items, false)
    }


    /**
     * Looks the item up by path rather than realPath. After removal, the add tile is re-appended
     * if the list is under the limit and lacks it, so deleting one of 6 images leaves 5 images
     * plus the tile.
     */
    private fun deleteImageItem(item: VideoImageSelectorItemViewModel) {
        val itemDel = imgItems.asSequence().filterIsInstance<VideoImageSelectorItemViewModel>().firstOrNull {
            it.localMedia.path == item.localMedia.path
        }
        itemDel ?: return
        if (imgItems.contains(itemDel)) {
            imgItems.remove(itemDel)
        }
        if (imgItems.size < MAX_IMAGE_SIZE) {
            if (!imgItems.contains(addItem)) {
                imgItems.add(addItem)
            }
        }
    }

    /**
     * The screenshot, when present, becomes the first image with index 0, followed by a fresh add
     * tile. Any images picked earlier are discarded.
     */
    private fun initData() {
        imgItems.clear()
        screenShotLocalMedia?.let {
            imgItems.add(VideoImageSelectorItemViewModel(it, 0, {
                deleteImageItem(this)
            }) {
                this@VideoQuestionViewModel.launchPreview(this)
            })
        }
        addItem = VideoImageSelectorAddItemViewModel {
            startPictureSelector()
        }
        imgItems.add(addItem)
    }

    /**
     * The preview shows every image item's path. The start position counts only image items, so
     * the add tile never shifts it.
     */
    private fun launchPreview(item: VideoImageSelectorItemViewModel) {
        val preViewList = mutableListOf<ImagePreviewEntity>()
        imgItems.asSequence().filterIsInstance<VideoImageSelectorItemViewModel>().forEach {
            val entity = ImagePreviewEntity(it.localMedia.path)
            preViewList.add(entity)
        }
        val param = ImagePreviewParams(preViewList, true,
            imgItems.asSequence().filterIsInstance<VideoImageSelectorItemViewModel>().indexOf(item))
        uiChangeObservable.launchPreview.value = param
    }

    /**
     * A null urlList means the question has no images. Only then is the dialog shown here, because
     * uploadImage has already shown it. A missing classesId is sent as an empty string.
     */
    private fun postAskQuestion(urlList: List<ImgUrlSaveVOEntity>? = null) {
        launch({
            if (urlList == null) {
                showDialog()
            }
            ServiceLocator.getInstance().invoke(VideoToCourseProtocol::class.java)
                .postAskQuestion(playData?.classesId ?: "", question.get() ?: "", urlList ?: emptyList())
            LiveDataBus.get(CoursePostRefreshEvent::class.java).postValue(CoursePostRefreshEvent())
            // Resets the form to empty text and just the add tile.
            question.set("")
            imgItems.clear()
            imgItems.add(addItem)
            dismissDialog()
            BaseR.string.base_course_publish_success.toast()
            uiChangeObservable.hideFragment.call()
        }, {
            dismissDialog()
        })
    }

    /**
     * The current images are passed as the preselection, so the picker returns the full new
     * selection, which replaces the list. Cancelling leaves the list unchanged.
     */
    private fun startPictureSelector() {
        val list = imgItems.asSequence().filterIsInstance<VideoImageSelectorItemViewModel>().map {
            it.localMedia
        }.toCollection(ArrayList())
        PictureSelector.create(ActivityUtil.getTopActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(MAX_IMAGE_SIZE)
            .setSelectedData(list)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    createImageItem(result)
                }
            })
    }

    /**
     * Images are uploaded in list order.
     */
    private fun uploadImage() {
        val localMedia = imgItems.asSequence().filterIsInstance<VideoImageSelectorItemViewModel>().map {
            it.localMedia
        }.toList()
        showDialog()
        ServiceLocator.getInstance().invoke(VideoToCourseProtocol::class.java).uploadFiles(localMedia, {
            // Each upload result is paired with the media at the same index to supply its height
            // and width.
            val urlSaveList = it.mapIndexed { index, url ->
                // Object keys are saved without their "data/" prefix
                ImgUrlSaveVOEntity(
                    localMedia[index].height, localMedia[index].width,
                    url?.result?.objectKey?.replace("data/", "", false)
                )
            }
            postAskQuestion(urlSaveList)
        }, {
            dismissDialog()
        })
    }

    /**
     * This also removes the add tile, so no images and no add tile are shown until initData runs
     * again.
     */
    fun clear() {
        screenShotLocalMedia = null
        imgItems.clear()
    }

    /**
     * Swaps the screenshot and rebuilds the list from it.
     */
    fun updateScreenShotLocalMedia(screenShotLocalMedia: LocalMedia?) {
        this.screenShotLocalMedia = screenShotLocalMedia
        initData()
    }

    /**
     * One-shot events that the fragment observes to hide itself or to open the image preview.
     */
    class UiChangeObservable {
        val hideFragment: SingleLiveEvent<Unit> = SingleLiveEvent()
        val launchPreview: SingleLiveEvent<ImagePreviewParams> = SingleLiveEvent()
    }
}
