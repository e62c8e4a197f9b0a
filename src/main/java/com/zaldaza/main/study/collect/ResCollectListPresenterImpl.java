/*
 * Loads collected resources of one resType page by page, LIMIT rows at a time and optionally
 * filtered by a query, and sends each page to the view. onRefresh, loadNextPage and loadData share
 * page, content, isHasMore and isLoading. A page index of 0 makes the view replace its rows, and
 * any other index makes it append. Notifications under the refresh_collect key remove one row by
 * resId.
 */
package com.zaldaza.main.study.collect;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldaza.android.observer.ObserverKey;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

@ObserverKey(value = "refresh_collect")
public class ResCollectListPresenterImpl extends StuBasePresenter<ResCollectListContract.View2>
        implements ResCollectListContract.Presenter {

    public static final int LIMIT = 20;

    /**
     * Zero-based page index; it is raised before a next-page request and rolled back if that
     * request fails.
     */
    private int page = 0;

    private boolean isLoading = false;

    private boolean isHasMore = true;

    private String content;

    private String resType;

    @Override
    public void onRefresh() {
        // Resetting here and passing null also drops any stored query, so the unfiltered first
        // page is loaded.
        page = 0;
        isHasMore = true;
        loadData(null);
    }

    @Override
    public void loadNextPage(String content) {
        // Incremented before loadData, which puts page back to 0 if the query differs from the
        // stored one.
        page++;
        loadData(content);
    }

    @Override
    public boolean isHasMore() {
        return isHasMore;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Runs on subscribe, so isLoading stays true while the request is in flight, until onNext or
     * onError clears it.
     */
    private void markLoading(Disposable disposable) throws Exception {
        isLoading = true;
    }

    @Override
    public void loadData(String content) {
        // page must already be set, except that another query (an empty one is none) starts again
        // from the first page. resType comes from the launching intent's extras.
        String query = TextUtils.isEmpty(content) ? null : content;
        if (!TextUtils.equals(query, this.content)) {
            this.content = query;
            page = 0;
            isHasMore = true;
        }
        ApiClient.getInstance().getResList(resType, page, LIMIT, content)
                .doOnSubscribe(this::markLoading)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ReferenceVO>>(view) {
                    @Override
                    public void onNext(List<ReferenceVO> referenceVOList) {
                        isLoading = false;
                        // An empty page ends paging. The empty layout is shown only for the first
                        // page.
                        if (referenceVOList.isEmpty()) {
                            isHasMore = false;
                            ResCollectListPresenterImpl.this.view.addResList(referenceVOList);
                            if (page == 0) {
                                ResCollectListPresenterImpl.this.view.setEmptyDes();
                            }
                            return;
                        }
                        // A short page is the last one: 13 rows against a LIMIT of 20 means no
                        // further page is requested.
                        if (referenceVOList.size() < LIMIT) {
                            isHasMore = false;
                        }
                        if (page == 0) {
                            ResCollectListPresenterImpl.this.view.clearaddResList(referenceVOList);
                        } else {
                            ResCollectListPresenterImpl.this.view.addResList(referenceVOList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        // A failed next page is taken back so that the next load asks for it
                        // again: if page 3 fails, page is left at 2. Page 0 stays at 0.
                        if (page > 0) {
                            page--;
                        }
                        super.onError(e);
                    }
                });

    }

    @Override
    public void processExtraData(Bundle extraData) {

        resType = extraData.getString("resType");
    }

    @Override
    public void notification(String key, Object data) {
        if (key.equals("refresh_collect")) {
            // data must be a String resId for this key, or the cast throws.
            String resId = (String) data;
            view.notifyItemRemoved(resId);
        }
    }

    @Override
    public void doBusiness() {

    }
}
