/*
 * Shows a multiple-choice quiz as a list of checkable options, and stores the user's picks on the
 * quiz as a list of letters. The adapter from getAdapter draws each option as "letter:content" and
 * checks it when its letter is in the answer. Unless the quiz is showing its answer, a tap goes to
 * onOptionClick. That method toggles the letter, writes the list back to the quiz, redraws every
 * row and notifies the solved listener.
 */
package com.zaldaza.android.exam.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.zaldaza.android.exam.model.MultiSelectQuiz;
import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:多选
 */
@SuppressLint("ViewConstructor")
public class MultiSelectView extends AbsQuizView<MultiSelectQuiz> {

    public MultiSelectView(Context context, MultiSelectQuiz quiz) {
        super(context, quiz);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseQuickAdapter adapter = new BaseQuickAdapter<QuizOption, BaseViewHolder>(R.layout.quiz_item_multi_select, quiz.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuizOption item) {
                helper.setText(R.id.text_content, item.getLetter() + ":" + item.getContent());
                // With no answer yet, no box is set here and each stays as its layout draws it;
                // otherwise a box is checked only when its letter is in the answer list.
                if (quiz.getAnswer() != null)
                    helper.setChecked(R.id.check, quiz.getAnswer().contains(item.getLetter()));
            }
        };

        // Taps are wired only while the answer is hidden, so a quiz in answer mode cannot be
        // changed.
        if (!quiz.isShowAnswer())
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                onOptionClick(adapter, baseQuickAdapter, view, position);
            });
        return adapter;
    }

    private void onOptionClick(BaseQuickAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<String> answer = quiz.getAnswer();
        QuizOption option = (QuizOption) adapter.getItem(position);
        String letter = option.getLetter();
        // The first tap on an unanswered quiz starts a new one-letter list.
        if (answer == null) {
            answer = new ArrayList<>();
            answer.add(letter);
        } else {
            int index = answer.indexOf(letter);
            if (index == -1) {
                answer.add(letter);
            } else {
                // A picked letter is removed only while another one stays picked, so tapping never
                // empties the answer: with ["A","C"], tapping C leaves ["A"], and tapping A after
                // that changes nothing.
                if (answer.size() > 1)
                    answer.remove(index);
            }
        }
        // onSolved fires before setAnswer, while the quiz still reports itself unsolved;
        // onQuizChange fires after, with the updated list.
        if (!quiz.isSolved()) {
            onQuizSolvedListener.onSolved();
        }
        quiz.setAnswer(answer);
        adapter.notifyDataSetChanged();
        onQuizSolvedListener.onQuizChange(quiz);
    }

    @Override
    protected String getAnswerOptionText() {
        return quiz.getAnswerOption();
    }
}
