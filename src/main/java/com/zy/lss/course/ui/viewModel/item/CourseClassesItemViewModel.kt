package com.zy.lss.course.ui.viewModel.item

import androidx.databinding.ObservableField
import com.zy.lss.course.R
import com.zy.lss.base.binding.spannable.TagSpannableEntity
import com.zy.lss.base.binding.spannable.TagSpannableStrokeEntity
import com.zy.lss.base.extensions.formatPercent
import com.zy.lss.base.extensions.formatStudyNum
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.dp
import com.zy.lss.basehabit.extensions.sp2px
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.course.repository.entity.CourseInfoRespEntity
import com.zy.lss.course.repository.entity.CourseItemType
import com.zy.lss.course.repository.model.CourseAdditionalClickHelper
import unnamed.BindingCommands
import unnamed.ImageOptionsBuilder
import unnamed.TagSpannableBuilder
import unnamed.toast
import com.zy.lss.base.R as BaseR

class CourseClassesItemViewModel(val viewModel: BaseViewModel<*>, val data: CourseInfoRespEntity) {

    /**
     * The tag is built only for CourseItemType.COURSE; a null type or any other type shows no tag.
     */
    val tag: TagSpannableEntity? = if (data.type == null || data.type != CourseItemType.COURSE) {
        null
    } else {
        createTag()
    }

    val title: ObservableField<String> = ObservableField(data.name)

    /**
     * 按钮文字：type为PRACTICAL时进入体系，其余去学习
     */
    val btnText: ObservableField<String> = ObservableField(
            if (data.type == null || data.type != CourseItemType.PRACTICAL) {
                R.string.course_go_to_learn.string()
            } else R.string.course_into_system.string())

    val imageParams: ImageOptionsBuilder.Options = ImageOptionsBuilder()
            .setImageUrl(data.cover)
            .setImagePlaceholder(BaseR.drawable.icon_placeholder_course_list)
            .build()

    /**
     * 正在学习:课节数     学习度：xx%
     */
    val learnTime = ObservableField<String>(
            if (data.type == null || data.type != CourseItemType.COURSE) {
                null
            } else {
                // Only COURSE fills this: the schedule count and the progress formatted as a
                // percent. Every other type, null included, leaves it null. learningNum below
                // follows the same rule.
                R.string.course_classes_learn_time.string(data.scheduleNum, data.progress.formatPercent(false))
            }
    )

    /**
     * 人正在学习
     */
    val learningNum = ObservableField<String>(
            if (data.type != null && data.type == CourseItemType.COURSE) {
                R.string.course_classes_learning_num.string(formatStudyNum(data.stuNum))
            } else null
    )

    val onLearnClick = BindingCommands.bindingAction { clickHandler() }

    /**
     * An expired course only shows a toast, whatever its type. A null type or one outside
     * CourseItemType does nothing.
     */
    private fun clickHandler() {
        if (data.isPast) {
            R.string.course_already_expired.toast()
        } else {
            when (data.type) {
                CourseItemType.COURSE -> NavigatorManager.courseNavigator.startCourseDetailsActivity(data.name,
                        data.classesId, data.planClassesId, data.suitId)
                CourseItemType.QUESTION_BANK -> {
                    // QUESTION_BANK and PRACTICAL call the same helper and differ only in the last
                    // flag, which is true for PRACTICAL.
                    CourseAdditionalClickHelper.getAdditionalCourseInfo(viewModel, data.classesId, data.planClassesId, false)
                }
                CourseItemType.PRACTICAL -> {
                    CourseAdditionalClickHelper.getAdditionalCourseInfo(viewModel, data.classesId, data.planClassesId, true)
                }
            }
        }
    }

    /**
     * 普通班、公开课标签
     */
    private fun createTag(): TagSpannableEntity {
        val m = TagSpannableBuilder()
                .setTagTextSize(12.sp2px())
                .setHorizontalPadding(3.dp())
                .setPaddingBottom(1.dp())
                .setPaddingTop(2.dp())
        // classesType is compared as the string "0"; any other value, null included, gets the
        // normal-class tag.
        return if (data.classesType == "0") {
            m.setTagText(R.string.course_public_class.string())
                    .setTagTextColor(BaseR.color.color_FC665C.color())
                    .setStroke(TagSpannableStrokeEntity(1.dp(), BaseR.color.color_FC665C.color()))
                    .build()

        } else {
            m.setTagText(R.string.course_normal_class.string())
                    .setTagTextColor(BaseR.color.color_FFB75D.color())
                    .setStroke(TagSpannableStrokeEntity(1.dp(), BaseR.color.color_FFB75D.color()))
                    .build()
        }
    }

}
