/*
 * Fetches the distribution content list once on start and again on each onRefresh. The whole list
 * is passed to the view, and the refresh indicator is cleared after success or failure. The
 * presenter holds no state, ignores extras and registers for no events.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionContentContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

public class DistributionContentPresentImpl extends StuBasePresenter<DistributionContentContract.DistributionContentView> implements DistributionContentContract.Presenter {


    @Override
    public void doBusiness() {
        onRefresh();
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

    @Override
    public void onRefresh() {
        // No page or size is sent, so each call loads the full list and setData receives all of
        // it.
        ApiClient.getInstance().getDistributionContentList()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DistributionVO>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        // After super.onError handles the error, only the indicator is cleared, so
                        // the view keeps the data it already had.
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<DistributionVO> data) {
                        view.setData(data);
                        view.setRefreshing(false);
                    }
                });
    }
}
