/*
 * Defines the view callbacks and presenter operations that the comment list screen and its
 * presenter use to talk to each other.
 */
package com.zaldaza.book.audiocomment;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.ThemeVO;

import java.util.List;

public class AudioCommentContract {
    interface AudioCommentView extends BaseView {
        /**
         * The view replaces its list with these items for the first page; addCommentList appends
         * them instead.
         */
        void clearaddCommentList(List<ThemeVO> themeVOS);
        void addCommentList(List<ThemeVO> themeVOS);
        void setEmptyDes();

    }

    interface Presenter extends BasePresenter<AudioCommentView> {
        boolean isHasMore();

        boolean isLoading();

        void loadData();

        void loadNextPage();

        void onRefresh();
    }
}
