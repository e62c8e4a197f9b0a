/*
 * Defines the two sides of the interview detail screen: the view takes a whole row list or
 * position-based change notices and opens the answer screen, while the presenter owns that list
 * and its paging state.
 */
package com.zaldaza.interview.detail;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.InterviewDetail;

import me.drakeet.multitype.Items;

public interface DetailContract {

    public interface DetailView extends BaseView {
        /**
         * Extras key under which the Interview is passed to the screen and read back by the
         * presenter.
         */
        String INTERVIEW_KEY = "interview";

        void notifyItemChange(int position);

        void notifyItemInsert(int position, int itemCount);

        void notifyItemRemove(int position);

        void openAnswerView(InterviewDetail interviewDetail);

        void setItems(Items items);
    }

    public interface Presenter extends BasePresenter<DetailView> {
        Items getItems();

        boolean isHasMore();

        boolean isLoading();

        void loadNextPage();

        void openAnswerView();
    }
}
