/*
 * Loads one of two paged comment lists into the same view, chosen by a tab key: the user's own
 * comments or the replies to them. The two private loaders share one shape and differ only in the
 * data-manager call. Both end by clearing the refresh indicator and reporting load-more success,
 * end or failure. The presenter also subscribes to discussion edit and delete events and answers
 * either one by showing the empty state.
 */
package com.zaldaza.univ.mvp.presenter;

import android.os.Bundle;

import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.util.BaseObserver;
import com.zaldaza.univ.model.DiscussComment;
import com.zaldaza.univ.mvp.contract.ReplyListContract;
import com.zaldaza.univ.util.UnivDataManager;

import java.util.List;

public class ReplyListPresentImpl extends com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter<ReplyListContract.ReplyListView> implements ReplyListContract.Presenter {

    /**
     * Loader for tab "0". A list shorter than pageSize ends paging: pageSize 10 with 4 comments
     * calls loadMoreEnd right after loadMoreComplete.
     */
    private void findMyComments(boolean isRefresh, int page, int pageSize) {
        UnivDataManager.getInstance()
                .getMyComments(page, pageSize)
                .as(bindLifecycle()).subscribe(new BaseObserver<List<DiscussComment>>(view.getContext()) {
            @Override
            public void onError(Throwable e) {
                // On failure the load-more is marked failed and the refresh indicator stops, so
                // the view does not stay in a loading state.
                super.onError(e);
                view.loadMoreFail();
                view.setRefreshing(false);
            }

            @Override
            public void onNext(List<DiscussComment> discussCommentList) {
                view.setRefreshing(false);
                view.addData(isRefresh, discussCommentList);
                view.loadMoreComplete();
                if (discussCommentList.size() < pageSize) {
                    view.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Loader for tab "1". It uses the same callbacks and end-of-paging rule as findMyComments but
     * fetches from getReplyMyComments.
     */
    private void findReplyMyComments(boolean isRefresh, int page, int pageSize) {
        UnivDataManager.getInstance()
                .getReplyMyComments(page, pageSize)
                .as(bindLifecycle()).subscribe(new BaseObserver<List<DiscussComment>>(view.getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.loadMoreFail();
                view.setRefreshing(false);
            }

            @Override
            public void onNext(List<DiscussComment> discussCommentList) {
                view.setRefreshing(false);
                view.addData(isRefresh, discussCommentList);
                view.loadMoreComplete();
                if (discussCommentList.size() < pageSize) {
                    view.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void loadData(String tabPosition, boolean isRefresh, int page, int pageSize) {
        // tabPosition is matched as a string and must not be null, because switching on a null
        // String throws. Any value other than "0" or "1" loads nothing and leaves the view
        // untouched.
        switch (tabPosition) {
            case "0":
                findMyComments(isRefresh, page, pageSize);
                break;
            case "1":
                findReplyMyComments(isRefresh, page, pageSize);
                break;
        }
    }

    @Override
    public void notification(String cmd, Object o) {
        // Both events show the empty state whatever the payload is; the payload is never read.
        switch (cmd) {
            case "update_theme":
                view.showEmpty();
                break;
            case "remove_discuss":
                view.showEmpty();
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
