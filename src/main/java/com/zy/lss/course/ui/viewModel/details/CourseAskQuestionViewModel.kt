/*
 * Backs a screen for posting a question on a course, with text, an optional attached resource
 * reference and up to six picked images. The image grid lives in imgItems as image item view
 * models plus one shared add tile, which opens the picker. Each picker result replaces the grid.
 * Submitting uploads any images first and maps the results into image entities before posting the
 * question. A successful post broadcasts a refresh event, shows a toast and closes the screen.
 */
package com.zy.lss.course.ui.viewModel.details

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil
import com.luck.picture.lib.entity.LocalMedia
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.CoursePostRefreshEvent
import com.zy.lss.base.entity.ImgUrlSaveVOEntity
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.course.R
import com.zy.lss.course.repository.model.CourseModel
import com.zy.lss.course.ui.viewModel.imageselect.CourseImageSelectorAddItemViewModel
import com.zy.lss.course.ui.viewModel.imageselect.CourseImageSelectorItemViewModel
import unnamed.BR
import unnamed.BindingCommand
import unnamed.EventBus
import unnamed.GlideEngine
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.luck.picture.lib.config.SelectMimeType as PictureMimeType
import com.luck.picture.lib.basic.PictureSelector
import unnamed.ReferInfoIcons as ReferInfoIconHelper
import com.luck.picture.lib.interfaces.OnResultCallbackListener as ResultCallback
import unnamed.bindingConsumer
import unnamed.fromHtml
import unnamed.toast

