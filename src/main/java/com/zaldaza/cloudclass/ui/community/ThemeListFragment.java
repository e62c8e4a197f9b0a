/*
 * Shows one paged list of themes in a pull-to-refresh RecyclerView, either the newest or the hot
 * ones depending on the isHot argument. loadThemes is the single loader: lazyLoad starts it,
 * reaching the list's end calls it for the next page of 20, and a refresh or filter change resets
 * pageIndex to 0 first. A successful page replaces or extends the adapter data and advances
 * pageIndex. For the newest list a header of stick-top themes is refreshed along with the first
 * page. EventCenter notifications edit the loaded items in place, and a filter change made while
 * hidden clears the list and defers the reload to onFragmentResume.
 */
package com.zaldaza.cloudclass.ui.community;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.observer.IObserver;
import com.zaldaza.cloudclass.DateUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.SubscribeConsumer;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.adapter.ClassmatesAdapter;
import com.zaldaza.cloudclass.adapter.StickTopAdapter;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ThemeListFragment extends BaseFragment implements IObserver {
    /**
     * Page size sent to the server; a page shorter than this marks the end of the list.
     */
    private final static int pageSize = 20;
    private ClassmatesAdapter themeAdapter;
    private String moduleId;
    /**
     * True for the hot list; only the newest list (false) gets the stick-top header and new themes
     * from add_theme.
     */
    private boolean hot;
    private String courseType;
    /**
     * Index of the next page to request; it returns to 0 on refresh or filter change and moves
     * forward only after a page arrives.
     */
    private int pageIndex;
    /**
     * Current filter sent with every request; -1 until setFilter stores another value.
     */
    private int filterType = -1;
    /**
     * Set when a filter change happens while the fragment is hidden, so the list reloads once on
     * the next resume.
     */
    private boolean needsReload;
    private MultiTypeAdapter multiTypeAdapter;
    private StickTopAdapter stickTopAdapter;
    /**
     * Header holding the stick-top list; created only for the newest list and added to the adapter
     * only once a stick-top result is not empty.
     */
    private View stickTopView;
    private TextView headerText;
    /**
     * Taken in initView and on each refresh, then sent unchanged with every page request until the
     * next refresh.
     */
    private long requestTime;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView stickTopRecycler;

    /**
     * Requests stick-top themes for the course type and fills the header's own adapter with them.
     */
    private void loadStickTopThemes() {
        ApiClient.getInstance().getStickTopThemes(courseType, 3, 0).as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(context) {
                    @Override
                    public void onNext(List<ThemeVO> list) {
                        if (list.size() > 0) {
                            // The header was inflated without a parent, so a null parent means it
                            // has not been added yet; this keeps repeated first-page loads from
                            // adding it twice. An empty result neither adds the header nor clears
                            // one already shown.
                            if (stickTopView.getParent() == null) {
                                themeAdapter.addHeaderView(stickTopView);
                            }
                            stickTopAdapter.setNewData(list);
                        }
                    }
                });
    }

    private View createStickTopView() {
        // Inflated with a null parent so it can be attached later as an adapter header.
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_stick_top_post, null);
        stickTopRecycler = headerView.findViewById(R.id.recyclerView);

        stickTopRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        stickTopAdapter = new StickTopAdapter();
        stickTopRecycler.setAdapter(stickTopAdapter);
        stickTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a stick-top item opens that theme's detail screen.
                ThemeVO themeVO = stickTopAdapter.getItem(position);
                ThemeDetailActivity.start(context, themeVO.getId(), false, null);
            }
        });
        return headerView;
    }

    private void loadThemes() {
        // Only the first page of the newest list refreshes the stick-top header; further pages do
        // not.
        if (pageIndex == 0 && !hot) {
            loadStickTopThemes();
        }
        ApiClient.getInstance().getThemeList(pageIndex, pageSize, courseType, filterType, hot, requestTime)
                .doOnSubscribe(new SubscribeConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The refresh spinner is shown for every request, load-more included, and
                        // turned off on both success and error.
                        swipeRefreshLayout.setRefreshing(true);
                    }
                })
                .as(this.bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // pageIndex is not advanced on error, so the adapter's retry asks for the
                        // same page again.
                        themeAdapter.loadMoreFail();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<ThemeVO> list) {
                        // Page 0 replaces everything (first load, refresh, filter change); later
                        // pages append.
                        if (pageIndex == 0) {
                            themeAdapter.setNewData(list);
                        } else {
                            themeAdapter.addData(list);
                        }
                        themeAdapter.loadMoreComplete();
                        // With a page size of 20, a full page of 20 moves to the next index and
                        // leaves paging open, while 7 items still advance the index but end
                        // load-more until a refresh re-enables it.
                        pageIndex = pageIndex + 1;
                        if (list.size() < pageSize) {
                            themeAdapter.loadMoreEnd();
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * The argument keys here must match the ones read in processExtraData.
     */
    public static ThemeListFragment newInstance(String moduleId, boolean hot, String courseType) {
        Bundle args = new Bundle();
        args.putString("moduleId", moduleId);
        args.putBoolean("isHot", hot);
        args.putString("courseType", courseType);
        ThemeListFragment fragment = new ThemeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list_with_refresh;
    }

    @Override
    protected void lazyLoad(Context context) {
        // lazyLoad, load-more, refresh, resume and filter changes all go through loadThemes, so
        // its page and header rules apply to every load.
        loadThemes();
    }

    @Override
    protected void initView(Context context) {
        requestTime = DateUtils.getCurrentTime();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.context)
                .size(DensityUtils.dp2px(this.context, 8)).color(Color.parseColor("#f1f1f1")).build());
        themeAdapter = new ClassmatesAdapter(this.context);
        // Without braces only this statement is conditional; stickTopView stays null for the hot
        // list, which matches loadThemes calling loadStickTopThemes only when hot is false.
        if (!hot)
            stickTopView = createStickTopView();
        // The adapter's empty view is turned off, so an empty result shows a blank list.
        themeAdapter.isUseEmpty(false);
        themeAdapter.setEnableLoadMore(true);
        recyclerView.setAdapter(themeAdapter);

        // Reaching the end of the list asks for the next page through the same loader.
        themeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadThemes();
            }
        }, recyclerView);
        swipeRefreshLayout.setColorSchemeColors(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 0, reopens load-more that an earlier short page may
                // have ended, and takes a new request time before loading.
                pageIndex = 0;
                themeAdapter.setEnableLoadMore(true);
                requestTime = DateUtils.getCurrentTime();
                loadThemes();
            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The flag is cleared before loading, so one deferred filter change causes exactly one
        // reload.
        if (needsReload) {
            needsReload = false;
            loadThemes();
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
    public void notification(String name, Object param) {
        // Updates and removals find the theme with indexOf, which compares through ThemeVO.equals;
        // a theme not in this list (-1) is ignored.
        if (name.equals("update_theme") || name.equals("remove_theme")) {
            ThemeVO themeVO = (ThemeVO) param;
            List<ThemeVO> items = themeAdapter.getData();
            int index = items.indexOf(themeVO);
            if (index != -1) {//当前列表中有这个帖子
                if (name.equals("remove_theme")) {//移除帖子
                    themeAdapter.remove(index);
                } else {//更新帖子
                    // Replacing the element in the adapter's own data list and notifying redraws
                    // the item in place without a reload.
                    items.set(index, themeVO);
                    themeAdapter.notifyDataSetChanged();
                }
            }
        }
        //添加帖子
        else if (name.equals("add_theme")) {
            ThemeVO themeVO = (ThemeVO) param;
            // A new theme goes to the top of the newest list only; the hot list keeps its order.
            if (!hot) {
                themeAdapter.addData(0, themeVO);
                themeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void processExtraData(Bundle extras) {
        // Values come from the arguments set in newInstance, not from the extras parameter.
        moduleId = getArguments().getString("moduleId");
        hot = getArguments().getBoolean("isHot");
        courseType = getArguments().getString("courseType");
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // The same three names are dropped in unRegisterNotification, so the two lists must change
        // together.
        EventCenter.getInstance().register("remove_theme", this);
        EventCenter.getInstance().register("update_theme", this);
        EventCenter.getInstance().register("add_theme", this);
    }

    /**
     * Applies a filter chosen in the activity; the same value again is a no-op. It uses
     * themeAdapter, so initView must have run first.
     */
    public void setFilter(int filter) {
        if (filterType == filter) return;
        pageIndex = 0;
        filterType = filter;
        // A visible page reloads at once and its page 0 result replaces the data; a hidden page is
        // emptied now and reloads on resume, e.g. picking filter 2 while the newest tab is shown
        // clears the hot list until it is shown.
        if (getUserVisibleHint()) {
            loadThemes();
        } else {
            themeAdapter.getData().clear();
            themeAdapter.notifyDataSetChanged();
            needsReload = true;
        }
    }

    /**
     * Called from the activity's toolbar tap with 0 to bring the list back to its top.
     */
    public void scrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }
}
