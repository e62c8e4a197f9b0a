/*
 * Shows a true/false quiz as a list of options and checks the one whose letter equals the stored
 * answer. When answers are not being shown, a tap reports the first solve, stores the letter,
 * redraws the list and reports the change.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.view.View;

import com.zaldaza.android.exam.model.JudgeQuiz;
import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JudgeView extends AbsQuizView<JudgeQuiz> {

    public JudgeView(Context context, JudgeQuiz quiz) {
        super(context, quiz);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        final BaseQuickAdapter<QuizOption,BaseViewHolder> adapter = new BaseQuickAdapter<QuizOption, BaseViewHolder>(R.layout.quiz_item_single_select, quiz.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuizOption option) {
                // The option text goes on the check widget itself, without a letter prefix, unlike
                // the drop-down rows.
                helper.setText(R.id.check, option.getContent())
                        .setChecked(R.id.check,option.getLetter().equals(quiz.getAnswer()));
            }
        };
        // No listener in show-answer mode, so the choice cannot be changed.
        if (!quiz.isShowAnswer()) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quizAdapter, View view, int i) {
                    if (!quiz.isSolved()) {
                        onQuizSolvedListener.onSolved();
                    }
                    quiz.setAnswer(((QuizOption) quizAdapter.getItem(i)).getLetter());
                    quizAdapter.notifyDataSetChanged();
                    // Sent after the redraw, so listeners see the newly stored letter.
                    onQuizSolvedListener.onQuizChange(quiz);
                }
            });
        }
        return adapter;
    }

    @Override
    protected String getAnswerOptionText() {
        // Only "T" maps to 正确; every other value, null included, shows 错误.
        return "T".equals(quiz.getAnswerOption()) ? "正确" : "错误";
    }

}
