/*
 * Builds the bindable state for one homework question: a type label, a rich-text title, and option
 * item models bound through itemBinding. It also holds analysis fields that start hidden or show
 * placeholder text. The constructor reads the entity once and passes each option through
 * reinitializeItem. That method wires the option's click back to onItemSelect, an empty hook that
 * subclasses override. setRightAnswer and setYouAnswer fill the analysis strings, and
 * htmlImageClick opens a preview of images tapped in the rich text.
 */
package com.zy.lss.homework.ui.viewModel.homework.answer

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.base.widget.drag.image.ImagePreviewEntity
import com.zy.lss.base.widget.drag.image.launcher.ImagePreviewParams
import com.zy.lss.basehabit.R as BasehabitR
import com.zy.lss.basehabit.extensions.safeLaunch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.utils.ActivityUtil
import com.zy.lss.homework.R as HomeworkR
import kotlinx.coroutines.delay
import unnamed.BR
import unnamed.ImagePreviewLauncher
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.MainCoroutineScope
import unnamed.OnImageClickListener
import unnamed.RichText

open class HomeworkBaseAnswerItemViewModel(val data: HomeworkQuestionEntity, val typeEntity: QuesType?) {
    val typeText = ObservableField<String>()
    val title = ObservableField<String>()

    /**
     * Drops repeated taps: the flag is set on the first tap and cleared 200 ms later on the main
     * coroutine scope, so taps inside that window are ignored.
     */
    private var imageClickBusy = false

    val htmlImageClick = OnImageClickListener { list, position ->
        if (!imageClickBusy) {
            imageClickBusy = true
            val top = ActivityUtil.instance.getTopActivity()
            // The preview opens only over a live top activity; when there is none, the busy flag
            // is still set and then cleared after the delay.
            if (top != null && !top.isFinishing && !top.isDestroyed) {
                val folderImageFileList = list.map { ImagePreviewEntity(url = it) }.toMutableList()
                val params = ImagePreviewParams(folderImageFileList,
                        callWithRecyclerView = false, current = position, closeWithTargetBitmap = false,
                        backgroundResId = BasehabitR.color.color_EEEEEE)
                ImagePreviewLauncher.launcher(top, params)
            }
            MainCoroutineScope.safeLaunch {
                delay(200)
                imageClickBusy = false
            }
        }
    }

    //  选项
    val items = ObservableArrayList<CourseAnswerQuestionChildItemViewModel>()
    /**
     * Each option is bound to its item layout through the viewModel binding variable.
     */
    val itemBinding = ItemBinding.of<CourseAnswerQuestionChildItemViewModel>(BR.viewModel, HomeworkR.layout.homework_answer_question_child_item_layout)

    //解析相关的可见性
    val analysisGroupVis = ObservableInt(View.GONE)
    val analysisText =  ObservableField<String>()

    val analysisYouAnswerVis = ObservableInt(View.VISIBLE )
    /**
     * Starts with the unanswered placeholder until setYouAnswer supplies a real answer.
     */
    val analysisYouAnswer = ObservableField<String>(string(HomeworkR.string.homework_you_answer,"未作答"))
    val analysisRightAnswer = ObservableField<String>(string(HomeworkR.string.homework_right_answer,""))

    init {
        // Without a type entity, the codes "1", "2" and "3" map to single-choice, multiple-choice
        // and true/false labels; any other code leaves typeText null.
        if (typeEntity == null) {
            when (data.type) {
                "1" -> {
                    typeText.set("单选题")
                }
                "2" -> {
                    typeText.set("多选题")
                }
                "3" -> {
                    typeText.set("判断题")

                }
            }
        } else {
            typeText.set(typeEntity.typeName)
        }
        val d = data.content
        // A null content leaves the title null instead of formatting it.
        title.set(d?.let { RichText.formatRichText(it) })
        // A null option list produces no items.
        data.list?.forEach {
            addItem(CourseAnswerQuestionChildItemViewModel(it))
        }
    }

    private fun addItem(item: CourseAnswerQuestionChildItemViewModel) {
        items.add(reinitializeItem(item))
    }

    fun addItems(itemList: List<CourseAnswerQuestionChildItemViewModel>) {
        // Items added later get the same click wiring as those built in the constructor.
        items.addAll(itemList.map { reinitializeItem(it) })
    }

    /**
     * Overrides that skip the super call leave the item's itemSelect untouched, so its clicks no
     * longer reach onItemSelect.
     */
    open fun reinitializeItem(item: CourseAnswerQuestionChildItemViewModel): CourseAnswerQuestionChildItemViewModel {
        item.itemSelect = { onItemSelect(it) }
        return item
    }

    open fun onItemSelect(item: CourseAnswerQuestionChildItemViewModel) {
    }

    /**
     * 设置当前答案是正确答案
     */
    fun setRightAnswer(answer: String) {
        analysisRightAnswer.set(string(HomeworkR.string.homework_right_answer, answer))
    }

    /**
     * 设置你的答案
     */
    fun setYouAnswer(answer: String) {
        // An empty or whitespace-only answer shows the same unanswered placeholder as the initial
        // value.
        if (answer.isBlank()) {
            analysisYouAnswer.set(string(HomeworkR.string.homework_you_answer, "未作答"))
        } else {
            analysisYouAnswer.set(string(HomeworkR.string.homework_you_answer, answer))
        }
    }

}
