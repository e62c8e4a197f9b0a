/*
 * Loads the sign schedule list from the API and hands it to the sign view, showing the refresh
 * indicator while the request runs. It also receives "scheduleChange" notifications, the key it is
 * registered under through its observer annotation, and forwards the changed schedule to the view
 * as a successful sign.
 */
package com.zaldaza.cloudclass.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.contract.ClassesSignContract;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

@ObserverKey("scheduleChange")
public class ClassesSignPresentImpl extends StuBasePresenter<ClassesSignContract.SignView> implements ClassesSignContract.Presenter {



    @Override
    public void processExtraData(Bundle bundle) {

    }

    /**
     * The disposable is not used; the method only turns the view's refresh indicator on when the
     * request is subscribed.
     */
    private void showRefreshing(Disposable disposable) throws Exception {
        view.setRefreshing(true);
    }

    @Override
    public void doBusiness() {
        // The indicator is set in doOnSubscribe and cleared in both onNext and onError, so it
        // cannot stay on after the request ends.
        ApiClient.getInstance().getSignScheduleList()
                .doOnSubscribe(disposable -> {showRefreshing(disposable);})
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ScheduleVO>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ScheduleVO> scheduleVOS) {
                        view.setData(scheduleVOS);
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void notification(String s, Object o) {
        if("scheduleChange".equals(s)){
            // Whoever publishes this key must pass a ScheduleVO, because any other payload type
            // fails the cast.
            ScheduleVO v=(ScheduleVO)o;
            view.signSuccess(v);
        }
    }
}
