/*
 * Runs a timed homework quiz. On construction it starts a one-second timer and builds one item
 * view model per single-choice, multiple-choice or true/false question, grouped in type-sequence
 * order. The pager callback, the previous/next buttons and the answer-sheet screen all share the
 * currentItem index and the items list. Submitting collects each item's answer, computes a
 * percentage score and sends it through the model. On success it posts refresh events, opens the
 * transcript and finishes.
 */
package com.zy.lss.homework.ui.viewModel.homework

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zy.lss.base.entity.HomeworkDetailEntity
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitRespEntity
import com.zy.lss.base.entity.QuesType
import com.zy.lss.base.event.CourseDetailsRefreshEvent
import com.zy.lss.base.event.CourseHomeworkListRefreshEvent
import com.zy.lss.base.extensions.formatTimeTask
import com.zy.lss.base.router.navigator.NavigatorManager
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.homework.R
import com.zy.lss.homework.repository.entity.HomeworkDetailsWorkAnswerSheetEntity
import com.zy.lss.homework.repository.entity.TopicGroupEntity
import com.zy.lss.homework.repository.mode.HomeworkModel
import com.zy.lss.homework.ui.activity.homework.HomeWorkAnswerSheetActivity

import java.text.DecimalFormat
import java.util.Comparator

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import unnamed.BindingCommands
import unnamed.BR
import unnamed.ChoiceQuestionViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.JudgeAnswerViewModel
import unnamed.QuestionChildToggleItem
import unnamed.SingleSelectQuestionViewModel
import unnamed.EventBus
import unnamed.ToastHelper

