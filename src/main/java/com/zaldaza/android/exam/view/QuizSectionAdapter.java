/*
 * Lays out an answer sheet in a StaggeredGridLayoutManager from a list of QuizSection cells:
 * header cells get their own layout spanning all columns, and quiz cells show the quiz's index on
 * a colored background. showAnswer is fixed at construction, and colors are read from quiz state
 * on each bind, so a change shows only after the item is rebound.
 */
package com.zaldaza.android.exam.view;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.android.exam.model.QuizSection;
import com.zaldaza.zybaseandroid.R;

import java.util.List;

/**
 * 答题卡：题型标题占满一行，其下每道题一格显示题号。showAnswer 时答对为绿、答错为红、未答为灰；
 * 否则已答为蓝、未答为灰
 */
public class QuizSectionAdapter extends BaseQuickAdapter<QuizSection, BaseViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_QUIZ = 2;

    private final boolean showAnswer;

    public QuizSectionAdapter(List<QuizSection> data, boolean showAnswer) {
        super(R.layout.item_quiz_section_cell, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).isHeader ? TYPE_HEADER : TYPE_QUIZ;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            BaseViewHolder holder = createBaseViewHolder(parent, R.layout.item_quiz_section_head);
            StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full span makes a header take the whole row of the staggered grid; without it the
            // title would sit in one column beside quiz cells.
            lp.setFullSpan(true);
            holder.itemView.setLayoutParams(lp);
            return holder;
        }
        return createBaseViewHolder(parent, R.layout.item_quiz_section_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuizSection item) {
        if (item.isHeader) {
            helper.setText(R.id.text_head, item.header);
            return;
        }
        Quiz quiz = item.t;
        TextView index = helper.getView(R.id.text_index);
        index.setText(String.valueOf(quiz.getIndex()));
        int color;
        // Unsolved is checked first, so an unanswered quiz is grey even when showAnswer is on, and
        // isRight is never consulted for it.
        if (!quiz.isSolved()) {
            color = 0xFFCCCCCC;
        } else if (!showAnswer) {
            color = 0xFF3A8FF7;
        } else {
            color = quiz.isRight() ? 0xFF35B46F : 0xFFF25A5A;
        }
        index.setBackgroundColor(color);
    }
}
