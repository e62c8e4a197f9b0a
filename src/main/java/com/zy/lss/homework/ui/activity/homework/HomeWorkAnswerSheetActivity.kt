/*
 * Hosts the answer-sheet screen. Its view model gets a display type and an answer-sheet entity,
 * both passed through the launching intent. start writes them under private keys, the lazy
 * properties read them back, and createViewModel passes them on. No toolbar is requested.
 */
package com.zy.lss.homework.ui.activity.homework

import android.os.Bundle

import com.zy.lss.basehabit.base.BaseActivity
import com.zy.lss.homework.R
import com.zy.lss.homework.databinding.HomeworkAnswerSheetActivityBinding
import com.zy.lss.homework.repository.entity.HomeworkDetailsWorkAnswerSheetEntity
import com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetViewModel

import unnamed.BR
import unnamed.NavigationUtils

class HomeWorkAnswerSheetActivity : BaseActivity<HomeworkAnswerSheetActivityBinding, HomeWorkAnswerSheetViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.homework_answer_sheet_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(): HomeWorkAnswerSheetViewModel {
        return HomeWorkAnswerSheetViewModel(answerSheetType, answerSheetData)
    }

    /**
     * This is read on first access, not at construction. A missing extra gives
     * TYPE_QUESTION_DIRECTORY, and because of the safe call the type is Int?, which is null only
     * when intent is null.
     */
    private val answerSheetType by lazy { intent?.getIntExtra(ANSWER_SHEET_TYPE, TYPE_QUESTION_DIRECTORY) }
    /**
     * This is null when no entity was stored under ANSWER_SHEET_DATA, so the view model receives a
     * nullable entity.
     */
    private val answerSheetData by lazy { intent?.getParcelableExtra<HomeworkDetailsWorkAnswerSheetEntity>(ANSWER_SHEET_DATA) }

    override fun needToolBar(): Boolean {
        return false
    }

    companion object {
        private const val ANSWER_SHEET_TYPE = "answer_sheet_type"
        private const val ANSWER_SHEET_DATA = "answer_sheet_data"
        const val TYPE_QUESTION_DIRECTORY = 0
        const val TYPE_ANSWER_SHEET = 1

        /**
         * @param type 类型 {@link TYPE_QUESTION_DIRECTORY} 目录,{@link TYPE_ANSWER_SHEET} 答题卡
         */
        fun start(type: Int, entity: HomeworkDetailsWorkAnswerSheetEntity) =
            NavigationUtils.startActivity(HomeWorkAnswerSheetActivity::class.java) { intent ->
                intent.putInt(ANSWER_SHEET_TYPE, type)
                intent.putParcelable(ANSWER_SHEET_DATA, entity)
            }
    }
}
