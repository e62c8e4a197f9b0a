/*
 * Shows the current user's themes for one course type as a paged list with pull-to-refresh and
 * load-more. The refresh gesture, the load-more listener, the lazy first load and the
 * refresh_theme event all end in loadData, which asks for page pageIndex of pageSize items. The
 * callbacks share pageIndex with the request: page 0 replaces the adapter's rows, later pages
 * append, and pageIndex moves on only after a page arrives. The adapter is built in initView, so
 * every load relies on initView having run first.
 */
package com.zaldaza.main.study.answerquestion;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.adapter.ClassmatesAdapter;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.zaldaza.cloudclass.util.StringUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

//课程答疑
public class MyQuestionsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Zero-based number of the next page to request; it rises by one per page received and is set
     * back to 0 by refresh and by the refresh_theme event, which also makes any reply still in
     * flight stale.
     */
    private int pageIndex;
    private boolean loading;
    private UserVO user = App.me().getUser();
    private List<ThemeVO> themes = new ArrayList<>();
    private ClassmatesAdapter adapter;
    private int lastSelected = -1;
    private int itemCount = 0;
    /**
     * Sent with each request and also used as the end test: a page shorter than this means there
     * are no more pages.
     */
    private final int pageSize = 10;
    private String courseType;

    /**
     * Load-more is switched back on because loadMoreEnd may have turned it off after a short last
     * page.
     */
    private void refresh() {
        pageIndex = 0;
        adapter.setEnableLoadMore(true);
        loadData();
    }

    private void loadData() {
        // The page this request asks for; a response whose page no longer matches pageIndex is
        // stale (a refresh started meanwhile) and is dropped.
        final int requestedPage = pageIndex;
        ApiClient.getInstance()
                .getMyThemes(user.getStuId(), requestedPage, pageSize, courseType)
                .doOnSubscribe(this::showRefreshing)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs even for a stale request; the footer and spinner are
                        // reset only for the current one.
                        super.onError(e);
                        if (requestedPage != pageIndex) {
                            return;
                        }
                        adapter.loadMoreFail();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ThemeVO> themeVOS) {
                        if (requestedPage != pageIndex) {
                            return;
                        }
                        if (pageIndex == 0) {
                            adapter.setNewData(themeVOS);
                        }else {
                            adapter.addData(themeVOS);
                        }

                        adapter.loadMoreComplete();
                        // Example: once page 0 arrives pageIndex becomes 1, so the next load-more
                        // asks for page 1; the stale checks above compare against the value before
                        // this step.
                        pageIndex++;
                        // Example with pageSize 10: a page of 10 keeps load-more open, while a
                        // page of 4, or an empty page, marks the list as ended.
                        if (themeVOS.size() < pageSize) {
                            adapter.loadMoreEnd();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Used as the doOnSubscribe callback, so the spinner appears as soon as the request is
     * subscribed; the subscription handle is ignored.
     */
    private void showRefreshing(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The course type travels in the arguments under the key courseType, the same key
     * processExtraData reads.
     */
    public static MyQuestionsFragment newInstance(String courseType){
        MyQuestionsFragment fragment = new MyQuestionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseType",courseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad(Context context) {
        // Posted to the swipe layout's message queue instead of being called directly, so the
        // first load runs after the current UI pass.
        swipeRefreshLayout.post(this::loadData);
    }

    @Override
    protected void initView(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .size(DensityUtils.dp2px(mContext, 8f))
                .color(Color.parseColor("#f1f1f1"))
                .build());
        adapter = new ClassmatesAdapter(mContext);
                adapter.isFirstOnly(false);
                adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadData, recyclerView);
        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        adapter.setEmptyView(StringUtils.getEmptyView(mContext));
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("refresh_theme", this);
    }

    @Override
    public void notification(String action, Object object) {
        // refresh_theme resets pageIndex to 0 and re-enables load-more as refresh does, so the
        // reply replaces the rows; any other action is ignored.
        switch (action) {
            case "refresh_theme":
                themes.clear();
                pageIndex = 0;
                adapter.notifyDataSetChanged();
                adapter.setEnableLoadMore(true);
                loadData();
                break;
        }

    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {
        courseType = extraData.getString("courseType");
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        EventCenter.getInstance().register("refresh_theme", this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_questions;
    }
}
