/*
 * Shows a single-choice quiz as a list of lettered options, checking the option whose letter
 * equals the stored answer. Taps are wired only when answers are not being shown. A tap reports
 * the first solve, stores the tapped letter, redraws the list and reports the change.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.view.View;

import com.zaldaza.android.exam.model.DropDownQuiz;
import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DropDownQuizView extends AbsQuizView<DropDownQuiz> {

    public DropDownQuizView(Context context, DropDownQuiz quiz) {
        super(context, quiz);
    }
    @Override
    protected BaseQuickAdapter getAdapter() {
        final BaseQuickAdapter<QuizOption,BaseViewHolder> adapter = new BaseQuickAdapter<QuizOption, BaseViewHolder>(R.layout.quiz_item_single_select, quiz.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuizOption option) {
                // Rows read "letter:content", and exactly one row is checked: the one matching
                // quiz.getAnswer().
                helper.setText(R.id.text_content, option.getLetter() + ":" + option.getContent())
                        .setChecked(R.id.check, option.getLetter().equals(quiz.getAnswer()));
            }
        };
        // In show-answer mode no click listener is set, so the list is read-only.
        if(!quiz.isShowAnswer()){
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // onSolved is sent only while the quiz is not yet marked solved.
                    if (!quiz.isSolved()) {
                        onQuizSolvedListener.onSolved();
                    }
                    quiz.setAnswer(((QuizOption) baseQuickAdapter.getItem(i)).getLetter());
                    // A full redraw clears the check on the previously chosen row.
                    baseQuickAdapter.notifyDataSetChanged();
                    onQuizSolvedListener.onQuizChange(quiz);
                }
            });
        }
        return adapter;
    }

    @Override
    protected String getAnswerOptionText() {
        return quiz.getAnswerOption();
    }

}
