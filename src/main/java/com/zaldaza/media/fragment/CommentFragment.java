/*
 * Lists the comments (themes) of one media item, fetched from ApiClient PAGE_SIZE at a time into a
 * MultiTypeAdapter. Rows are ThemeVO items, plus one trailing LoadMoreItem while more pages are
 * expected. Data is loaded only by onRefresh, which a swipe or an "update_media_comment" event
 * triggers, and by loadNextPage, which LoadMoreHelper calls while hasMore is true and loading is
 * false. The fields page, hasMore and loading are shared by those paths and by the reply
 * callbacks. EventCenter keys keep the rows in step with praise changes, new comments, removals
 * and a switch to another media item.
 */
package com.zaldaza.media.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.android.model.BaseVO;
import com.zaldaza.android.observer.EventCenter;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.Disposable;
import com.zaldaza.cloudclass.LoadMoreHelper;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.adapter.ResCommentViewBinder;
import com.zaldaza.cloudclass.app.App;
import com.zaldaza.cloudclass.model.ThemeVO;
import com.zaldaza.cloudclass.model.UserVO;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.ui.community.ThemeDetailActivity;
import com.zaldaza.cloudclass.util.ApiClient;
import com.zaldaza.cloudclass.util.ProgressSubscriber;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CommentFragment extends BaseFragment {
    public static final int PAGE_SIZE = 20;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;
    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Read once, when the fragment is created; every request sends this user's getStuId().
     */
    private UserVO user = App.me().getUser();
    /**
     * Zero-based page index sent with each request; 0 means the reply replaces the list rather
     * than extending it.
     */
    private int page = 0;
    /**
     * Set on subscribe and cleared when a reply or an error arrives. LoadMoreHelper requests no
     * next page while it is true.
     */
    private boolean loading = false;
    /**
     * Cleared once a reply is shorter than PAGE_SIZE; onRefresh sets it back.
     */
    private boolean hasMore = true;
    /**
     * Null until an "update_media_comment" event supplies it.
     */
    private String mediaId;

    public CommentFragment() {
    }

    private void loadData() {
        ApiClient.getInstance().getThemeList("1", mediaId, user.getStuId(), page, PAGE_SIZE)
                .doOnSubscribe(this::onLoadStart)
                .as(bindLifecycle())
                .subscribe(new ProgressSubscriber<List<ThemeVO>>(context) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CommentFragment.this.loading = false;
                        // Clearing the flags lets the user swipe or scroll to try again.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(@NonNull List<ThemeVO> commentVOS) {
                        CommentFragment.this.loading = false;
                        layoutEmptyRootView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // An empty reply ends paging. addCommentList then drops the trailing
                        // marker, and the empty message replaces the list.
                        if (commentVOS.isEmpty()) {
                            hasMore = false;
                            addCommentList(commentVOS);
                            setEmptyDes();
                        } else {
                            // A short page is taken as the last one. With PAGE_SIZE 20, a reply of
                            // 7 sets hasMore to false and no marker follows, while a reply of 20
                            // keeps it true and appends the marker.
                            if (commentVOS.size() < PAGE_SIZE) {
                                hasMore = false;
                            }
                            if(page==0){
                                clearaddCommentList(commentVOS);
                            }else{
                                addCommentList(commentVOS);
                            }

                        }
                    }
                });
    }

    private void loadNextPage() {
        // The index is advanced before the request, so loadData always asks for the page after the
        // last one requested.
        page++;
        loadData();
    }

    /**
     * Set on each praise tap. The praise and unpraise callbacks update the theme this held when
     * the request was made.
     */
    private ThemeVO selectedTheme=new ThemeVO();
    private void unpraise() {
        // Copied into a final local so a later tap that changes selectedTheme does not redirect
        // this request's callback.
        final ThemeVO theme = selectedTheme;
        ApiClient.getInstance().cancelPraise(theme.getId())
                .subscribe(new ProgressSubscriber<BaseVO>(context) {
                    @Override
                    public void onNext(@NonNull BaseVO baseVO) {
                        // The count and flag change locally only after the server accepts the
                        // request. The "update_theme" post redraws the row, and the event reaches
                        // any other registered listener too.
                        theme.setZanNum(theme.getZanNum()-1);
                        theme.setIsZan("0");
                        EventCenter.getInstance().post("update_theme", theme);
                    }
                });
    }

    private void onRefresh() {
        // Resetting both fields makes the reply replace every row and lets paging start over.
        page = 0;
        hasMore = true;
        loadData();
    }

    private boolean hasMoreData() {
        return hasMore;
    }

    private boolean isLoadingData() {
        return loading;
    }

    private void handleItemClick(View view, ThemeVO themeVO) {
        switch (view.getId()) {
            case R.id.layoutTop:
               ThemeDetailActivity.start(context,themeVO.getId(),true,null);
                break;
            case R.id.layout_praise:
                selectedTheme=themeVO;
                // An isZan of "1" means already praised, so the same tap toggles between unpraise
                // and praise.
                if("1".equals(themeVO.getIsZan())){
                    unpraise();
                }else{
                    praise();
                }
                break;
        }
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        loading = true;
    }

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    private void praise(){
        final ThemeVO theme = selectedTheme;
        ApiClient.getInstance().praise(theme.getId())
                .subscribe(new ProgressSubscriber<BaseVO>(context) {
                    @Override
                    public void onNext(@NonNull BaseVO baseVO) {
                        theme.setZanNum(theme.getZanNum()+1);
                        theme.setIsZan("1");
                        EventCenter.getInstance().post("update_theme", theme);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list_refresh_empty;
    }

    @Override
    protected void initView(Context context) {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // A swipe always restarts from page 0.
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getRefreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);
        adapter.register(LoadMoreItem.class, new LoadMoreViewBinder());
        // Each comment row forwards its click view and theme to handleItemClick, which switches on
        // the clicked view's id.
        adapter.register(ThemeVO.class, new ResCommentViewBinder((view, themeVO) -> {
            CommentFragment.this.handleItemClick(view, themeVO);
        }));
        // Draws a 1 dp divider between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this.context)
                .sizeProvider((position, parent) -> DensityUtils.dp2px(1.0F))
                .color(Color.parseColor("#f1f1f1"))
                .build());
        // LoadMoreHelper checks hasMore and loading before calling onLoadMore, so a page in flight
        // blocks the next one.
        LoadMoreHelper loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public boolean isHasMore() {
                return hasMoreData();
            }

            @Override
            public boolean isLoading() {
                return isLoadingData();
            }

            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        loadMoreHelper.attachTo(recyclerView);
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void processExtraData(@NonNull Bundle extraData) {

    }

    public void addCommentList(List<ThemeVO> themeVOS) {
        swipeRefreshLayout.setRefreshing(false);
        // When the marker is present it is the last row, so this is its index. For example, 20
        // themes plus the marker gives 21 rows, and the marker sits at 20.
        int positionStart = items.size() - 1;
        if (items.remove(LoadMoreItem.LOAD_MORE)) {
            adapter.notifyItemRemoved(positionStart);
        }

        // New rows start where the old marker was. In the example, 20 new themes plus a new marker
        // are announced as 21 rows inserted from index 20.
        positionStart = items.size();
        if (themeVOS.isEmpty()) {
            // Returning here still leaves the marker removed, so an empty page shows no load-more
            // row.
            return;
        }

        items.addAll(themeVOS);
        if (hasMoreData()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }

        adapter.notifyItemRangeInserted(positionStart, items.size() - positionStart);
    }

    public void clearaddCommentList(List<ThemeVO> themeVOS) {
        swipeRefreshLayout.setRefreshing(false);
        // Both ranges are announced, all old rows removed and then all new rows inserted. For
        // example, 21 old rows and 20 new themes with a marker give a removal of (0, 21) and an
        // insertion of (0, 21).
        int positionStart = items.size();
        items.clear();
        adapter.notifyItemRangeRemoved(0, positionStart);
        items.addAll(themeVOS);
        if (hasMoreData()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        adapter.notifyItemRangeInserted(0, items.size());
    }

    @Override
    protected void unRegisterNotification() {
        super.unRegisterNotification();
        // Removes the same four keys registerNotification adds.
        EventCenter.getInstance().unregister("update_theme", this);
        EventCenter.getInstance().unregister("add_theme", this);
        EventCenter.getInstance().unregister("update_media_comment", this);
        EventCenter.getInstance().unregister("remove_theme", this);
    }

    @Override
    public void notification(String key, Object data) {
        super.notification(key, data);
        switch (key) {
            case "update_theme": {
                ThemeVO themeVO = (ThemeVO) data;
                // Finds the row by ThemeVO equality, so a theme that is not listed is ignored.
                int postion = items.indexOf(themeVO);
                if (postion != -1) {
                    items.set(postion, themeVO);
                    adapter.notifyItemChanged(postion);
                }
            }
            break;
            case "remove_theme": {
                ThemeVO themeVO = (ThemeVO) data;
                int postion = items.indexOf(themeVO);
                if (postion != -1) {
                    items.remove(postion);
                    adapter.notifyItemRemoved(postion);
                }
            }
            break;
            case "add_theme": {
                ThemeVO themeVO = (ThemeVO) data;
                // The new comment goes on top. notifyDataSetChanged redraws every row rather than
                // announcing one insertion.
                items.add(0, themeVO);
                layoutEmptyRootView.setVisibility(View.GONE); // the first comment of an empty list shows in place of its "none"
                recyclerView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
            break;
            case "update_media_comment": {
                // Reloads for the new media id from the first page.
                mediaId = (String) data;
                onRefresh();
            }
            break;
        }
    }

    @Override
    protected void registerNotification() {
        super.registerNotification();
        // Each key registered here is unregistered again in unRegisterNotification.
        EventCenter.getInstance().register("update_theme", this);
        EventCenter.getInstance().register("add_theme", this);
        EventCenter.getInstance().register("update_media_comment", this);
        EventCenter.getInstance().register("remove_theme", this);
    }

    public void setEmptyDes() {
        layoutEmptyRootView.setVisibility(View.VISIBLE);
        textEmptyDescribe.setText("没有评论数据");
        recyclerView.setVisibility(View.GONE);
    }
}
