/*
 * Loads the audition class list for a class id through ApiClient and reports it to the view with
 * loading, list and completion callbacks. The lifecycle hooks processExtraData, doBusiness,
 * notification and registerNotification are all empty here.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.model.AuditionClassVO;
import com.zaldaza.cloudclass.mvp.contract.AuditionClassContract;
import com.zaldaza.cloudclass.util.ResponseObserver;
import com.zaldaza.cloudclass.util.ApiClient;

import java.util.List;

public class AuditionClassPresenterImpl extends AuditionClassContract.Presenter {


    @Override
    public void processExtraData(Bundle bundle) {
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void notification(String action, Object data) {
    }

    @Override
    public void registerNotification() {
    }

    @Override
    public void loadAuditionClassData(final String classId) {
        // The loading view appears on subscribe. On success it is hidden before the list is shown
        // and onDataLoaded runs last; on error it is hidden after ResponseObserver's own handling.
        ApiClient.getInstance().getAuditionClassList(classId)
                .doOnSubscribe(disposable -> view.showLoading())
                .as(bindLifecycle()).subscribe(new ResponseObserver<List<AuditionClassVO>>(view) {

            @Override
            public void onNext(List<AuditionClassVO> list) {
                onAuditionClassesLoaded(list);
            }

            private void onAuditionClassesLoaded(List<AuditionClassVO> list) {
                view.hideLoading();
                view.showAuditionClasses(list);
                view.onDataLoaded();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }
        });
    }
}
