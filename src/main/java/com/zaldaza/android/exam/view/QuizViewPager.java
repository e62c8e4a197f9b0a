/*
 * Horizontal pager over RecyclerView that shows one quiz per page, with paging tuned so each fling
 * moves a single page. Every constructor runs initView, which sets the layout manager, builds the
 * internal QuizPagerAdapter and registers a page-change hook. That hook passes the new position
 * and its quiz to the optional OnPageSelectedListener. The other public methods read, replace or
 * refresh the adapter's quiz list and pass a solved listener through to the adapter.
 */
package com.zaldaza.android.exam.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.zaldaza.android.exam.model.Quiz;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.List;

public class QuizViewPager extends RecyclerViewPager {

    private QuizPagerAdapter adapter;
    private OnPageSelectedListener pageListener;

    public QuizViewPager(Context context) {
        super(context);
        initView(context);
    }

    public QuizViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuizViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        // A fling advances one page at most, and 0.1f sets how far a page must be dragged before
        // the pager moves on to the next one.
        setSinglePageFling(true);
        setTriggerOffset(0.1f);

        adapter = new QuizPagerAdapter();
        setAdapter(adapter);
        addOnPageChangedListener((oldPosition, newPosition) -> notifyPageSelected(oldPosition, newPosition));
    }

    private void notifyPageSelected(int oldPosition, int newPosition) {
        // Skipped when there is no listener or no data, so an empty pager never indexes its list.
        if (pageListener == null || adapter.getData().size() <= 0) return;
        pageListener.onPageSelected(newPosition, adapter.getData().get(newPosition));
    }

    public Quiz getCurrentItem() {
        return adapter.getItem(getCurrentPosition());
    }

    public int getItemCount() {
        return adapter.getData().size();
    }

    public List<Quiz> getQuizData() {
        return adapter.getData();
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public QuizViewPager setOnPageSelectedListener(OnPageSelectedListener pageListener) {
        this.pageListener = pageListener;
        return this;
    }

    public void setQuizData(@NonNull List<Quiz> quizList) {
        // A null or empty list is ignored and the previous quizzes stay in place, even though the
        // parameter is marked @NonNull.
        if (quizList == null || quizList.size() <= 0) return;
        adapter.setNewData(quizList);
    }

    public QuizViewPager setOnQuizSolvedListener(OnQuizSolvedListener listener) {
        adapter.setOnQuizSolvedListener(listener);
        return this;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position, Quiz quiz);
    }
}
