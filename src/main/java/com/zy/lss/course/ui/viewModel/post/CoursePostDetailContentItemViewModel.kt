/*
 * Builds the bindable state for one content block of a course post detail: its text, a list of
 * image item view models and an optional linked-content row. Construction fills the image list
 * first and the linked-content fields second, so every observable is set before binding. Each
 * image tap sends preview parameters through the parent viewModel's uiEvent, with the one shared
 * imagePreviews list. A tap on the linked row picks a detail screen by themeAscType.
 */
package com.zy.lss.course.ui.viewModel.post

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.base.widget.drag.image.ImagePreviewEntity
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.course.R
import com.zy.lss.course.repository.entity.CoursePostDetailContentEntity
import com.zy.lss.course.ui.activity.resource.CourseResourceDetailImageListActivity
import com.zy.lss.course.ui.activity.resource.CourseResourceDocumentDetailActivity
import unnamed.BR
import unnamed.BindingCommands
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.ReferInfoIcons
import unnamed.fromHtml
import unnamed.toast

class CoursePostDetailContentItemViewModel(
    val viewModel: CoursePostDetailViewModel,
    data: CoursePostDetailContentEntity?
) {
    val data: CoursePostDetailContentEntity? = data

    /**
     * 图片列表
     */
    val items: ObservableArrayList<CoursePostDetailContentImageItemViewModel> = ObservableArrayList()
    /**
     * Each image item is bound to its row layout through the BR.viewModel variable.
     */
    val itemBinding: ItemBinding<CoursePostDetailContentImageItemViewModel> = ItemBinding.of(
        BR.viewModel,
        R.layout.course_post_detail_content_image_item_layout
    )

    val content: ObservableField<String> = ObservableField(data?.content)

    //关联的内容
    val infoVis: ObservableInt = ObservableInt(View.GONE)
    /**
     * This default icon is always replaced in initReferInfo, either by the icon for the linked
     * info or by null when there is none.
     */
    val infoIcon: ObservableField<Drawable?> =
        ObservableField(drawable(BaseR.drawable.course_icon_file_ppt))
    val infoText: ObservableField<CharSequence?> = ObservableField()

    //图片预览
    private val imagePreviews = mutableListOf<ImagePreviewEntity>()

    /**
     * 关联内容点击
     */
    val onResReferItemClick = BindingCommands.bindingAction {
        startReferDetailActivity()
    }

    /**
     * Runs after the property initializers above, so items, imagePreviews and the info fields
     * already exist when these calls fill them.
     */
    init {
        initImageList()
        initReferInfo()
    }

    private fun initImageList() {
        //图片
        data?.imgUrlVOList?.forEachIndexed { index, url ->

            if (url.url.isNullOrEmpty()) return@forEachIndexed

            imagePreviews.add(
                ImagePreviewEntity(url.url)
            )
            // The index is the entry's position in imagePreviews, not counting entries skipped for
            // an empty url.
            items.add(
                CoursePostDetailContentImageItemViewModel(
                    imgUrl = url,
                    index = imagePreviews.lastIndex,
                    onClick = {
                        onImageClick(it)
                    }
                )
            )
        }
    }

    private fun initReferInfo() {

        // A null data or null referInfoVO takes the run branch and clears all three fields.
        data?.referInfoVO?.let { info ->
            infoVis.set(View.VISIBLE)

            infoIcon.set(ReferInfoIcons.getResReferInfoIcon(info))

            // desc is parsed as HTML, so the row shows styled text rather than raw tags.
            infoText.set(info.desc.fromHtml())
        } ?: run {
            infoVis.set(View.GONE)
            infoIcon.set(null)
            infoText.set(null)
        }
    }

    /**
     * 调起imagePreview显示图片
     */
    private fun onImageClick(model: CoursePostDetailContentImageItemViewModel) {
        // The whole preview list is handed over, and current selects the tapped image within it.
        val params = ImagePreviewParams(
            imageList = imagePreviews,
            callWithRecyclerView = true,
            current = model.index,
            closeWithTargetBitmap = true
        )
        // Setting this event on the parent viewModel leaves it to that event's observer to open
        // the preview.
        viewModel.uiEvent.previewImageEvent.value = params
    }

    private fun startHomeworkSingleDetailActivity(entity: ReferInfoSaveVOEntity) {
        // A null or blank url shows a toast instead of navigating.
        if (entity.url.isNullOrBlank().not()) {
            val navigator = NavigatorManager.getHomeworkNavigator()
            navigator.startCourseSingleQuestionDetailActivity(
                data?.classesId, entity.url, 1, null
            )
        } else {
            "题目地址错误".toast()
        }
    }

    private fun startResourceDetailImageListActivity(entity: ReferInfoSaveVOEntity) {
        CourseResourceDetailImageListActivity.start(entity)
    }

    private fun startResourceDocumentDetailActivity(entity: ReferInfoSaveVOEntity) {
        CourseResourceDocumentDetailActivity.start(entity.url, entity)
    }

    private fun startReferDetailActivity() {

        val themeAscType = data?.referInfoVO?.themeAscType
        val info = data?.referInfoVO

        // A themeAscType of 1 opens the image list, 5 opens the document view and 6 opens a single
        // homework question. Any other value, including null when there is no referInfoVO, shows a
        // toast. The info!! calls rely on themeAscType being non-null only when referInfoVO
        // exists.
        when (themeAscType) {
            1 -> {
                // 资源文件展示
                startResourceDetailImageListActivity(info!!)
            }
            5 -> {
                startResourceDocumentDetailActivity(info!!)
            }
            6 -> {
                // 单个作业
                startHomeworkSingleDetailActivity(info!!)
            }
            else -> {
                BaseR.string.course_open_resource_from_pc.toast()
            }
        }
    }
}
