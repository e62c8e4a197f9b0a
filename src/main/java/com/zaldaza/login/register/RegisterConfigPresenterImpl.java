/*
 * Runs the two network calls the screen needs and hands their results back to the view.
 * getPhotoUrl passes the fetched list to setPhotoList, and uploadFace passes the uploaded file's
 * URL to setIconUrl. The lifecycle hooks do nothing.
 */
package com.zaldaza.login.register;

import android.os.Bundle;

import com.zaldaza.android.model.BaseUrl;
import com.zaldaza.android.mvp.AbsBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.io.File;
import java.util.List;

public class RegisterConfigPresenterImpl extends AbsBasePresenter<RegisterConfigContract.RegisterConfigView> implements RegisterConfigContract.Presenter {

    @Override
    public void doBusiness() {

    }

    @Override
    public void processExtraData(Bundle savedInstanceState) {

    }

    @Override
    public void notification(String code, Object o) {

    }

    @Override
    public void getPhotoUrl() {
        // The view is cast to the contract's view type, both for the context the subscriber needs
        // and for the callback.
        ApiClient.getInstance().getPhotoList()
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<BaseUrl>>(((RegisterConfigContract.RegisterConfigView) view).getContext()) {
                    @Override
                    public void onNext(List<BaseUrl> photos) {
                        ((RegisterConfigContract.RegisterConfigView) view).setPhotoList(photos);
                    }
                });
    }

    @Override
    public void uploadFace(File file) {
        ProgressSubscriber<BaseUrl> subscriber = new ProgressSubscriber<BaseUrl>(((RegisterConfigContract.RegisterConfigView) view).getContext()) {
            @Override
            public void onNext(BaseUrl o) {
                ((RegisterConfigContract.RegisterConfigView) view).setIconUrl(o.getUrl());
            }
        };
        // showProgress runs on subscribe, before the upload finishes. Only o.getUrl() is passed
        // on, not the whole result object.
        ApiClient.getInstance().uploadImage(file)
                .doOnSubscribe(disposable -> subscriber.showProgress())
                .as(bindLifecycle())
                .subscribe(subscriber);
    }
}
