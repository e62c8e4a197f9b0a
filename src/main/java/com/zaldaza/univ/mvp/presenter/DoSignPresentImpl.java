/*
 * Lists the user's sign-in schedules page by page and signs in to the latest schedule. loadData
 * follows the same load-more protocol as the other list presenters. signLastSchedule sends the
 * sign-in and passes the returned schedule to the view so it can update that row.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.univ.model.UnivScheduleVO;
import com.zaldaza.univ.mvp.contract.DoSignContract;
import com.zaldaza.univ.util.UnivApi;

import java.util.List;

public class DoSignPresentImpl extends StuBasePresenter<DoSignContract.DoSignView> implements DoSignContract.Presenter {

    @Override
    public void doBusiness() {

    }

    @Override
    public void notification(String key, Object obj) {

    }

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void registerNotification() {

    }

    @Override
    public void loadData(boolean isRefresh, int pageIndex, int pageSize) {
        UnivApi.getInstance().getSignSchedules(pageIndex,pageSize).as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<UnivScheduleVO>>(view.getContext()) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.loadMoreFail();
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<UnivScheduleVO> univSchedules) {
                        view.setRefreshing(false);
                        view.addData(isRefresh, univSchedules);
                        view.loadMoreComplete();
                        //是否显示完成该栏目无更多数据
                        if (univSchedules.size() < pageSize) {
                            view.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void signLastSchedule() {
        // Only onNext is overridden, so a failed sign-in is left to ProgressSubscriber's default
        // error handling and the list is unchanged.
        UnivApi.getInstance().signLastSchedule().as(bindLifecycle())
                .subscribe(new ProgressSubscriber<UnivScheduleVO>(view.getContext()) {
                    @Override
                    public void onNext(UnivScheduleVO univSchedule) {
                        view.updateList(univSchedule);
                    }
                });

    }
}
