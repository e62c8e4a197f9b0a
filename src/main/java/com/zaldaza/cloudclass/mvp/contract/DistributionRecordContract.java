/*
 * Defines the view and presenter pair for paged distribution records, with the same loadData and
 * addData shape and load-more signals as the commission list.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.DistributionVO;

import java.util.List;

public interface DistributionRecordContract {
    interface DistributionRecordView extends BaseView {
        void addData(boolean isTeamList, List<DistributionVO> mList);

        void loadMoreFail();

        void loadMoreComplete();

        void loadMoreEnd();

        void setRefreshing(boolean isRefresh);
    }

    interface Presenter extends BasePresenter<DistributionRecordView> {
        /**
         * ppos selects the page and isTeamList picks the list; results come back through addData
         * and the load-more callbacks.
         */
        void loadData(boolean isTeamList, int teamId, int ppos);
    }
}
