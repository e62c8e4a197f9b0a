/*
 * Drives an in-class answer-sheet popup for a single-choice, multiple-choice or true/false
 * question held in an LPAnswerModel. Callers load a question through showNewAnswer (or initData
 * followed by startCountDown), because the constructor only stores the model. Options become item
 * view models in items, and the user's selections live in each item's select flag. Submitting
 * copies those flags into the options' isActive flags and posts the model through
 * submitAnswerEvent. When the countdown ends, or on a submit after it has ended, the popup either
 * reveals right and wrong options with coloured spans or asks the view to dismiss.
 */
package com.zy.lss.live.ui.viewModel.interact

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.baijiayun.livecore.models.LPAnswerModel
import com.zy.lss.base.R as BaseR
import com.zy.lss.base.binding.SpanBean
import com.zy.lss.basehabit.base.BaseViewModel
import com.zy.lss.basehabit.base.SpaceModel
import com.zy.lss.basehabit.bus.SingleLiveEvent
import com.zy.lss.basehabit.extensions.color
import com.zy.lss.basehabit.extensions.launch
import com.zy.lss.basehabit.extensions.string
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList
import com.zy.lss.live.R
import com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerChoiceItemViewModel
import com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerJudgeItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.AnswerSheetItem
import unnamed.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.bindingAction
import unnamed.toast

/**
 * 课中答题弹窗
 */
class VideoAnswerViewModel constructor(answerModel: LPAnswerModel): BaseViewModel<SpaceModel>() {

    val uiChangeObservable = UiChangeObservable()

    private var countDownJob: Job? = null
    /**
     * Set only by the countdown coroutine once time runs below zero; submitClick reads it to
     * decide whether a submit also ends the question.
     */
    private var isCountDownFinish = false
    /**
     * Set by initData only on the choice branch; showAnswer uses it to decide how a missed right
     * option is marked.
     */
    private var isMultipleChoice = false
    private var currentAnswerModel: LPAnswerModel = answerModel

    val title = ObservableField(string(R.string.video_answer))
    val answerType = ObservableField<String>()
    val answerDescription = ObservableField<String>()
    val showAnswerDescription = ObservableBoolean()

    val countDown = ObservableField<String>()
    val enableSubmit = ObservableBoolean(false)
    val submitButtonText = ObservableField(string(R.string.video_submit_answer))
    /**
     * Toggles between STATUS_SUBMIT and STATUS_MODIFY on each submitClick, and initData resets it
     * to STATUS_SUBMIT.
     */
    var submitStatus = STATUS_SUBMIT
    var showAnswer = ObservableBoolean(false)

    //正确答案
    val rightAnswer = ObservableField<String>()
    val mineAnswer = ObservableField<String>()
    val mineAnswerSpan=ObservableArrayList<SpanBean>()


    /**
     * Options and items share one order, because both init functions map options one-to-one. That
     * lets index i of options read its selection from items[i]. The copy into isActive only runs
     * in STATUS_MODIFY, which is why submitClick switches status before reading this property.
     */
    private val answerModel: LPAnswerModel
        get() {
            if (submitStatus == STATUS_MODIFY) {
                for (answer in currentAnswerModel.options.withIndex()) {
                    answer.value.apply {
                        //用来标记，是否是新的被选中状态
                        isActive = false
                        isActive= items[answer.index].select.get()== true
                    }
                }
            }
            return currentAnswerModel
        }




    /**
     * Both callbacks compare only the item classes, so two items of the same kind count as the
     * same and as unchanged whatever option they wrap.
     */
    val items = DiffObservableArrayList<AnswerSheetItem>(object : DiffUtil.ItemCallback<AnswerSheetItem>() {
        override fun areItemsTheSame(oldItem: AnswerSheetItem, newItem: AnswerSheetItem): Boolean {
            return oldItem is VideoAnswerChoiceItemViewModel && newItem is VideoAnswerChoiceItemViewModel
                    || oldItem is VideoAnswerJudgeItemViewModel && newItem is VideoAnswerJudgeItemViewModel
        }

        override fun areContentsTheSame(oldItem: AnswerSheetItem, newItem: AnswerSheetItem): Boolean {
            return oldItem is VideoAnswerChoiceItemViewModel && newItem is VideoAnswerChoiceItemViewModel
                    || oldItem is VideoAnswerJudgeItemViewModel && newItem is VideoAnswerJudgeItemViewModel
        }
    })

