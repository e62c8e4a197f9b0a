/*
 * Shows an answer question with a countdown. getFragment serializes the LPAnswerModel to JSON in
 * the arguments, and answerModel parses it back lazily for the view model and the list layout. On
 * resume, the view model loads its data and starts the countdown. When the countdown ends, the
 * question either reveals the answer or closes, depending on the newest model. Submit events go to
 * a listener set from outside, and showNewAnswer replaces the question in place.
 */
package com.zy.lss.live.ui.fragment.interact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baijiayun.livecore.models.LPAnswerModel
import com.google.gson.Gson
import com.zy.lss.base.base.BaseRightInFragment
import com.zy.lss.live.R
import com.zy.lss.live.databinding.VideoAnswerFragmentLayoutBinding
import com.zy.lss.live.ui.viewModel.interact.VideoAnswerViewModel
import unnamed.AnswerSubmitter
import unnamed.BR

class VideoAnswerFragment : BaseRightInFragment<VideoAnswerFragmentLayoutBinding, VideoAnswerViewModel>() {
    companion object {
        const val TAG = "VideoAnswerFragment"
        const val PARAMS_ANSWER = "params_answer"

        fun getFragment(answerModel: LPAnswerModel) = VideoAnswerFragment().apply {
            val bundle = Bundle()
            val gson = Gson()
            // The model travels as a JSON string and answerModel parses it back.
            bundle.putString(PARAMS_ANSWER, gson.toJson(answerModel))
            arguments = bundle
        }
    }

    /**
     * Parsed once, on first access. createViewModel and initData both read this same instance.
     */
    private val answerModel by lazy {
        val params = Gson()
        val str = arguments?.getString(PARAMS_ANSWER) ?:""
        params.fromJson(str, LPAnswerModel::class.java)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.video_answer_fragment_layout

    private fun initRecycleList(isJudgement: Boolean) {
        // A judgement question gets a single vertical column. Any other question gets a grid of 4
        // per row, so 6 options fill one row of 4 and one row of 2.
        val layoutManager = if (isJudgement) LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) else {
            GridLayoutManager(context, 4)
        }
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun createViewModel() =
        VideoAnswerViewModel(answerModel)

    /**
     * Null until setOnSubmitAnswerListener is called. The safe call below drops any submit event
     * that arrives before then.
     */
    private var submitAnswerListener: AnswerSubmitter? = null

    /**
     * Set by showNewAnswer. Once set, it takes precedence over the argument model in
     * answerCountDownFinish.
     */
    private var latestAnswerModel: LPAnswerModel? = null

    override fun initData() {
        super.initData()
        initRecycleList(answerModel.isJudgement)
        /**
         * 在主线程执行
         */
        lifecycleScope.launchWhenResumed {
            // Uses the fragment's lifecycleScope, not the view's. initData is called before
            // startCountDown in the same coroutine.
            viewModel.initData()
            viewModel.startCountDown()
        }
    }

    fun answerCountDownFinish() {
        // With no newer question, the original argument model's isShowAnswer decides whether the
        // answer is revealed or the fragment closes.
        if ((latestAnswerModel ?: answerModel).isShowAnswer) {
            viewModel.showAnswer()
        } else {
            dismiss()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.dismissEvent.observe(this@VideoAnswerFragment){
            dismiss()
        }
        viewModel.uiChangeObservable.submitAnswerEvent.observe(this@VideoAnswerFragment){
            submitAnswerListener?.submitAnswer(it)
        }

    }

    fun setOnSubmitAnswerListener(submitAnswerListener: AnswerSubmitter) {
        this.submitAnswerListener = submitAnswerListener
    }

    override fun dismiss() {
        super.dismiss()
        removeFragment()
    }

    override fun initVariableId() = BR.viewModel

    fun showNewAnswer(answerModel: LPAnswerModel) {
        latestAnswerModel = answerModel
        // The layout manager is reset because the new question may switch between judgement and
        // grid layout.
        initRecycleList(answerModel.isJudgement)
        viewModel.showNewAnswer(answerModel)
    }
}
