/*
 * Shows the experience record for one class. processExtraData takes the class from the Bundle, and
 * doBusiness immediately calls loadData. loadData fetches by planclasses and class id and passes
 * the single result to the view.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.model.ExperienceVO;
import com.zaldaza.univ.model.UnivClassVO;
import com.zaldaza.univ.mvp.contract.ExperienceContract;
import com.zaldaza.univ.util.UnivApi;

public class ExperiencePresentImpl extends StuBasePresenter<ExperienceContract.ExperienceView> implements ExperienceContract.Presenter {

    private UnivClassVO univClassVO;

    @Override
    public void doBusiness(){
        // Relies on univClassVO having been set by processExtraData, since loadData reads its ids.
        this.loadData();
    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void notification(String key, Object obj) {

    }

    @Override
    public void processExtraData(Bundle extraData) {
        univClassVO=extraData.getParcelable("experience");
    }

    @Override
    public void loadData() {

        UnivApi.getInstance().getExperience(univClassVO.getPlanclassesId(),univClassVO.getClassesId()).as(bindLifecycle()).subscribe(new ProgressSubscriber<ExperienceVO>(view.getContext()) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Turns off the refresh indicator on failure, while the base class handles the
                // error itself.
                view.setRefreshing(false);
            }

            @Override
            public void onNext(ExperienceVO experienceVO) {
                view.setRefreshing(false);
                view.setData(experienceVO);
            }
        });

    }
}
