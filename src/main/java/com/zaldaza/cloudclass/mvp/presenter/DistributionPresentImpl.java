/*
 * Loads the user's commission summary on start and passes it to the view, clearing the refresh
 * indicator on success and on error. It also returns the full address of the distribution help
 * page. It keeps no state, ignores extras and registers for no events.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public class DistributionPresentImpl extends StuBasePresenter<DistributionContract.DistributionView> implements DistributionContract.Presenter {

    @Override
    public void doBusiness() {
        getMyCommission();
    }

    @Override
    public void processExtraData(Bundle extraData) {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String key, Object object) {

    }

    /**
     * Called only from doBusiness within this class, so each presenter start makes exactly one
     * request.
     */
    private void getMyCommission() {
        ApiClient.getInstance().getMyCommission()
            .as(bindLifecycle())
            .subscribe(new ProgressSubscriber<DistributionVO>(view.getContext()) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.setRefreshing(false);
                }

                @Override
                public void onNext(DistributionVO distributionVO) {
                    view.setData(distributionVO);
                    view.setRefreshing(false);
                }
            });
    }

    @Override
    public String shareSaleHelp() {
        // The relative page path, query string included, is turned into a full URL by
        // UrlUtils.getFullUrl on every call.
        return UrlUtils.getFullUrl("appweb.html?shareSaleHelp");
    }


}
