/*
 * Shows a short-answer quiz as a text line instead of an option list. Tapping the line opens
 * ShortAnswerDialog, unless the quiz is showing its answer. When the user saves, saveCallback
 * writes the text to the screen and to the quiz, then notifies the solved listener.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaldaza.android.exam.model.ShortQuiz;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ShortQuizView extends AbsQuizView<ShortQuiz> {

    private TextView textViewAnswer;

    public ShortQuizView(Context context, ShortQuiz quiz) {
        super(context, quiz);
    }

    private ValueCallback<String> saveCallback = new ValueCallback<String>() {
        @Override
        public void onValue(String s) {
            textViewAnswer.setText(s);
            // solved is read before setAnswer, so onSolved fires only on a save made while the
            // quiz was still unsolved; every save still fires onQuizChange.
            boolean solved = quiz.isSolved();
            quiz.setAnswer(s);
            if (onQuizSolvedListener != null) {
                if (!solved) {
                    onQuizSolvedListener.onSolved();
                }
                onQuizSolvedListener.onQuizChange(quiz);
            }
        }
    };

    @Override
    protected String getAnswerOptionText() {
        // For this quiz type, the answer-option text is the quiz's analysis.
        return quiz.getAnalysis();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quiz_view_short;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Returns null because this view has no option list; its content comes from
        // initOptionListView instead.
        return null;
    }

    @Override
    protected void initOptionListView(View view) {
        this.textViewAnswer = view.findViewById(R.id.text_answer);
        if (quiz.getAnswer() != null) {
            this.textViewAnswer.setText(quiz.getAnswer());
        }

        this.textViewAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In answer mode the tap does nothing, so the saved reply can't be changed.
                if (quiz.isShowAnswer()){
                    return;
                }
                ShortAnswerDialog dialog = new ShortAnswerDialog(getContext(), quiz, saveCallback);
                dialog.show();
            }
        });
    }
}
