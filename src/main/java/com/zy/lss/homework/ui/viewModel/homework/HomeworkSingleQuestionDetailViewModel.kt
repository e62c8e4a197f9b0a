/*
 * Drives a screen for one homework question fetched from examUrl, with type choosing the mode: 1
 * and 3 show a read-only view, 2 lets the user answer. On construction it sets the title and
 * starts the fetch. A successful fetch is kept in result and turned into a one-element items list.
 * Submitting reads the answer from the first item, may update the redo record and broadcast a
 * mistakes refresh, then rebuilds the list as an analysis item from result. It then switches the
 * title to mode 3 and hides the submit button.
 */
package com.zy.lss.homework.ui.viewModel.homework

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DiffUtil
import com.zy.lss.base.entity.HomeworkMistakesRemoveEntity
import com.zy.lss.base.entity.HomeworkQuestionEntity
import com.zy.lss.base.entity.HomeworkSubmitAnswerEntity
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.defaultLaunch
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.http.ResponseException
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.homework.R
import com.zy.lss.homework.event.RefreshMistakesListEvent
import com.zy.lss.homework.repository.mode.HomeworkModel
import com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel
import unnamed.BindingCommands
import unnamed.BR
import unnamed.ChoiceQuestionViewModel
import unnamed.CourseAnswerChildViewModel
import unnamed.EventBus
import unnamed.HomeworkQuestionItem
import unnamed.HomeworkQuestionItemViewModel
import unnamed.HtmlUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.JudgeAnswerViewModel
import unnamed.JudgeQuestionViewModel
import unnamed.MultipleChoiceItemViewModel
import unnamed.QuestionChildToggleItem
import unnamed.SingleSelectQuestionViewModel