class HomeworkAnswerQuestionsViewModel(
    private val classesId: String?,
    private val planClassesId: String?,
    private val scheduleId: String?,
    private val scheduleName: String?,
    private val examTitle: String?,
    private val data: HomeworkDetailEntity?
) : BaseViewModel<HomeworkModel>() {

    /**
     * Elapsed seconds. The timer loop increments it once per second, and the submit body sends it
     * as a string.
     */
    private var useTime: Long = 0

    val uiEvent by lazy { UiChangeEvent() }

    val titleTime = ObservableField("00:00:00")

    /**
     * Holds text such as "3/10". It is written only in onPageSelected, so it stays null until the
     * first page-selected callback.
     */
    val numObs = ObservableField<String>()

    val previousBtnEnable = ObservableBoolean(false)

    val nextBtnEnable = ObservableBoolean(true)

    /**
     * Only signals the UI through submitEvent; the network request itself is sent by submit().
     */
    val onSubmitClick = BindingCommands.bindingAction {
        uiEvent.submitEvent.call()
    }

    val onPreviousClick = BindingCommands.bindingAction {
        // Clamped at zero, so pressing previous on the first page keeps index 0.
        currentItem.set(max(currentItem.get() - 1, 0))
    }
    val onNextClick = BindingCommands.bindingAction {
        // Clamped to the last index: with 10 items, pressing next on index 9 leaves it at 9.
        currentItem.set(min(currentItem.get() + 1, items.size - 1))
    }

    val onNumClick = BindingCommands.bindingAction {
        HomeWorkAnswerSheetActivity.start(
            HomeWorkAnswerSheetActivity.TYPE_QUESTION_DIRECTORY,
            createCourseDetailsWorkAnswerSheetEntity()
        )
    }

    val items = ObservableArrayList<ChoiceQuestionViewModel>()

    val itemBinding =
        ItemBinding.of<ChoiceQuestionViewModel>(BR.viewModel, R.layout.homework_answer_question_item_layout)

    val currentItem = ObservableInt(0)

    /**
     * Keeps the index, the button states and the counter in step with the pager. For page 0 of 5
     * it shows "1/5" and disables the previous button.
     */
    val onPageSelected = BindingCommands.bindingConsumer<Int> {
        currentItem.set(it)
        changeBottomUI(it)
        numObs.set("${it + 1}/${items.size}")
    }

    private fun changeBottomUI(currentItem: Int) {
        previousBtnEnable.set(currentItem != 0)
        nextBtnEnable.set(currentItem != items.size - 1)
    }

    /**
     * Question-type metadata keyed by type code. initData fills it, and crateItem drops any
     * question whose type is missing here.
     */
    private val typeMap = hashMapOf<String?, QuesType>()

    /**
     * The timer starts before the data is read, so it runs even when data is null and no items
     * exist.
     */
    init {
        startTimeTask()
        initData()
    }

    private fun crateItem(entity: HomeworkQuestionEntity): ChoiceQuestionViewModel? {
        // A question needs both a type entry in typeMap and one of the three codes below;
        // otherwise it returns null and is skipped.
        val questionType = typeMap[entity.type] ?: return null
        return when (entity.type) {
            // 单选题
            "1" -> SingleSelectQuestionViewModel(entity, questionType)
            // 多选
            "2" -> QuestionChildToggleItem(entity, questionType)
            // 判断
            "3" -> JudgeAnswerViewModel(entity, questionType)
            else -> null
        }
    }

    /**
     * 获取答题卡数据
     * */
    private fun createCourseDetailsWorkAnswerSheetEntity(): HomeworkDetailsWorkAnswerSheetEntity {
        // Read once, so every topic entity is built against the same current index.
        val currentItem = currentItem.get()
        // Groups are always passed in order 1, 2, 3 regardless of their seq. A type with no
        // questions yields an empty topic list.
        return HomeworkDetailsWorkAnswerSheetEntity(
            items.size,
            // 单选题
            TopicGroupEntity(
                typeMap["1"]?.seq,
                "1",
                items.filter { it.typeEntity?.type == "1" }.map { it.getTopicEntity(currentItem) }),
            // 多选
            TopicGroupEntity(
                typeMap["2"]?.seq,
                "2",
                items.filter { it.typeEntity?.type == "2" }.map { it.getTopicEntity(currentItem) }),
            // 判断
            TopicGroupEntity(
                typeMap["3"]?.seq,
                "3",
                items.filter { it.typeEntity?.type == "3" }.map { it.getTopicEntity(currentItem) }
            )
        )
    }

    private fun createSubmitBody(): HomeworkSubmitRespEntity {
        val list = items.map {
            it.submitAnswerEntity
        }
        val correctCount = list.filter {
            it.isRight == "Y"
        }.size
        // The score divides the correct count by the size of data.list, which can include
        // questions that produced no item. For example, 7 right of 10 gives "70.0". With no data
        // or list, the divisor is -1 and max clamps the result to "0.0".
        return HomeworkSubmitRespEntity(
            list,
            classesId,
            data?.id,
            data?.knowId,
            planClassesId,
            scheduleId,
            DecimalFormat("0.0").format(max(correctCount * 100f / (data?.list?.size ?: -1), 0f)),
            "$useTime"
        )
    }

    private fun initData() {
        // With null data, typeMap and items stay empty.
        val entity = data ?: return
        entity.quesTypeList?.forEach {
            typeMap[it.type] = it
        }
        // typeMap must be filled before this call, because crateItem looks types up in it.
        initItemList(data)
    }


    private fun initItemList(entity: HomeworkDetailEntity) {
        resetQuestionList()
        items.run {
            val list = arrayListOf<ChoiceQuestionViewModel>()
            entity.list?.let { itemList ->
                // positions count only the questions that produced an item
                var position = 0
                itemList.forEach { item ->
                    crateItem(item)?.let {
                        // The position equals the item's index in items, which is the same index
                        // the pager and currentItem use.
                        it.position = position
                        list.add(it)
                        position++
                    }
                }
            }
            // Added in one batch, so bound observers see a single insertion.
            addAll(list)
        }
    }

    /**
     * 以quesTypeList 内的顺序重新排列list
     * */
    private fun resetQuestionList() {
        val list = arrayListOf<HomeworkQuestionEntity>()
        // Types are de-duplicated, then sorted by seq. For example, if true/false has seq 1 and
        // single choice has seq 2, true/false questions come first. Questions whose type is not
        // listed are dropped.
        data?.quesTypeList?.let { types ->
            types.distinctBy { it.type }
                .sortedWith(QuesTypeSeqComparator()).forEach { type ->
                    list.addAll(
                        data.list?.filter {
                            it.type == type.type
                        } ?: emptyList()
                    )
                }
        }
        // Rewrites the shared entity's list in place, and that reordered entity is later passed to
        // the transcript screen.
        data?.list?.clear()
        data?.list?.addAll(list)
    }

    private fun startTimeTask() {
        useTime = 0
        // The title is set before the isActive check, so the last value is shown before the loop
        // stops when its scope is cancelled.
        launch({
            while (true) {
                titleTime.set(formatTimeTask(useTime))
                if (!isActive) {
                    break
                }
                delay(1000)
                useTime++
            }
        })
    }

    fun submit() {
        launch({
            showDialog()
            val body = createSubmitBody()
            // A false result leaves the user on this screen with a failure toast.
            val b = model.submitHomeworkAnswer(body)
            dismissDialog()
            if (b) {
                // 刷新作业列表
                EventBus.get(CourseHomeworkListRefreshEvent::class.java).value =
                    CourseHomeworkListRefreshEvent()
                // 刷新课程详情
                EventBus.get(CourseDetailsRefreshEvent::class.java).value =
                    CourseDetailsRefreshEvent(1)

                // 跳转成绩单
                NavigatorManager.homeworkNavigator.startCourseHomeworkTranscriptActivity(
                    classesId,
                    planClassesId,
                    scheduleId,
                    scheduleName,
                    examTitle,
                    data,
                    body.answers
                )
                // Closes the quiz only after the transcript screen has been started.
                finish()
            } else {
                ToastHelper.showShort("提交失败")
            }
        }, {
            // The error path only hides the dialog, so the user can retry.
            dismissDialog()
        })
    }

    class UiChangeEvent {
        val submitEvent = SingleLiveEvent<Unit>()
    }

    class QuesTypeSeqComparator : Comparator<QuesType> {
        override fun compare(o1: QuesType?, o2: QuesType?): Int {
            // compareValues orders a null seq before any number, so types without seq come first.
            return compareValues(o1?.seq, o2?.seq)
        }
    }
}
