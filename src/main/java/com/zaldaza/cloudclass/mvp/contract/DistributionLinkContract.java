/*
 * Defines a sharing view for distribution links and a presenter that loads share data, builds
 * share parameters and reports a completed share. The view gets link data and refresh state back
 * through its setters.
 */
package com.zaldaza.cloudclass.mvp.contract;

import com.zaldaza.android.mvp.BasePresenter;
import com.zaldaza.android.mvp.BaseView;
import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.cloudclass.model.DistributionVO;

public interface DistributionLinkContract {
    interface DistributionLinkView extends BaseView {
        /**
         * Implicitly public static final string key, shared by every implementer of the view.
         */
        String SHARE_DISTRIBUTION_KEY = "share_distribution";

        void setShareLinkData(DistributionVO distributionVO);

        void setRefreshing(boolean isRefresh);
    }

    interface Presenter extends BasePresenter<DistributionLinkView> {
        DistributionVO getDistributionVO();

        /**
         * Builds the share parameter synchronously from the course name, share text and a hashtag
         * flag.
         */
        BaseShareParam createLinkShareParam(String courseName, String shareInfo, boolean withHashtag);

        /**
         * Void; loaded data reaches the view through setShareLinkData.
         */
        void getShareMess();

        void shareSaleSuccess();
    }
}
