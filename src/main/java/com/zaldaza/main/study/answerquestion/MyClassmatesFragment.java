/*
 * Shows a paged, pull-to-refresh list of themes for one course type, with a header list of
 * stick-top themes above the first page. Swipe refresh, setFilterId, onFragmentResume and the
 * adapter's load-more callback all go through loadPage. On page 0, loadPage also re-requests the
 * header, and each accepted reply either replaces the rows (page 0) or appends them and advances
 * pageIndex. pageIndex and loadGeneration are shared state: each reset bumps loadGeneration so
 * that replies from before the reset are dropped in onNext. EventCenter events keep loaded rows in
 * step with themes added, updated or removed elsewhere. initView creates the adapter and header
 * view that every load and callback uses, so it has to run first.
 */
package com.zaldaza.main.study.answerquestion;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.IObserver;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.adapter.ClassmatesAdapter;
import com.zaldaza.cloudclass.adapter.StickTopAdapter;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class MyClassmatesFragment extends BaseFragment implements IObserver {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Inner list of headerView; assigned once in createHeaderView.
     */
    private RecyclerView headerRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Main list adapter; loads replace or append its data, and notification edits it in place.
     */
    private ClassmatesAdapter classmatesAdapter;

    /**
     * Holds the stick-top themes; clicks on its rows are resolved against this adapter, not the
     * main one.
     */
    private StickTopAdapter headerAdapter;

    /**
     * Inflated once in initView and added as a header only when the stick-top request returns at
     * least one theme.
     */
    private View headerView;

    /**
     * Stays -1 until setFilterId passes a different value; it is sent unchanged with every
     * getThemes request.
     */
    private int filterId = -1;

    /**
     * Set from the fragment arguments; used for both requests and to filter add_theme events.
     */
    private String courseType;

    /**
     * Zero-based index of the next page to request; onNext advances it by one per accepted page,
     * and refresh and filter changes reset it to 0.
     */
    private int pageIndex;

    /**
     * A reply shorter than this ends paging: 20 items keeps load-more on, 12 items calls
     * loadMoreEnd.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Set by setFilterId while the fragment is hidden, so that the reload waits for
     * onFragmentResume.
     */
    private boolean pendingRefresh;

    /**
     * Bumped whenever pageIndex is reset, so responses to requests made before the reset are
     * dropped.
     */
    private int loadGeneration;

    /**
     * Sent with every page request; it is set in initView and renewed only by a swipe refresh, so
     * all pages after one refresh carry the same value.
     */
    private long lastRefreshTime;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list_with_refresh;
    }

    /**
     * When the stick-top reply is non-empty, adds headerView to the main adapter and fills the
     * header list; an empty reply leaves the header as it was.
     */
    private void loadClassmates() {
        ApiClient.getInstance().getStickTopThemes(courseType, 3, 0)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(context) {
                    @Override
                    public void onNext(List<ThemeVO> themeVOS) {
                        if (themeVOS.size() > 0) {
                            classmatesAdapter.addHeaderView(headerView);
                            headerAdapter.setNewData(themeVOS);
                        }
                    }
                });
    }

    /**
     * position indexes headerAdapter, so the tapped stick-top theme's id opens its detail screen.
     */
    private void onHeaderItemClick(BaseQuickAdapter adapter, View view, int position) {
        ThemeVO themeVO = headerAdapter.getItem(position);
        ThemeDetailActivity.start(context, themeVO.getId(), false, null);
    }

    private View createHeaderView() {
        // Inflated with no parent because the root is handed to the main adapter as a header
        // later, not attached here.
        View header = LayoutInflater.from(context).inflate(R.layout.item_stick_top_post, null);
        headerRecyclerView = header.findViewById(R.id.recyclerView);
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        headerAdapter = new StickTopAdapter();
        headerRecyclerView.setAdapter(headerAdapter);

        headerAdapter.setOnItemClickListener((adapter, view, position) -> onHeaderItemClick(adapter, view, position));
        return header;
    }


    /**
     * Resets to page 0 and bumps loadGeneration so that a page still in flight is ignored. It
     * re-enables load-more, which a short page may have ended, and takes a new refresh time before
     * loading.
     */
    private void onRefreshData() {
        pageIndex = 0;
        ++loadGeneration;
        classmatesAdapter.setEnableLoadMore(true);
        lastRefreshTime = DateUtils.now();
        loadPage();
    }

    /**
     * Used as the doOnSubscribe callback, so the spinner appears whenever any page request starts,
     * including load-more.
     */
    private void showRefreshing(Disposable disposable) throws Exception {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Requests page pageIndex with the current filter and refresh time; page 0 also reloads the
     * stick-top header.
     */
    private void loadPage() {
        if (pageIndex == 0) {
            loadClassmates();
        }
        // Example: a load-more starts at generation 2 and a refresh bumps it to 3. The old reply
        // sees 2 != 3 and returns, so it neither appends to the refreshed list nor advances
        // pageIndex.
        final int requestGeneration = loadGeneration;
        ApiClient.getInstance().getThemes(pageIndex, PAGE_SIZE, this.courseType, filterId, false, lastRefreshTime)
                .doOnSubscribe(this::showRefreshing)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        classmatesAdapter.loadMoreFail();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ThemeVO> vos) {
                        if (requestGeneration != loadGeneration) {
                            return;
                        }
                        if (pageIndex == 0) {
                            classmatesAdapter.setNewData(vos);
                        } else {
                            classmatesAdapter.addData(vos);
                        }
                        classmatesAdapter.loadMoreComplete();
                        // Advanced only after the rows are in, so pageIndex counts accepted pages.
                        ++pageIndex;
                        // Once loadMoreEnd is called, it stays in effect until onRefreshData
                        // re-enables load-more.
                        if (vos.size() < PAGE_SIZE) {
                            classmatesAdapter.loadMoreEnd();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * courseType travels in the arguments under the key processExtraData reads.
     */
    public static MyClassmatesFragment newInstance(String courseType) {
        Bundle args = new Bundle();
        args.putString("courseType", courseType);
        MyClassmatesFragment fragment = new MyClassmatesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first load uses pageIndex as it stands, which is 0 unless a reset or earlier load has
     * moved it.
     */
    @Override
    protected void lazyLoad(Context context) {
        loadPage();
    }

    @Override
    protected void initView(Context context) {
        // Set before any request so that the first getThemes call already has a refresh time.
        lastRefreshTime = DateUtils.now();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.context)
                .size(DensityUtils.dp2px(this.context, 8.0F))
                .color(Color.parseColor("#f1f1f1"))
                .build());

        classmatesAdapter = new ClassmatesAdapter(this.context);

        headerView = createHeaderView();

        // With the empty view off, a blank list shows nothing while the first page is loading.
        classmatesAdapter.isUseEmpty(false);
        classmatesAdapter.setEnableLoadMore(true);

        recyclerView.setAdapter(classmatesAdapter);

        // Passing the RecyclerView lets the adapter call loadPage as the user nears the end;
        // pageIndex already points at the next page.
        classmatesAdapter.setOnLoadMoreListener(this::loadPage, recyclerView);

        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getPrimaryColor());
        swipeRefreshLayout.setOnRefreshListener(this::onRefreshData);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The flag is cleared before loading, so a deferred filter change reloads only once.
        if (pendingRefresh) {
            pendingRefresh = false;
            loadPage();
        }
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        EventCenter.getInstance().unregister("remove_theme", this);
        EventCenter.getInstance().unregister("update_theme", this);
        EventCenter.getInstance().unregister("add_theme", this);
    }

    @Override
    public void notification(String event, Object ob) {
        if (event.equals("update_theme") || event.equals("remove_theme")) {
            ThemeVO vo = (ThemeVO) ob;
            List<ThemeVO> themes = classmatesAdapter.getData();
            int idx = themes.indexOf(vo);
            if (idx != -1) {
                if (event.equals("remove_theme")) {
                    classmatesAdapter.remove(idx);
                } else {
                    // An update swaps the new object into the backing list in place and redraws
                    // everything.
                    themes.set(idx, vo);
                    classmatesAdapter.notifyDataSetChanged();
                }
            }
        } else if (event.equals("add_theme")) {
            ThemeVO vo = (ThemeVO) ob;
            // courseType must be set before an add_theme event arrives; only themes of this course
            // type are inserted at the top.
            if (this.courseType.equals(vo.getCourseType())) {
                classmatesAdapter.addData(0, vo);
                classmatesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        this.courseType = extras.getString("courseType");
    }

    @Override
    protected void registerNotification() {
        // Subscribes to the same three events that unRegisterNotification removes; each one is
        // delivered to notification.
        super.registerNotification();
        EventCenter.getInstance().register("remove_theme", this);
        EventCenter.getInstance().register("update_theme", this);
        EventCenter.getInstance().register("add_theme", this);
    }

    /**
     * Passing the current id does nothing. Otherwise it resets to page 0 and bumps loadGeneration
     * so that replies for the old filter are dropped. It reloads now when visible; when hidden, it
     * clears the rows and defers the load to onFragmentResume via pendingRefresh.
     */
    public void setFilterId(int filterId) {
        if (this.filterId == filterId) {
            return;
        }
        this.pageIndex = 0;
        ++loadGeneration;
        this.filterId = filterId;
        if (getUserVisibleHint()) {
            loadPage();
        } else {
            // Clears the backing list so that rows for the old filter aren't shown when the page
            // comes back into view.
            classmatesAdapter.getData().clear();
            classmatesAdapter.notifyDataSetChanged();
            pendingRefresh = true;
        }
    }

    /**
     * position is an adapter position, so it counts the header row once one is attached.
     */
    public void scrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }
}
