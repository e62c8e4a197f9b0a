/*
 * Loads share-link data for a share id taken from the bundle, keeps it, and builds a web-page
 * share parameter from it. After a share it reports success for the same id. processExtraData must
 * supply shareId before doBusiness starts the load. createLinkShareParam reads the cached
 * distributionVO, which starts as a new DistributionVO, so a call made before the response arrives
 * uses that initial object.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.share.shareparam.BaseShareParam;
import com.zaldaza.android.share.shareparam.ShareImage;
import com.zaldaza.android.share.shareparam.ShareParamWebPage;
import com.zaldaza.cloudclass.SimpleSubscriber;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.UrlUtils;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionLinkContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

public  class DistributionLinkPresentImpl extends StuBasePresenter<DistributionLinkContract.DistributionLinkView> implements DistributionLinkContract.Presenter {

    /**
     * Created up front so that getDistributionVO and createLinkShareParam never see null, even
     * before the response arrives.
     */
    private DistributionVO distributionVO = new DistributionVO();
    private String shareId;



    @Override
    public void doBusiness() {
        getShareMess();
    }

    @Override
    public void processExtraData(Bundle extraData) {
            // shareId is null when the bundle has no "share_distribution" key, and is then sent
            // unchanged to both requests.
            shareId = extraData.getString("share_distribution");
    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String key, Object object) {

    }

    @Override
    public DistributionVO getDistributionVO(){
        return distributionVO;
    }

    @Override
    public void getShareMess() {
        ApiClient.getInstance().getShareLinkData(shareId)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<DistributionVO>(view.getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(DistributionVO distributionVO) {
                        // The qualified this is needed because the onNext parameter has the same
                        // name as the field.
                        DistributionLinkPresentImpl.this.distributionVO = distributionVO;
                        view.setShareLinkData(distributionVO);
                        view.setRefreshing(false);
                    }
                });
    }



    @Override
    public BaseShareParam createLinkShareParam(String title, String summary, boolean needShareCheck) {
        if (TextUtils.isEmpty(title)){
            if(needShareCheck) {
                title = distributionVO.getShareTitle();
            } else{
                title = null;
            }
        }
        if (TextUtils.isEmpty(summary)){
            if(needShareCheck) {
                summary = distributionVO.getShareDesc();
            } else{
                summary = null;
            }
        }
        // The link is always the cached share URL, whatever title and summary were passed in.
        final ShareParamWebPage shareParam = new ShareParamWebPage(title, summary, distributionVO.getShareUrl());
        // An empty cover uses the app logo resource; otherwise the cover path is expanded to a
        // full URL by UrlUtils.getFullUrl.
        if (TextUtils.isEmpty(distributionVO.getCover())){
            shareParam.setImage(new ShareImage(R.mipmap.ic_logo));
        } else{
            shareParam.setImage(new ShareImage(UrlUtils.getFullUrl(distributionVO.getCover())));
        }
        return shareParam;
    }

    @Override
    public void shareSaleSuccess() {
        // The report reuses the same shareId, and its response is never passed to the view.
        ApiClient.getInstance().shareSaleSuccess(shareId)
                .as(bindLifecycle())
                .subscribe(new SimpleSubscriber<>());
    }



}
