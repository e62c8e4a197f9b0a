/*
 * Loads the signed-in user's discussions page by page into the view and keeps the shown list in
 * step with discussion edit and delete events. registerNotification subscribes this presenter to
 * both event names, and notification routes each one to the matching view update.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.util.BaseObserver;
import com.zaldaza.univ.model.DiscussVO;
import com.zaldaza.univ.mvp.contract.MyDiscussListContract;
import com.zaldaza.univ.util.UnivDataManager;

import java.util.List;

public class MyDiscussListPresentImpl extends com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter<MyDiscussListContract.MyDiscussListView> implements MyDiscussListContract.Presenter {
    @Override
    public void doBusiness() {

    }

    @Override
    public void loadData(boolean isRefresh, int page, int pageSize) {
        // Pages are requested with the current user's id, and isRefresh is handed to addData
        // unchanged.
        UnivDataManager.getInstance().getMyDiscussList(App.me().getUserId(), page, pageSize).as(bindLifecycle()).subscribe(new BaseObserver<List<DiscussVO>>(view.getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure marks the load-more as failed and also stops the refresh indicator, so
                // neither stays in a loading state.
                view.loadMoreFail();
                view.setRefreshing(false);
            }

            @Override
            public void onNext(List<DiscussVO> discussVOList) {
                view.setRefreshing(false);
                view.addData(isRefresh, discussVOList);
                view.loadMoreComplete();
                // A short page ends paging. With pageSize 20, a page of 13 items calls loadMoreEnd
                // after loadMoreComplete; exactly 20 leaves loading open for the next page.
                if (discussVOList.size() < pageSize) {
                    view.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void notification(String cmd, Object o) {
        // The payload is cast to DiscussVO, so whoever posts these events must send one. Commands
        // other than these two are ignored.
        switch (cmd) {
            case "update_theme":
                view.updateDiscuss((DiscussVO) o);
                break;
            case "remove_discuss":
                view.deleteDiscuss((DiscussVO) o);
                break;
        }
    }

    @Override
    public void processExtraData(Bundle bundle) {

    }

    @Override
    public void registerNotification() {
        EventCenter.getInstance().register("remove_discuss", this);
        EventCenter.getInstance().register("update_theme", this);
    }
}
