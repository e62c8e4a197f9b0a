/*
 * Loads a paged list of distribution records into a pull-to-refresh list that can load more pages.
 * loadData requests one page and turns on the refresh spinner when the request starts, but only
 * for a refresh. On success it hands the page to the view and closes load-more if the page came
 * back short. On error it marks load-more as failed. The remaining contract callbacks are empty.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionRecordContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

public class DistributionRecordPresentImpl extends StuBasePresenter<DistributionRecordContract.DistributionRecordView>
        implements DistributionRecordContract.Presenter {

    /**
     * The disposable is not used here; the parameter only makes the method fit the doOnSubscribe
     * consumer. Load-more requests pass refresh false, so they never show the spinner.
     */
    private void showRefreshing(boolean refresh, Disposable disposable) throws Exception {
        if (refresh){
            view.setRefreshing(true);
        }
    }

    @Override
    public void loadData(final boolean refresh,int pageNo, int pageSize) {
        ApiClient.getInstance().getDistributionRecordList(pageNo, pageSize)
                .doOnSubscribe(disposable -> showRefreshing(refresh,disposable))
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<DistributionVO>>(view) {

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, and then the list state
                        // is reset so the spinner never stays on after a failure.
                        super.onError(e);
                        view.loadMoreFail();
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<DistributionVO> distributionVOS) {
                        view.setRefreshing(false);
                        view.addData(refresh,distributionVOS);
                        view.loadMoreComplete();
                        // A page shorter than pageSize is treated as the last one. With pageSize
                        // 10, a page of 7 records ends load-more, while a full page of 10 keeps it
                        // open.
                        if (distributionVOS.size()<pageSize){
                            view.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void processExtraData(Bundle data) {

    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String key, Object data) {

    }
}
