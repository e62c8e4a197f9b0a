/*
 * Shows a fill-in quiz with several blanks, one row per option labelled by its letter and showing
 * the user's text. When answers are not being shown, tapping a row opens a dialog whose EditText
 * is prefilled with the current text. Confirming stores a BlankAnswer keyed by that option's
 * letter and redraws the list. The answer list is not positional; entries are matched to rows by
 * letter.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.content.DialogInterface;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zaldaza.android.exam.model.BlankAnswer;
import com.zaldaza.android.exam.model.MultiBlankQuiz;
import com.zaldaza.android.exam.model.QuizOption;
import com.zaldaza.cloudclass.ApiClient;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiBlankView extends AbsQuizView<MultiBlankQuiz> {

    /**
     * Kept so that updateAnswerView can close an open input dialog.
     */
    private AlertDialog dialog;

    public MultiBlankView(Context context, MultiBlankQuiz quiz) {
        super(context, quiz);
    }

    /**
     * onSolved goes out before the answer is stored and onQuizChange after it, so change listeners
     * see the new text.
     */
    private void addAnswer(String answer, int position) {
        if (!quiz.isSolved()) {
            onQuizSolvedListener.onSolved();
        }
        List<BlankAnswer> answerList = quiz.getAnswer();
        List<QuizOption> options = quiz.getOptions();
        if (answerList == null) {
            answerList = new ArrayList<>();
        }
        BlankAnswer blankAnswer = new BlankAnswer(options.get(position).getLetter(), answer);
        // indexOf relies on BlankAnswer.equals to find an existing entry; when none matches, the
        // new entry is appended.
        int indexOf = answerList.indexOf(blankAnswer);
        if (indexOf == -1) {
            answerList.add(blankAnswer);
        } else {
            answerList.set(indexOf, blankAnswer);
        }
        quiz.setAnswer(answerList);
        onQuizSolvedListener.onQuizChange(quiz);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        final BaseQuickAdapter<QuizOption, BaseViewHolder> adapter = new BaseQuickAdapter<QuizOption, BaseViewHolder>
                (R.layout.quiz_item_blank, quiz.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, QuizOption item) {
                // When several entries share a letter, the last one wins; a blank with no entry
                // shows "".
                List<BlankAnswer> blankAnswers = quiz.getAnswer();
                String answer = "";
                if (blankAnswers != null && blankAnswers.size() > 0) {
                    for (BlankAnswer bl : blankAnswers) {
                        if (bl.getLetter().equals(item.getLetter())) {
                            answer = bl.getUserAnswer();
                        }
                    }
                }
                helper.setText(R.id.text_content, item.getLetter() + ":").setText(R.id.edit_answer, answer);
            }
        };
        // No listener in show-answer mode, so the blanks cannot be edited.
        if (!quiz.isShowAnswer()) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quizAdapter, View view, final int position) {
                    // Finds the current text for the tapped blank to prefill the editor.
                    List<BlankAnswer> answerList = quiz.getAnswer();
                    String answer = "";
                    if (answerList != null && answerList.size() > 0) {
                        for (BlankAnswer bl : answerList) {
                            if (bl.getLetter().equals(adapter.getItem(position).getLetter())) {
                                answer = bl.getUserAnswer();
                            }
                        }
                    }
                    int padding = DensityUtils.dp2px(getContext(), 24);
                    final EditText text = new EditText(getContext());
                    text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    text.setText(answer);
                    // Puts the cursor at the end of the prefilled text.
                    text.setSelection(answer.length());
                    int paddingVertical = padding / 3;
                    text.setPadding(padding, paddingVertical, padding, paddingVertical);
                    dialog = new AlertDialog.Builder(getContext())
                            .setTitle("输入答案")
                            .setView(text)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Empty input is stored as well, as an empty answer for that
                                    // letter.
                                    addAnswer(text.getText().toString(), position);
                                    adapter.notifyDataSetChanged();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    // Focus and keyboard are requested once the dialog is shown, when the EditText
                    // is on screen.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            text.requestFocus();
                            ApiClient.showKeyboard(getContext(), text);
                        }
                    });
                    dialog.show();
                }
            });
        }
        return adapter;
    }

    @Override
    protected String getAnswerOptionText() {
        StringBuilder sb = new StringBuilder("\n");
        List<QuizOption> options = quiz.getOptions();
        for (int i = 0; i < options.size(); i++) {
            QuizOption option = options.get(i);
            sb.append("　　")
                    .append(option.getLetter())
                    .append("：")
                    .append(option.getAnswerOption());
            if(i != options.size() - 1){
                sb.append("\n");
            }
        }
        return sb.toString();
    }


    @Override
    public void updateAnswerView() {
        // Closes an open input dialog before the view switches to showing answers.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.updateAnswerView();
    }
}
