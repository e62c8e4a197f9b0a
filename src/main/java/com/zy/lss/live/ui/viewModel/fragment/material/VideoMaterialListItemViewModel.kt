/*
 * View model for one row in a course material list. A row is either a homework item (appendixType
 * "1") or a resource file (appendixType "2"). Title, description and icon are worked out from the
 * entity once, in field initializers. The button fields start with the blue "view" style, and init
 * then restyles them for homework rows. A click hands the entity to the parent's startDetailPage.
 */
package com.zy.lss.live.ui.viewModel.fragment.material

import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.R
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.drawable
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.live.repository.entity.VideoResourceHomeworkRespItemEntity
import unnamed.bindingAction
import unnamed.fromHtml

class VideoMaterialListItemViewModel(val viewModel: VideoMaterialListViewModel, val data: VideoResourceHomeworkRespItemEntity) {

    // 标题
    val title = ObservableField(data.name)

    // 描述
    val otherDesc = ObservableField(createDesc())

    // 按钮文字
    val btnText = ObservableField(string(R.string.course_details_class_view))

    // 按钮文字颜色
    val btnTextColor = ObservableInt(color(R.color.color_4B7DFD))

    // 按钮背景
    val btnBackground = ObservableField(drawable(R.drawable.shape_stroke_4b7dfd_18))

    // 图标
    val icon = ObservableField(createIcon())


    val onItemClick = bindingAction { viewModel.startDetailPage(data) }

    init {
        initBtn()
    }

    /**
     * Any appendixType other than "1" or "2" gets an empty description.
     */
    private fun createDesc(): CharSequence {
        var desc: CharSequence = ""

        when {
            data.appendixType == "2" -> {
                desc = createResourceDesc()
            }
            data.appendixType == "1" -> {
                // fromHtml's nullable result falls back to an empty description.
                desc = createHomework() ?: ""
            }
        }

        return desc
    }

    // 作业描述
    private fun createHomework(): Spanned? {
        val builder = StringBuilder()

        builder.append(getClassTypeText())
        if (data.done) {
            builder.append("<font color='#4B7DFD'>${string(R.string.course_homework_desc_done)}</font>")
        } else {
            builder.append("<font color='#FC665C'>${string(R.string.course_homework_desc_undone)}</font>")
        }

        return builder.toString().fromHtml()
    }

    // 图标
    private fun createIcon(): Drawable {
        return when {
            data.appendixType == "2" -> {
                // The suffix match is exact, so a value such as "PDF" or "xlsx" falls to the
                // generic file icon.
                when (data.resourceSuffix) {
                    "pdf" -> drawable(R.drawable.course_icon_file_pdf)
                    "ppt" -> drawable(R.drawable.course_icon_file_ppt)
                    "pptx" -> drawable(R.drawable.course_icon_file_ppt)
                    "doc" -> drawable(R.drawable.course_icon_file_doc)
                    "docx" -> drawable(R.drawable.course_icon_file_doc)
                    else -> drawable(R.drawable.course_icon_file_other)
                }
            }
            data.appendixType == "1" -> drawable(R.drawable.course_icon_homework)
            else -> drawable(R.drawable.course_icon_file_other)
        }
    }

    // 资源描述
    private fun createResourceDesc(): String {
        val builder = StringBuilder()

        // Only "1" counts as teaching material; every other resourceType, including null, is
        // labelled as an appendix.
        if (data.resourceType == "1") {
            builder.append(string(R.string.course_teaching_materials))
        } else {
            builder.append(string(R.string.course_appendix))
        }

        return builder.toString()
    }

    private fun getClassTypeText(): String {
        // An examType other than "1" or "2" adds no prefix, leaving only the done or undone text.
        return if (data.examType == "1") {
            string(R.string.course_homework_desc_class_before_placeholder)
        } else if (data.examType == "2") {
            string(R.string.course_homework_desc_class_after_placeholder)
        } else {
            ""
        }
    }


    /**
     * Only homework rows are restyled. Resource rows keep the defaults set in the field
     * initializers.
     */
    private fun initBtn() {
        if (data.appendixType == "1") {
            if (data.done) {
                // A finished homework row gets a grey button offering a redo.
                btnTextColor.set(color(R.color.color_84878D))
                btnBackground.set(drawable(R.drawable.shape_stroke_84878d_round_18))
                btnText.set(string(R.string.course_redo))
            } else {
                // The blue style is set explicitly here, even though it matches the defaults.
                btnTextColor.set(color(R.color.color_4B7DFD))
                btnBackground.set(drawable(R.drawable.shape_stroke_4b7dfd_18))
                btnText.set(string(R.string.course_do_homework))
            }
        }
    }


}
