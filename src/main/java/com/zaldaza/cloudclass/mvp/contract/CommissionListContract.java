/*
 * Defines the view and presenter pair for a paged commission list. The presenter's loadData feeds
 * addData, and the view's three load-more calls report end, failure or completion of a page.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.DistributionVO;

import java.util.List;

public interface CommissionListContract {
    interface CommissionListView extends BaseView {
        void loadMoreEnd();

        void setRefreshing(boolean isRefresh);

        void loadMoreFail();

        void loadMoreComplete();

        /**
         * The isTeamList flag mirrors the one given to loadData, so one view can take either list.
         */
        void addData(boolean isTeamList, List<DistributionVO> mList);

        void updateData();
    }

    interface Presenter extends BasePresenter<CommissionListView> {
        /**
         * ppos is the paging position; the outcome comes back only through the view callbacks.
         */
        void loadData(boolean isTeamList, int teamId, int ppos);
    }
}