class HomeworkSingleQuestionDetailViewModel(
    private val examUrl: String?,
    private val type: Int,
    private val redoData: HomeworkMistakesRemoveEntity?
) : BaseViewModel<HomeworkModel>() {


    //详细数据
    private var result: HomeworkQuestionEntity? = null

    /**
     * Holds one-shot UI signals; updateTitle fires showMoreEvent whenever it enters mode 3, both
     * during construction and after a submit.
     */
    val uiEvent = UiChangeEvent()

    //是否显示提交按钮
    val submitBtnIsShow = ObservableBoolean(type == 2)

    class UiChangeEvent// 显示更多按钮事件
    {
        val showMoreEvent = SingleLiveEvent<Unit>()
    }

    //提交点击事件
    val onSubmitClick = BindingCommands.bindingAction {
        submit()
    }

    //列表
    val items = DiffObservableArrayList<HomeworkBaseAnswerItemViewModel>(
        object : DiffUtil.ItemCallback<HomeworkBaseAnswerItemViewModel>() {
            // Items count as the same when they wrap an equal question entity.
            override fun areItemsTheSame(
                oldItem: HomeworkBaseAnswerItemViewModel,
                newItem: HomeworkBaseAnswerItemViewModel
            ): Boolean {
                return oldItem.data == newItem.data
            }

            // Always false, so every matched item is reported as changed and rebound on each
            // submit.
            override fun areContentsTheSame(
                oldItem: HomeworkBaseAnswerItemViewModel,
                newItem: HomeworkBaseAnswerItemViewModel
            ): Boolean = false
        })

    //单类型列表
    val itemBinding = ItemBinding.of<HomeworkBaseAnswerItemViewModel>(
        BR.viewModel,
        R.layout.homework_answer_question_item_layout
    )

    /**
     * The title is set before the fetch, so it appears even when examUrl is blank and no request
     * is made.
     */
    init {
        updateTitle(type)
        getQuestionData()
    }

    private fun getQuestionData() {

        // A null or blank URL never reaches the model; the list stays empty and its own
        // empty-state value is set.
        if (examUrl.isNullOrBlank()) {
            mStateModel.setEmptyState(22222)
            return
        }

        defaultLaunch {

            // -2 is set before the request, -1 once items are filled, and 33333 when the model
            // returns null.
            mStateModel.setEmptyState(-2)

            val data = model.getHomeworkSingleQuestionDetail(examUrl)

            if (data != null) {

                // Kept only on success because submit rebuilds the list from it; if it stays null,
                // initAnalysisItem throws.
                result = data

                initItem(data, type)

                mStateModel.setEmptyState(-1)

            } else {
                mStateModel.setEmptyState(33333)
            }
        }
    }

    //更新标题
    private fun updateTitle(type: Int) {
        when (type) {
            1 -> {
                setTitleText(string(R.string.homework_single_question_title))
            }
            2 -> {
                setTitleText(string(R.string.homework_redo))
            }
            3 -> {
                setTitleText(string(R.string.homework_answer_analysis))
                uiEvent.showMoreEvent.call()
            }
        }
    }

    //初始化布局
    private fun initItem(data: HomeworkQuestionEntity, type: Int) {
        // Only type 2 gets an answerable item; 1, 3 and any other value fall back to the read-only
        // view.
        when (type) {
            1 -> {
                initOnlyReadItem(data)
            }
            2 -> {
                initAnswerItem(data)
            }
            else -> {
                initOnlyReadItem(data)
            }
        }
    }

    //只读是列表
    private fun initOnlyReadItem(entity: HomeworkQuestionEntity) {

        items.submit(mutableListOf(HomeworkQuestionItemViewModel(entity)), false)
    }

    //需要回答的列表
    private fun initAnswerItem(entity: HomeworkQuestionEntity) {
        // Unknown question types leave items empty, so a later submit finds no answer and throws
        // into its error branch.
        val typeItem: ChoiceQuestionViewModel? = when (entity.type) {
            "1" -> SingleSelectQuestionViewModel(entity, null)
            "2" -> QuestionChildToggleItem(entity, null)
            "3" -> JudgeAnswerViewModel(entity, null)
            else -> null
        }

        typeItem?.let {
            items.submit(mutableListOf(it), false)
        }

    }

    //解析详情列表
    private fun initAnalysisItem(data: HomeworkQuestionEntity?, answerData: HomeworkSubmitAnswerEntity?) {

        // Thrown inside submit's launch block, so the error branch only dismisses the dialog and
        // the title and button stay as they were.
        if (data == null) {
            throw ResponseException("-10086", "没有题目啊")
        }

        // Uses the same "1"/"2"/"3" codes as initAnswerItem, but builds items that carry the
        // submitted answer; an unknown code keeps the answering item on screen.
        val typeItem: CourseAnswerChildViewModel? = when (data.type) {
            "1" -> HomeworkQuestionItem(data, null, answerData)
            "2" -> MultipleChoiceItemViewModel(data, null, answerData)
            "3" -> JudgeQuestionViewModel(data, null, answerData)
            else -> null
        }

        typeItem?.let {
            items.submit(mutableListOf(it), false)
        }
    }


    private fun submit() {
        // The cast in block assumes items holds a ChoiceQuestionViewModel, which only
        // initAnswerItem supplies for type 2.
        launch(
            block = {

                showDialog()
                val submitData =
                    items.map { (it as ChoiceQuestionViewModel).submitAnswerEntity }.firstOrNull()
                        ?: throw ResponseException("-10086", "没有题目啊")

                if (redoData != null){
                    // A blank answer gives a null status rather than a wrong one; for example,
                    // userAnswer "" yields null, while "A" yields submitData.isRight.
                    redoData.answerStatus = if (!submitData.userAnswer.isNullOrBlank()) submitData.isRight else null
                    // Runs before the refresh event is posted, so listeners reload after the
                    // record has been checked.
                    model.checkIsRemove(redoData)

                    EventBus.bus.get(RefreshMistakesListEvent::class.java).value = RefreshMistakesListEvent()
                }

               initAnalysisItem(result, submitData)

                //刷新title
                updateTitle(3)
                //更新是否显示提交按钮
                submitBtnIsShow.set(false)

                dismissDialog()
            },
            error = {
                dismissDialog()
            })

    }

    /**
     * Returns null on an empty list, otherwise "typeText：content" with the fixed value 6 and the
     * question id.
     */
    fun createAskQuestion(): ReferInfoSaveVOEntity? {

        val item = items.firstOrNull()?: return null

        // Any content containing "<img" becomes the "[图片]" placeholder; null content goes to the
        // else branch and is handed to HtmlUtils.
        val text = if (item.data.content?.contains("<img") == true) {
            "[图片]"
        } else {
            HtmlUtils.removeHtmlTagAndEnter(item.data.content)
        }

        return ReferInfoSaveVOEntity("${item.typeText.get()}：$text", 6, item.data.id)
    }
}
