/*
 * Fetches audition classes for a type through the API client and reports progress to the view.
 * Subscribing starts the refresh spinner. A result stops the spinner and hands the list to
 * showClassList, followed by notifyDataSetChanged. An error stops the spinner after the progress
 * subscriber's own handling. The lifecycle hooks inherited from the base presenter are left empty.
 */
package com.zaldaza.main.audition;

import android.os.Bundle;

import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.AuditionClassVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

public class AuditionClassPresenterImpl extends AuditionClassContract.Presenter {


    @Override
    public void registerNotification() {

    }


    @Override
    public void processExtraData(Bundle extraData) {

    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void notification(String key, Object value) {

    }

    @Override
    public void loadAuditionClassData(String type) {
        ApiClient.getInstance().getAuditionClassList(type)
                .doOnSubscribe(this::onLoadStart)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<AuditionClassVO>>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        AuditionClassPresenterImpl.this.view.stopSwipeRefresh();
                    }

                    @Override
                    public void onNext(List<AuditionClassVO> listApiResponse) {

                        AuditionClassPresenterImpl.this.view.stopSwipeRefresh();
                        // showClassList sets the adapter data and selection first, so the redraw
                        // that follows reflects both.
                        AuditionClassPresenterImpl.this.view.showClassList(listApiResponse);
                        AuditionClassPresenterImpl.this.view.notifyDataSetChanged();
                    }
                });
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        view.startSwipeRefresh();
    }



}
