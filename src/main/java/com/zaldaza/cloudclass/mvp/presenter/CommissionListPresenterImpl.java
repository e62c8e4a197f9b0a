/*
 * Pages through the commission list for a load-more list view, and asks the view to reload when a
 * "bring_up_success" event arrives. The caller supplies the page number and size, and the
 * presenter keeps no paging state between calls.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.CommissionListContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.SubscribeConsumer;

import java.util.List;

public class CommissionListPresenterImpl extends StuBasePresenter<CommissionListContract.CommissionListView> implements CommissionListContract.Presenter {

    @Override
    public void doBusiness() {

    }

    @Override
    public void processExtraData(Bundle extraData) {

    }

    @Override
    public void loadData(boolean isRefresh, int page, int pageSize) {
        ApiClient.getInstance().getCommissionList(page,pageSize)
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only refresh loads show the spinner, but both success and error clear
                        // it, so a load-more never leaves it on.
                        if(isRefresh) {
                            view.setRefreshing(true);
                        }
                    }
                })
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DistributionVO>>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view is told load-more failed, so a later scroll can
                        // retry the same page.
                        view.loadMoreFail();
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<DistributionVO> distributionVOS) {
                        view.setRefreshing(false);
                        // The view gets the refresh flag with the page, which lets it choose
                        // between replacing and appending.
                        view.addData(isRefresh,distributionVOS);
                        view.loadMoreComplete();
                        // A short page marks the end. For example, with pageSize 20, a page of 13
                        // calls loadMoreEnd, while a full page of 20 allows another request, even
                        // if that one comes back empty.
                        if(distributionVOS.size()<pageSize){
                            view.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("bring_up_success", this);
    }

    @Override
    public void notification(String key, Object object) {
        switch (key){
            case "bring_up_success":
                // The event payload is not read; any "bring_up_success" event just asks the view
                // to reload.
                view.updateData();
                break;
        }
    }
}
