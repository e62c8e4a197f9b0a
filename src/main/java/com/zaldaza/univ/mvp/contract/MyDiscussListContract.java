package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.DiscussVO;

import java.util.List;

/**
 * Declares the view and presenter for the current user's paged discussion list, with the same
 * page-size and count paging and the same complete, end and fail load-more outcomes as the class
 * discussion list, but without a class id.
 */
public interface MyDiscussListContract {

    interface MyDiscussListView extends BaseView{

        void setRefreshing(boolean refreshing);

        void addData(boolean refresh, List<DiscussVO> myDiscussVO);

        void loadMoreComplete();

        void loadMoreEnd();

        void loadMoreFail();

        void updateDiscuss(DiscussVO myDiscussVO);

        /**
         * updateDiscuss and deleteDiscuss act on a single DiscussVO rather than on a whole page.
         */
        void deleteDiscuss(DiscussVO myDiscussVO);
    }

    interface Presenter extends BasePresenter<MyDiscussListView>{

        void loadData(boolean refresh, int pageSize, int currentNum);
    }
}