    /**
     * 初始化选项item
     */
    val itemBinding: ItemBinding<AnswerSheetItem> = ItemBinding.of { itemBinding, _, item ->
        when(item){
            is VideoAnswerChoiceItemViewModel -> itemBinding.set(BR.viewModel, R.layout.video_answer_fragment_choice_item)
            is VideoAnswerJudgeItemViewModel -> itemBinding.set(BR.viewModel, R.layout.video_answer_fragment_judge_item)
        }
    }

    /**
     * 初始化选择题
     */
    private fun initChoiceAnswer(isSingle:Boolean){
        items.clear()
        // Each right option's text is appended with a leading space and the whole is trimmed, so
        // right options A and C give " A C" and then "A C".
        var rightText = ""
        items.addAll(currentAnswerModel.options.map { option ->
            if(option.isRight){
                rightText = "$rightText ${option.text}"
            }
            VideoAnswerChoiceItemViewModel(option, this@VideoAnswerViewModel,isSingle)
        })
        rightAnswer.set(rightText.trim())
    }

    /**
     * 初始化判断题
     */
    private fun initJudgeAnswer(){
        items.clear()
        var rightText = ""
        items.addAll(currentAnswerModel.options.map { option ->
            if(option.isRight){
                rightText = "$rightText ${option.text}"
            }
            VideoAnswerJudgeItemViewModel(option, this@VideoAnswerViewModel)
        })
        rightAnswer.set(rightText.trim())
    }

    fun initData(){
        title.set(string(R.string.video_answer))
        showAnswer.set(false)
        submitStatus = STATUS_SUBMIT
        enableSubmit.set(false)
        submitButtonText.set(string(R.string.video_submit_answer))
        rightAnswer.set("")
        mineAnswerSpan.clear()
        answerDescription.set(currentAnswerModel.description)
        // A null, empty or whitespace-only description hides the description row.
        showAnswerDescription.set(!currentAnswerModel.description.isNullOrBlank())

        if(currentAnswerModel.isJudgement){
            answerType.set(string(R.string.video_answer_type_judge))
            initJudgeAnswer()
        } else {
            //多选观察正确选项，是否大于1
            val rightCount = currentAnswerModel.options?.count { it.isRight } ?: 1

            if(rightCount > 1){
                //多选
                isMultipleChoice=true
                answerType.set(string(R.string.video_answer_type_multiple))
            }else{
                //单选
                isMultipleChoice=false
                answerType.set(string(R.string.video_answer_type_single))
            }
            // isSingle is true unless more than one option is right.
            initChoiceAnswer(!isMultipleChoice)

        }
    }

    /**
     * 有新答题器，替换老的答题器
     */
    fun showNewAnswer(answerModel: LPAnswerModel){
        // Replacing the model before initData matters, because every reset reads
        // currentAnswerModel.
        currentAnswerModel = answerModel
        //初始化当前答题器数据
        initData()
        //开始倒计时
        startCountDown()
    }

