/*
 * Accounting-entry quiz whose answer is a list of BankOption rows, each showing 借/贷, a subject
 * name and an amount. getAdapter runs during superclass construction: it reuses or creates the
 * answer list and seeds two rows when it is empty. In answering mode, tapping a row opens
 * BankQuizDialog, the delete icon removes rows after the first two, and a footer button appends a
 * row and opens its dialog. Each change is written back with quiz.setAnswer and redrawn with
 * notifyDataSetChanged. updateAnswerView closes any open dialog before switching to review.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldaza.android.exam.model.BankOption;
import com.zaldaza.android.exam.model.BankQuiz;
import com.zaldaza.cloudclass.ConfirmCallback;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.QuizViewFactory;
import com.zaldaza.zybaseandroid.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BankQuizView extends AbsQuizView<BankQuiz> {
    /**
     * The list the adapter displays, taken from quiz.getAnswer or created when that is null.
     */
    private List<BankOption> options;
    /**
     * The most recently opened editor; it is kept so updateAnswerView can dismiss it.
     */
    private AlertDialog dialog;

    public BankQuizView(Context context, BankQuiz quiz) {
        super(context, quiz);
    }

    /**
     * Footer button, 48dp tall with 12dp padding and a green tint. Each tap appends a 借 row and
     * immediately opens its editor at the last index.
     */
    private View getBankFooterView(final BaseQuickAdapter quizAdapter) {
        ImageView view = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this.getContext(), 48f));
        view.setLayoutParams(layoutParams);
        int padding = DensityUtils.dpToPx(getContext(), 12f);
        view.setPadding(padding, padding, padding, padding);
        view.setImageResource(R.drawable.quiz_fenlu_add);
        view.setColorFilter(ContextCompat.getColor(getContext(), R.color.md_green_200));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                options.add(new BankOption("0"));
                quiz.setAnswer(options);
                quizAdapter.notifyDataSetChanged();
                handleClick(quizAdapter, options.size() - 1);
            }
        });
        return view;
    }

    /**
     * The dialog edits the option object directly. On confirm, onSolved fires only while the quiz
     * is still unsolved, then the answer is stored, the list redrawn and onQuizChange reported.
     * The listener must be set by then, since it is called without a check.
     */
    private void handleClick(final BaseQuickAdapter quizAdapter, final int position) {
        final BankOption option = options.get(position);
        dialog = new BankQuizDialog(getContext()).setAnswer(option).setCallBack(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                options.set(position, option);
                if (!quiz.isSolved()) onQuizSolvedListener.onSolved();
                quiz.setAnswer(options);
                quizAdapter.notifyDataSetChanged();
                onQuizSolvedListener.onQuizChange(quiz);
            }
        });
        dialog.show();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // An empty answer is seeded with one 借 ("0") and one 贷 ("1") row so the quiz starts with a
        // pair.
        options = (List) quiz.getAnswer();
        if (options == null) {
            options = new ArrayList<>();
        }
        if (options.size() == 0) {
            options.add(new BankOption("0"));
            options.add(new BankOption("1"));
        }
        final BaseQuickAdapter quizAdapter = new BaseQuickAdapter<BankOption, BaseViewHolder>(R.layout.quiz_item_fenlu, options) {
            @Override
            protected void convert(BaseViewHolder helper, BankOption item) {
                helper.setText(R.id.text_jd, item.getJd().equals("0") ? "借" : "贷")
                        .setText(R.id.text_content, QuizViewFactory.getInstance().getSubjectName(item))
                        .setText(R.id.edit_answer, item.getOption())
                        .addOnClickListener(R.id.image_del);
                // The first two positions never show the delete icon, so the seeded pair cannot be
                // removed by tapping.
                if (helper.getAdapterPosition() < 2) {
                    helper.setVisible(R.id.image_del, false);
                } else {
                    helper.setVisible(R.id.image_del, true);
                }
            }
        };
        // Editing, deleting and adding are wired only when the answer is not being shown; review
        // mode in updateAnswerView removes them again if they were added.
        if (!quiz.isShowAnswer()) {
            quizAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    handleClick(adapter, position);
                }
            });
            quizAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.image_del) {
                        // Deletes from the quiz's current answer list at the tapped position and
                        // stores that list back.
                        List<BankOption> options = (List) quiz.getAnswer();
                        options.remove(position);
                        quiz.setAnswer(options);
                        quizAdapter.notifyDataSetChanged();
                    }
                }
            });
            quizAdapter.addFooterView(getBankFooterView(quizAdapter));
        }
        return quizAdapter;
    }

    @Override
    protected String getAnswerOptionText() {
        List<BankOption> options = quiz.getAnswerOption();
        if (options == null || options.size() == 0) return "";
        StringBuilder str = new StringBuilder("\n");
        for (int i = 0; i < options.size(); i++) {
            BankOption option = options.get(i);
            str.append("\u3000\u3000").append("0".equals(option.getJd()) ? "借" : "贷").append("/")
                    .append(QuizViewFactory.getInstance().getSubjectName(option)).append(" 金额:")
                    .append(option.getOption());
            if (i != options.size() - 1)
                str.append("\n");
        }
        return str.toString();
    }

    @Override
    public void updateAnswerView() {
        // Closes an open editor first so it cannot keep changing the answer once the view switches
        // to review.
        if (dialog != null)
            dialog.dismiss();
        super.updateAnswerView();
    }
}
