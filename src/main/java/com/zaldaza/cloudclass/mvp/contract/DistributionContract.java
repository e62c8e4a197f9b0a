/*
 * Defines a view that shows one DistributionVO with a refresh flag, and a presenter that also
 * supplies a help string.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.DistributionVO;

public interface DistributionContract {
    interface DistributionView extends BaseView {

        void setData(DistributionVO distributionVO);

        void setRefreshing(boolean isRefresh);
    }

    interface Presenter extends BasePresenter<DistributionView> {
        /**
         * Returns its String synchronously, unlike the void view callbacks.
         */
        String shareSaleHelp();
    }
}
