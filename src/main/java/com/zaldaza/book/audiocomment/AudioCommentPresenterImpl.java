/*
 * Fetches pages of comments for one resource and hands them to the view, tracking the page number,
 * whether a request is in flight and whether more pages may exist. onRefresh resets paging to page
 * 0 and loadNextPage moves it forward, and both then call loadData. In the reply, page 0 replaces
 * the view's list and any later page is appended. A reply shorter than LIMIT, or an empty one,
 * ends paging.
 */
package com.zaldaza.book.audiocomment;

import android.os.Bundle;

import com.zaldaza.android.util.autostate.AutoState;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.mvp.presenter.StuBasePresenter;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;

import java.util.List;

@AutoState
public class AudioCommentPresenterImpl extends StuBasePresenter<AudioCommentContract.AudioCommentView> implements AudioCommentContract.Presenter {
    /**
     * This is the page size sent with each request, and a reply smaller than it means there are no
     * further pages.
     */
    public static final int LIMIT = 20; //一页的数目
    private int page = 0;
    private boolean isLoading = false;
    /**
     * This starts as true so the first reply can decide, and each refresh sets it back to true.
     */
    private boolean isHasMore = true;

    @AutoState
    private String resId;


    @Override
    public void doBusiness() {

    }

    /**
     * Set on subscribe so that LoadMoreHelper's isLoading check holds back further next-page
     * requests. It is cleared in onNext or on error.
     */
    private void markLoading(Disposable disposable) throws Exception {
        isLoading = true;
    }

    @Override
    public boolean isHasMore() {
        return isHasMore;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void loadData() {
        ApiClient.getInstance().getThemeList("1",resId, userVO.getStuId(), page, LIMIT)
                .doOnSubscribe(this::markLoading)
                .doOnError(e -> isLoading = false)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(view) {
                    @Override
                    public void onNext(List<ThemeVO> themeVOS) {
                        isLoading = false;
                        // An empty reply still goes to the view so the view can remove its
                        // load-more footer, and then the empty message is shown.
                        if (themeVOS.isEmpty()) {
                            isHasMore = false;
                            if (page == 0) {
                                view.clearaddCommentList(themeVOS);
                            } else {
                                view.addCommentList(themeVOS);
                            }
                            view.setEmptyDes();
                        } else {
                            // For example, a reply of 20 items keeps paging on, while 13 items
                            // turn it off.
                            if (themeVOS.size() < LIMIT) {
                                isHasMore = false;
                            }
                            if (page == 0) {
                                view.clearaddCommentList(themeVOS);
                            } else {
                                view.addCommentList(themeVOS);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadNextPage() {
        // The page number moves up before the request is made, for example from 0 to 1 to fetch
        // the second page.
        page++;
        loadData();
    }

    @Override
    public void notification(String key, Object data) {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes the reply replace the whole list rather than append to it.
        page = 0;
        isHasMore = true;
        loadData();
    }

    @Override
    public void processExtraData(Bundle bundle) {
        // This reads the same resId key that AudioCommentActivity.start puts into its intent.
        resId = bundle.getString("resId");
    }
}
