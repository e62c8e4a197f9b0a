/*
 * Shows a shared-sale item passed in through the bundle, first from the parcel data and then from
 * a detail request, and reacts to a payment callback event. processExtraData must run before
 * doBusiness, because doBusiness does nothing while distributionVO is null.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionIntroduceContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.RxTransformers;

public class DistributionIntroducePresentImpl extends StuBasePresenter<DistributionIntroduceContract.DistributionIntroduceView> implements DistributionIntroduceContract.Presenter {

    private DistributionVO distributionVO;

    @Override
    public void doBusiness() {
        // Without a "share_data" parcel, neither the view update nor the detail request happens.
        if (distributionVO==null)
            return;
        view.updateBaseInfo(distributionVO);

        // The detail is fetched by the share id of the passed-in item, and handleResult is applied
        // before the subscriber receives it.
        ApiClient.getApiService().getShareSaleDetail(distributionVO.getShareId())
                .compose(RxTransformers.handleResult())
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<DistributionVO>(view) {
                    @Override
                    public void onNext(DistributionVO v) {
                        // The share URL, title and description are copied from the passed-in item
                        // onto the fetched one, so replacing distributionVO keeps those three
                        // values from the bundle.
                        v.setShareUrl(distributionVO.getShareUrl());
                        v.setShareTitle(distributionVO.getShareTitle());
                        v.setShareDesc(distributionVO.getShareDesc());
                        distributionVO=v;
                        view.updateDetail(distributionVO);
                    }
                });
    }

    @Override
    public void processExtraData(Bundle extraData) {
        // extraData must not be null here, since getParcelable is called on it directly.
        distributionVO= extraData.getParcelable("share_data");
    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("wechat_pay_callback",this);
    }

    @Override
    public void notification(String key, Object object) {
        switch (key){
            case "wechat_pay_callback":
                // Any "wechat_pay_callback" event triggers setUpdateStatus, whatever its payload.
                view.setUpdateStatus();
                break;
        }
    }

    @Override
    public DistributionVO getDistributionVO() {
        return distributionVO;
    }
}
