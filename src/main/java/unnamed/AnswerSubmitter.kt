/*
 * Single-method contract for handing off an LPAnswerModel answer for submission.
 */
package unnamed

import com.baijiayun.livecore.models.LPAnswerModel

public interface AnswerSubmitter {
    public fun submitAnswer(answer: LPAnswerModel)
}
