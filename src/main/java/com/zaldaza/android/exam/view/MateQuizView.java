/*
 * Shows a matching quiz: each left option is a row that shows the content of the right option
 * paired with it. Tapping a row opens a MateQuizDialog listing options2, and the chosen letter is
 * stored at that row's index in an answer list that runs parallel to the options, with " " marking
 * unpaired rows. getAnswerOptionText renders the correct pairs line by line.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.app.AlertDialog;
import android.view.View;

import com.zaldaza.android.exam.model.MateQuiz;
import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.cloudclass.ValueCallback;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MateQuizView extends AbsQuizView<MateQuiz> {
    /**
     * Kept so that updateAnswerView can close an open picker.
     */
    private AlertDialog dialog;

    public MateQuizView(Context context, MateQuiz quiz) {
        super(context, quiz);
    }

    /**
     * The first pick builds a full-length list of placeholders. Example: 3 options, picking "B"
     * for row 1 gives [" ", "B", " "]. Later picks overwrite their slot.
     */
    private void addAnswer(String letter, int index) {
        List<String> answer = quiz.getAnswer();
        if (answer == null) {
            answer = new ArrayList<>();
        }
        if (answer.size() == 0) {
            for (int i = 0; i < quiz.getOptions().size(); i++) {
                answer.add(index == i ? letter : " ");
            }
        } else {
            answer.set(index, letter);
        }
        if (!quiz.isSolved()) {
            onQuizSolvedListener.onSolved();
        }
        quiz.setAnswer(answer);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseQuickAdapter<QuizOption, BaseViewHolder> adapter = new BaseQuickAdapter<QuizOption, BaseViewHolder>
                (R.layout.quiz_item_mate, quiz.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuizOption option) {
                helper.setText(R.id.text_content, option.getContent());
                helper.setText(R.id.text_mate, "");
                List<String> answers = quiz.getAnswer();
                if (answers != null && answers.size() > 0) {
                    // Looked up by adapter position. A blank " " matches no option, so text_mate
                    // stays empty.
                    String letter = answers.get(helper.getAdapterPosition());
                    // Scans options2 for the stored letter; when none matches, text_mate stays
                    // empty.
                    for (QuizOption rightOption : quiz.getOptions2()) {
                        if (letter.equals(rightOption.getLetter())) {
                            helper.setText(R.id.text_mate, rightOption.getContent());
                        }
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quizAdapter, View view, final int position) {
                // A new dialog is built on each tap, with the current answers passed in for
                // greying.
                dialog = new MateQuizDialog(getContext()).setAnswers(quiz.getAnswer()).setData(quiz.getOptions2())
                        .setCallBack(new ValueCallback<QuizOption>() {
                            @Override
                            public void onValue(QuizOption value) {
                                // The picker still opens in show-answer mode, but the choice is
                                // ignored.
                                if (quiz.isShowAnswer()) {
                                    return;
                                }
                                addAnswer(value.getLetter(), position);
                                if (!quiz.isSolved()) {
                                    onQuizSolvedListener.onSolved();
                                }
                                quizAdapter.notifyDataSetChanged();
                                onQuizSolvedListener.onQuizChange(quiz);
                            }
                        });
                dialog.show();
            }
        });
        return adapter;
    }

    @Override
    protected String getAnswerOptionText() {
        //A,B,C
        String[] split = quiz.getAnswerOption().split(",");
        List<QuizOption> options = quiz.getOptions();
        List<QuizOption> options2 = quiz.getOptions2();
        // Each entry of the split answer pairs with the left option at the same index, so a count
        // mismatch yields an empty string.
        if (split.length != options.size()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("\n");
        for (int i = 0; i < options.size(); i++) {
            QuizOption option = options.get(i);
            sb.append("　　").append(option.getContent()).append("->");
            String letter = split[i];
            for (QuizOption right : options2) {
                if (right.getLetter().equals(letter)) {
                    sb.append(right.getContent());
                    if (i != options.size() - 1) {
                        sb.append("\n");
                    }
                }
            }
        }
        return sb.toString();
    }

    @Override
    public void updateAnswerView() {
        // Closes an open picker before the view switches to showing answers.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.updateAnswerView();
    }
}
