/*
 * Defines the returns center view, which shows commission data and WeChat binding state, and a
 * presenter that can unbind WeChat.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.DistributionVO;

public interface ReturnsCenterContract {
    interface ReturnsCenterView extends BaseView {
        void setRefreshing(boolean isRefresh);

        /**
         * Both this and setWxBindInfo take a DistributionVO, each reading its own part of it.
         */
        void setCommisionData(DistributionVO distributionVO);

        void setWxBindInfo(DistributionVO distributionVO);

        void setUnWxBindSucess();
    }

    interface Presenter extends BasePresenter<ReturnsCenterView> {
        /**
         * Void; success is reported through setUnWxBindSucess.
         */
        void unWxBindInfo();
    }
}
