/*
 * Backs a RecyclerView with one page per Quiz: each page is an empty FrameLayout, and every bind
 * rebuilds the quiz's view through QuizViewFactory and hands it the adapter's listener.
 */
package com.zaldaza.android.exam.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldaza.android.exam.model.Quiz;
import com.zaldaza.cloudclass.QuizViewFactory;

import java.util.ArrayList;
import java.util.List;

/** The pages of a quiz pager: one quiz view per quiz, each reporting to the listener. */
public class QuizPagerAdapter extends BaseQuickAdapter<Quiz, BaseViewHolder> {

    private OnQuizSolvedListener onQuizSolvedListener;

    public QuizPagerAdapter() {
        this(new ArrayList<>(), null);
    }

    public QuizPagerAdapter(List<Quiz> data, OnQuizSolvedListener onQuizSolvedListener) {
        super(data);
        this.onQuizSolvedListener = onQuizSolvedListener;
    }

    public void setOnQuizSolvedListener(OnQuizSolvedListener onQuizSolvedListener) {
        this.onQuizSolvedListener = onQuizSolvedListener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        // WRAP_CONTENT height lets each page take the height of the quiz view put into it.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(page);
    }

    @Override
    protected void convert(BaseViewHolder helper, Quiz quiz) {
        FrameLayout page = (FrameLayout) helper.itemView;
        // Recycled pages still hold the previous quiz's view, so it is dropped before the new one
        // is added; a null from the factory leaves the page blank.
        page.removeAllViews();
        AbsQuizView quizView = QuizViewFactory.create(page.getContext(), quiz);
        if (quizView != null) {
            // Pages bound before setOnQuizSolvedListener keep the listener they were given then.
            quizView.setOnQuizSolvedListener(onQuizSolvedListener);
            page.addView(quizView);
        }
    }
}