class CourseAskQuestionViewModel(val classesId: String?, private val resReferInfo: ReferInfoSaveVOEntity?) :
    BaseViewModel<CourseModel>() {
    companion object {
        /**
         * 最多允许选择多少图片
         */
        const val MAX_IMAGE_SIZE = 6
    }

    /**
     * 相关资源名称
     */
    val resourceName: ObservableField<CharSequence?> =
        ObservableField((resReferInfo?.desc).fromHtml())

    /**
     * 相关资源区域显示
     */
    val resourceVis: ObservableInt = ObservableInt(if (resReferInfo == null) View.GONE else View.VISIBLE)

    /**
     * 相关资源区域icon
     */
    val resourceIcon: ObservableField<Drawable?> =
        ObservableField(ReferInfoIconHelper.instance.getResReferInfoIcon(resReferInfo))

    /**
     * Only one add tile ever exists, so any two add tiles count as equal; image items match when
     * their realPath is equal, and mixed types never match.
     */
    val imgItems = DiffObservableArrayList<Any>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is CourseImageSelectorAddItemViewModel && newItem is CourseImageSelectorAddItemViewModel -> true
                oldItem is CourseImageSelectorItemViewModel && newItem is CourseImageSelectorItemViewModel ->
                    oldItem.localMedia.realPath == newItem.localMedia.realPath
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is CourseImageSelectorAddItemViewModel && newItem is CourseImageSelectorAddItemViewModel -> true
                oldItem is CourseImageSelectorItemViewModel && newItem is CourseImageSelectorItemViewModel ->
                    oldItem.localMedia.realPath == newItem.localMedia.realPath
                else -> false
            }
        }
    })

    /**
     * 提问内容
     */
    val text = ObservableField<String>()

    val imgItemBinding = ItemBinding.of<Any> { itemBinding, _, o ->
        when (o) {
            is CourseImageSelectorAddItemViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.course_image_selector_add_item_layout)
            }
            is CourseImageSelectorItemViewModel -> {
                itemBinding.set(BR.viewModel, R.layout.course_image_selector_item_layout)
            }
        }
    }

    /**
     * One shared instance, so contains checks in deleteImageItem find it by identity; its click
     * runs startPictureSelector.
     */
    private val addItem: CourseImageSelectorAddItemViewModel =
        CourseImageSelectorAddItemViewModel(::startPictureSelector)

    /**
     * 输入框值改变监听
     */
    val onTextChange: BindingCommand<String> = bindingConsumer {
        // The submit button is enabled only while the text has non-whitespace content.
        setRightTextEnable(!it.isBlank())
    }

    init {
        // The grid starts with only the add tile.
        imgItems.add(addItem)
    }

    /**
     * Replaces the whole grid with the picker's selection; for example, 4 picked images give 4
     * items plus the add tile, while 6 give 6 items and no add tile.
     */
    private fun createImageItem(list: ArrayList<LocalMedia>) {
        val imageItems = list.map {
            CourseImageSelectorItemViewModel(it, this::deleteImageItem)
        }
        val tempList = imageItems.toMutableList<Any>()
        if (tempList.size < MAX_IMAGE_SIZE) {
            tempList.add(addItem)
        }
        imgItems.submit(tempList, false)
    }

    private fun deleteImageItem(model: CourseImageSelectorItemViewModel) {
        // Matches on path, not the realPath used by the diff callback; if nothing matches, the
        // grid is left unchanged.
        val firstOrNull = imgItems.firstOrNull { it is CourseImageSelectorItemViewModel && it.localMedia.path == model.localMedia.path } ?: return
        if (imgItems.contains(firstOrNull)) {
            imgItems.remove(firstOrNull)
        }
        // Puts the add tile back at the end once the grid is below the limit; for example,
        // deleting one of 6 images leaves 5 plus the add tile.
        if (imgItems.size < MAX_IMAGE_SIZE && !imgItems.contains(addItem)) {
            imgItems.add(addItem)
        }
    }

    /**
     * 问答需要保存的图片实体
     */
    private fun postAskQuestion(imgUrls: List<ImgUrlSaveVOEntity>? = null) {
        // When imgUrls is null, no upload ran, so this shows the loading dialog itself; otherwise
        // uploadImage has already shown it.
        launch({
            if (imgUrls == null) {
                showDialog()
            }
            model.postAskQuestionByCourse(
                classesId,
                text.get() ?: "",
                resReferInfo,
                imgUrls,
            )
            // The refresh event is posted before finishing, so listeners can reload the course's
            // posts.
            EventBus.get(CoursePostRefreshEvent::class.java).postValue(CoursePostRefreshEvent())
            dismissDialog()
            BaseR.string.base_course_publish_success.toast()
            finish()
        }, {
            // On failure the dialog is dismissed and the screen stays open with its input.
            dismissDialog()
        })
    }

    override fun onRightTextPressed() {
        super.onRightTextPressed()
        // A size above 1 means at least one image, since with no images the grid holds only the
        // add tile.
        if (imgItems.size > 1) {
            uploadImage()
        } else {
            postAskQuestion()
        }
    }

    private fun startPictureSelector() {
        // The current selection is passed to the picker so it opens preselected, and its result
        // becomes the new full list.
        val localMediaArray =
            imgItems.filterIsInstance(CourseImageSelectorItemViewModel::class.java).map { it.localMedia }
        PictureSelector.create(ActivityUtil.instance.topActivity)
            .openGallery(PictureMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(MAX_IMAGE_SIZE)
            .setSelectedData(localMediaArray)
            .forResult(object : ResultCallback<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    createImageItem(result)
                }

                // Cancelling leaves the grid as it was.
                override fun onCancel() {
                }
            })
    }

    private fun uploadImage() {
        val imageItemModels = imgItems.filterIsInstance(CourseImageSelectorItemViewModel::class.java)
        val localMediaArray = imageItemModels.map { it.localMedia }
        showDialog()
        model.uploadFiles(localMediaArray, {
            // Upload results are paired with local media by index, so each entity takes its height
            // and width from the file at the same position.
            val imgUrls = it.mapIndexed { index, obsUploadResult ->
                val localMedia = localMediaArray[index]
                ImgUrlSaveVOEntity(
                    localMedia.height,
                    localMedia.width,
                    // 对象键去掉 data/ 前缀
                    obsUploadResult?.result?.objectKey?.replace("data/", "")
                )
            }
            postAskQuestion(imgUrls)
        }, {
            // On upload failure only the dialog is dismissed and nothing is posted.
            dismissDialog()
        })
    }
}
