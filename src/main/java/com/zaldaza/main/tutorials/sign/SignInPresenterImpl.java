/*
 * Pages through the sign-in schedules for the current plan classes and hands each page to the
 * view. onRefresh resets to page 1, reloads the plan class ids from App and fetches. loadNextPage
 * advances the page counter and fetches again, so it depends on an earlier onRefresh having set
 * the ids. isLoading and isHasMore are the shared state callers read to decide whether another
 * page request makes sense. signInSchedule posts one sign-in with the device coordinates and shows
 * a success toast.
 */
package com.zaldaza.main.tutorials.sign;

import android.os.Bundle;

import com.zaldaza.android.model.BaseVO;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ScheduleVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class SignInPresenterImpl extends StuBasePresenter<SignInContract.SignInView> implements SignInContract.Presenter {
    public static final int LIMIT = 20;
    /**
     * Set false once a page comes back empty or with fewer than 20 items; only onRefresh sets it
     * true again.
     */
    private boolean isHasMore = true;
    /**
     * True from subscription until onNext or an error clears it; loadData itself does not check
     * this flag, so callers must.
     */
    private boolean isLoading = false;
    private Items items = new Items();
    private String planclassesIds;
    private int page = 1;
    private List<ScheduleVO> scheduleVOS = new ArrayList<>();

    private void markLoading(Disposable disposable) throws Exception {
        this.isLoading = true;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public boolean isHasMore() {
        return this.isHasMore;
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public void notification(String action, Object data) {
    }

    @Override
    public void processExtraData(Bundle extra) {
    }

    @Override
    public void loadData() {
        // Requests page `page` of up to 20 schedules for planclassesIds. isLoading is set on
        // subscribe and cleared either on error here or at the start of onNext.
        ApiClient.getInstance().getSignInSchedules(this.planclassesIds, this.page, 20).doOnSubscribe(disposable -> markLoading(disposable)).doOnError(throwable -> SignInPresenterImpl.this.isLoading = false).as(bindLifecycle()).subscribe(new ProgressSubscriber<List<ScheduleVO>>(this.view) {
            @Override
            public void onNext(List<ScheduleVO> scheduleVOS) {
                SignInPresenterImpl.this.isLoading = false;
                if (scheduleVOS.isEmpty()) {
                    SignInPresenterImpl.this.isHasMore = false;
                    // On page 1 the empty result replaces the list, so rows from an earlier
                    // refresh disappear. On later pages the empty list is appended, which changes
                    // nothing, and the empty description is shown either way.
                    if (SignInPresenterImpl.this.page == 1) {
                        ((SignInContract.SignInView) SignInPresenterImpl.this.view).clearaddList(scheduleVOS);
                    } else {
                        ((SignInContract.SignInView) SignInPresenterImpl.this.view).addList(scheduleVOS);
                    }
                    ((SignInContract.SignInView) SignInPresenterImpl.this.view).setEmptyDes();
                    return;
                }
                // a short page means there is nothing more to load
                if (scheduleVOS.size() < 20) {
                    SignInPresenterImpl.this.isHasMore = false;
                }
                // Example: a full first page of 20 replaces the list and keeps isHasMore true,
                // while a third page of 7 items is appended and ends paging.
                if (SignInPresenterImpl.this.page == 1) {
                    ((SignInContract.SignInView) SignInPresenterImpl.this.view).clearaddList(scheduleVOS);
                } else {
                    ((SignInContract.SignInView) SignInPresenterImpl.this.view).addList(scheduleVOS);
                }
            }
        });
    }

    @Override
    public void loadNextPage() {
        // The counter moves before the request is sent and is not rolled back if the request
        // fails.
        this.page++;
        loadData();
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        this.isHasMore = true;
        // The ids are read again on every refresh, so a change of plan classes takes effect at the
        // next onRefresh.
        this.planclassesIds = App.me().getPlanclassesIds();
        loadData();
    }

    @Override
    public void signInSchedule(String scheduleId, double longitude, double latitude) {
        ApiClient.getInstance().signInSchedule(scheduleId, longitude, latitude).as(bindLifecycle()).subscribe(new ProgressSubscriber<BaseVO>(this.view) {
            @Override
            public void onNext(BaseVO baseVO) {
                // Shows a "sign-in succeeded" toast using the view's context; the schedule list is
                // not reloaded afterwards.
                ToastUtils.show(((SignInContract.SignInView) SignInPresenterImpl.this.view).getContext(), "签到成功", ToastUtils.SUCCESS);
            }
        });
    }
}
