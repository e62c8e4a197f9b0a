/*
 * Defines a refreshable list of DistributionVO items: the presenter's onRefresh leads to setData
 * and setRefreshing on the view.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.DistributionVO;

import java.util.List;

public interface DistributionContentContract {
    interface DistributionContentView extends BaseView {
        void setRefreshing(boolean isRefresh);

        void setData(List<DistributionVO> list);
    }

    interface Presenter extends BasePresenter<DistributionContentView> {
        /**
         * Takes no arguments, so any filter state must already live in the presenter.
         */
        void onRefresh();
    }
}
