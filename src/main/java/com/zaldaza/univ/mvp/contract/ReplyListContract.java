/*
 * Declares the view and presenter for a paged list of DiscussComment replies. loadData takes a
 * type, a refresh flag, a module id and a page size, and the view gets refresh state, pages, an
 * empty state and load-more outcomes.
 */
package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.DiscussComment;

import java.util.List;

public interface ReplyListContract {

    interface ReplyListView extends BaseView {

        /**
         * Refer to this constant instead of retyping its value, so the string matches wherever it
         * is used.
         */
        String REPLY_TYPE_TAG = "reoly_type";

        void setRefreshing(boolean mRefreshing);

        void addData(boolean mIsRefresh, List<DiscussComment> mSignReplyVOList);

        void showEmpty();

        void loadMoreComplete();

        void loadMoreEnd();

        void loadMoreFail();


    }

    interface Presenter extends BasePresenter<ReplyListView> {

        /**
         * Unlike the other list contracts, the type string comes first and moduleId replaces a
         * page count.
         */
        void loadData(String type, boolean mIsRefresh, int moduleId, int pageSize);
    }
}
