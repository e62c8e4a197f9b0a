/*
 * Shows a single-choice quiz as a list of options in which at most one is checked; the quiz stores
 * its answer as one letter. Unless the quiz is showing its answer, a tap sets that option's letter
 * as the answer, redraws the list and notifies the solved listener.
 */
package com.zaldaza.android.exam.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.android.exam.model.SelectItemQuiz;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description:单选题
 */
@SuppressLint("ViewConstructor")
public class SelectItemView extends AbsQuizView<SelectItemQuiz> {

    public SelectItemView(Context context, SelectItemQuiz quiz) {
        super(context, quiz);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<QuizOption, BaseViewHolder>(R.layout.quiz_item_single_select, quiz.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuizOption item) {
                // The letter is compared against the stored answer, so a null answer checks no box
                // and a set answer checks only the matching option.
                helper.setText(R.id.text_content, item.getLetter() + ":" + item.getContent())
                        .setChecked(R.id.check, item.getLetter().equals(quiz.getAnswer()));
            }
        };
        // In answer mode no click listener is set, and the choice cannot change.
        if (!quiz.isShowAnswer())
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onOptionClick(adapter, baseQuickAdapter, view, position);
            });
        return adapter;
    }


    private void onOptionClick(BaseQuickAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // onSolved fires before the answer is set, only while the quiz still reports itself
        // unsolved; tapping the option already picked stores the same letter again and still fires
        // onQuizChange.
        if (!quiz.isSolved()) {
            onQuizSolvedListener.onSolved();
        }
        QuizOption option = (QuizOption) adapter.getItem(position);

        quiz.setAnswer(option.getLetter());
        adapter.notifyDataSetChanged();
        onQuizSolvedListener.onQuizChange(quiz);
    }

    @Override
    protected String getAnswerOptionText() {
        // Returns an empty string in place of a null answer option.
        return quiz.getAnswerOption() == null ? "" : quiz.getAnswerOption();
    }
}
