/*
 * Pairs one answer-sheet option with an observable selection flag; subclasses apply status codes.
 */
package unnamed

import androidx.databinding.ObservableBoolean

import com.baijiayun.livecore.models.LPAnswerSheetOptionModel

abstract class AnswerSheetItem constructor(val option: LPAnswerSheetOptionModel) {
    val select = ObservableBoolean(false)

    abstract fun updateStatus(answerStatus: Int)
}
