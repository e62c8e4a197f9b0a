/*
 * Defines a view that shows a DistributionVO in two parts, base info and detail, and a presenter
 * that exposes the current DistributionVO.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.cloudclass.model.DistributionVO;

public interface DistributionIntroduceContract {
    interface DistributionIntroduceView extends BaseView {
        /**
         * Interface fields are implicitly public static final, so this key is a shared constant
         * for every implementer.
         */
        String SHARE_DATA_KEY = "share_data";

        void setUpdateStatus();

        void updateBaseInfo(DistributionVO distributionVO);

        void updateDetail(DistributionVO distributionVO);
    }

    interface Presenter extends BasePresenter<DistributionIntroduceView> {
        /**
         * Hands out the presenter's current object, so callers read the same instance the view was
         * updated with.
         */
        DistributionVO getDistributionVO();
    }
}