    /**
     * 显示正确答案
     */
    fun showAnswer(){

        // Guards against a second reveal, which would append duplicate spans to mineAnswerSpan.
        if(showAnswer.get()){
            return
        }

        showAnswer.set(true)
        title.set(string(R.string.video_answer_result))
        // isActive reflects the last submitted selection, not the live select flags, so an option
        // picked but never submitted counts as unanswered.
        val select = items.any { it.option.isActive }
        val showRightAnswer = items.any { it.option.isRight }
        var selectedAnswer =""

        items.forEach {
            // Live selection marks are cleared so that only the result statuses show.
            it.select.set(false)
            if (it.option.isActive) {
                selectedAnswer = "${selectedAnswer} ${it.option.text}"
            }
            if (it.option.isRight){
                it.updateStatus(OPTION_STATUS_ACTIVE)
            }else{
                it.updateStatus(OPTION_STATUS_NORMAL)
            }
            if(showRightAnswer){
                if(it.option.isActive&&!it.option.isRight){
                    // The span is located in the answer text built so far. For example, with A
                    // right and B wrong both chosen, the text after B is "A B", so the red span
                    // runs from 2 to 3.
                    val trimmedAnswer=selectedAnswer.trim()
                    val start=trimmedAnswer.indexOf(it.option.text)
                    val end=start+it.option.text.length
                    mineAnswerSpan.add(SpanBean(start,end,color(BaseR.color.color_F95353),null,null))
                    it.updateStatus(OPTION_STATUS_ERROR)
                }else if(!it.option.isActive&&it.option.isRight){
                    //单选题应该是单选没选中才显示红色
                    if (isMultipleChoice) {
                        it.updateStatus(OPTION_STATUS_ERROR)
                    } else if (select == false) {
                        //判断单选题，是否真选
                        it.updateStatus(OPTION_STATUS_ERROR)
                    }
                }
            }
            else {
                // With no right option defined, each option adds a black span starting at 0.
                mineAnswerSpan.add(SpanBean(0,it.option.text.length,color(BaseR.color.color_000000),null,null))
            }
        }

        if(select){
            mineAnswer.set(selectedAnswer.trim())  //选择答案
        }else{
            mineAnswer.set(string(R.string.video_no_answer))    //没有答案
            // The red span covers the whole "no answer" text, and the null case falls back to
            // length 0.
            mineAnswerSpan.add(SpanBean(0,mineAnswer.get()?.length?:0,color(BaseR.color.color_F95353),null,null))
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(){
        // Cancelling the running job first stops two countdowns from writing countDown at once
        // when a new question arrives.
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = launch {
            isCountDownFinish = false
            var time = currentAnswerModel.duration
            // The value is shown before each one-second wait. A duration of 3 shows 3, 2, 1 and 0,
            // then after the fourth wait time reaches -1, the flag stops the loop and the question
            // ends.
            while (isActive && !isCountDownFinish) {
                countDown.set(time.toString())
                delay(1000)
                time--
                if (time < 0) {
                    isCountDownFinish = true

                    if (currentAnswerModel.isShowAnswer) {
                        showAnswer()
                    } else {
                        uiChangeObservable.dismissEvent.call()
                    }
                }
            }
        }
    }

    /**
     * UI事件
     */
    class UiChangeObservable{
        //收起答题器
        val dismissEvent = SingleLiveEvent<Unit>()

        //提交答案
        val submitAnswerEvent = SingleLiveEvent<LPAnswerModel>()
    }

    /**
     * 提交答案命令
     */
    val submitClick = bindingAction {
        // A press in modify mode sends nothing. It only re-arms the button, so the next press
        // submits again.
        if (submitStatus == STATUS_MODIFY) {
            submitButtonText.set(string(R.string.video_submit_answer))
            submitStatus = STATUS_SUBMIT
        } else {
            // The status has to change before answerModel is read, so that its getter copies the
            // current selections into the options.
            submitStatus = STATUS_MODIFY
            uiChangeObservable.submitAnswerEvent.value = this@VideoAnswerViewModel.answerModel
            R.string.video_answer_submit_success.toast()
            // If time has already run out, submitting ends the question at once. Otherwise the
            // button offers a change until the countdown ends.
            if (isCountDownFinish){

                if(currentAnswerModel.isShowAnswer) {
                    showAnswer()
                } else uiChangeObservable.dismissEvent.call()
            } else {
                submitButtonText.set(string(R.string.video_modify_answer))
            }
        }
    }

    /**
     * 收起答题命令
     */
    val dismissClick = bindingAction {
        uiChangeObservable.dismissEvent.call()
    }

    companion object{
        const val STATUS_SUBMIT = 1
        const val STATUS_MODIFY = 2

        /**
         * These are passed to updateStatus in showAnswer: ACTIVE marks right options, NORMAL marks
         * the others, and ERROR marks a wrong pick or a missed right answer.
         */
        const val OPTION_STATUS_NORMAL = 1
        const val OPTION_STATUS_ACTIVE = 2
        const val OPTION_STATUS_ERROR = 3
    }
}
