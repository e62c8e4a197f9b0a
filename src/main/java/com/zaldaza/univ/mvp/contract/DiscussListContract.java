/*
 * Declares the view and presenter for a paged discussion list of one class. loadData takes a page
 * size, a current count and a class id along with a refresh flag. The view receives pages through
 * addData, refresh state, single-item updates and deletions, and load-more callbacks.
 */
package com.zaldaza.univ.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.model.UnivClassVO;

import java.util.List;

public interface DiscussListContract {

    interface DiscussListView extends BaseView {

        String DISCUSS_UNIV_CLASS_TAG = "discuss_univ_class";

        String DISCUSS_TYPE_TAG = "discuss_type";

        void setRefreshing(boolean refreshing);

        void showDiscuss(boolean refresh, DiscussVO discussVO);

        void addData(boolean refresh, List<DiscussVO> discussVOList);


        void updateDiscuss(DiscussVO discussVO);

        void deleteDiscuss(DiscussVO discussVO);

        void loadMoreComplete();

        void loadMoreEnd();

        /**
         * Complete, end and fail are three separate outcomes of a load-more, so an implementation
         * calls one of them per page request.
         */
        void loadMoreFail();
    }

    interface Presenter extends BasePresenter<DiscussListView> {


        void loadData(boolean refresh, int pageSize, int currentNum, long classId);

        UnivClassVO getClassVO();
    }

}
