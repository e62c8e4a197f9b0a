/*
 * Shows one type of collected resource as a paged list, with pull-to-refresh, loading on scroll
 * and a search box. The presenter owns paging and calls back addResList, clearaddResList,
 * notifyItemRemoved and setEmptyDes. The activity keeps the shared Items list, whose last entry is
 * a LoadMoreItem.LOAD_MORE footer while more pages remain. The search query is kept in content so
 * that scroll paging keeps asking for the same query. Focusing the search box clears the list, and
 * losing focus reloads the unfiltered list.
 */
package com.zaldaza.main.study.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.utilcode.util.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.LoadMoreHelper;
import com.zaldaza.cloudclass.adapter.LoadMoreViewBinder;
import com.zaldaza.cloudclass.model.ReferenceVO;
import com.zaldaza.cloudclass.model.vo.LoadMoreItem;
import com.zaldaza.cloudclass.widget.SearchEditText;
import com.zaldaza.main.study.viewbinder.ReferenceViewBinder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@PresenterImpl(ResCollectListPresenterImpl.class)
public class ResCollectListActivity extends AbsMvpActivity<ResCollectListContract.Presenter>
        implements ResCollectListContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.text_empty_describe)
    TextView textEmptyDescribe;

    @BindView(R.id.layout_empty_rootView)
    LinearLayout layoutEmptyRootView;

    @BindView(R.id.icet_search)
    SearchEditText icetSearch;

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    /**
     * Last submitted query; empty or null means no filter when further pages are loaded.
     */
    private String content;

    /**
     * Backing list shared with the adapter; each change is followed by a matching notify call so
     * that the RecyclerView stays in step.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    /**
     * While the user searches, pull-to-refresh is disabled and the old rows are removed so that
     * only results are shown. On focus loss, presenter.onRefresh reloads the first page with no
     * query.
     */
    private void handleSearchFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            tvCancel.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(false);
            items.clear();
            adapter.notifyDataSetChanged();
        } else {
            tvCancel.setVisibility(View.GONE);
            presenter.onRefresh();
            swipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Resets content to empty, which onLoadMore treats as no query. The soft keyboard is hidden
     * only if the input service is available.
     */
    private void onCancelClick(View view) {
        icetSearch.setText("");
        icetSearch.clearFocus();
        content = "";
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(icetSearch.getWindowToken(), 0);
    }

    private void refreshData() {
        presenter.onRefresh();
    }

    /**
     * Shows the spinner before asking for data and is used for the first load; pull-to-refresh
     * shows its own spinner.
     */
    private void refreshWithLoading() {
        swipeRefreshLayout.setRefreshing(true);
        presenter.onRefresh();
    }

    private void initSearch() {
        icetSearch.setOnSearchClickListener((v, content) -> onSearch(v, content));
        icetSearch.setOnSearchFocusChangeListener((v, hasFocus) -> handleSearchFocus(v, hasFocus));
        tvCancel.setOnClickListener(v -> onCancelClick(v));
    }

    private void onSearch(View view, String content) {
        this.content = content;
        presenter.loadData(content);
    }

    @Override
    protected String getViewTitle() {
        return "资源收藏";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_res_collect_list;
    }


    /**
     * The resType extra is read by the presenter and sent with every list request.
     */
    public static void start(Context context, String resType) {
        Intent intent = new Intent(context, ResCollectListActivity.class);
        intent.putExtra("resType", resType);
        context.startActivity(intent);
    }

    @Override
    public void addResList(List<ReferenceVO> referenceVOList) {
        swipeRefreshLayout.setRefreshing(false);
        // Index of the footer before removal, which assumes the footer is the last entry: with 20
        // rows plus the footer, end is 20.
        int end = items.size() - 1;
        if (items.remove(LoadMoreItem.LOAD_MORE)) {
            adapter.notifyItemRemoved(end);
        }
        // An empty page adds nothing, and no footer is put back.
        if (referenceVOList.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(referenceVOList);
        if (presenter.isHasMore()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        // Example: with 20 rows shown, 20 more arrive and more pages remain, so start is 20 and 21
        // entries are inserted.
        adapter.notifyItemRangeInserted(start, items.size() - start);
    }

    @Override
    public void clearaddResList(List<ReferenceVO> referenceVOList) {
        swipeRefreshLayout.setRefreshing(false);
        // The count is taken before clearing so that the removal notice covers all the old rows.
        int count = items.size();
        items.clear();
        adapter.notifyItemRangeRemoved(0, count);
        // The empty layout is hidden only when rows arrive; an empty reply leaves the views as
        // they are.
        if (!referenceVOList.isEmpty()) {
            layoutEmptyRootView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        items.addAll(referenceVOList);
        if (presenter.isHasMore()) {
            items.add(LoadMoreItem.LOAD_MORE);
        }
        adapter.notifyItemRangeInserted(0, items.size());
    }

    @Override
    protected void initView() {

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.getSchemeColors());
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.register(LoadMoreItem.class, new LoadMoreViewBinder());
        adapter.register(ReferenceVO.class, new ReferenceViewBinder());
        // Posted to the view's queue so that the first load and its spinner start after the
        // current setup finishes.
        swipeRefreshLayout.post(() -> refreshWithLoading());

        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeProvider((position, parent) -> DensityUtils.dpToPx(1.0F))
                .color(Color.parseColor("#f1f1f1"))
                .build());
        new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public boolean isHasMore() {
                return presenter.isHasMore();
            }

            @Override
            public boolean isLoading() {
                return presenter.isLoading();
            }

            @Override
            public void onLoadMore() {
                // An empty query is sent as null so that paging matches the unfiltered list the
                // presenter stored.
                if (TextUtils.isEmpty(content)) {
                    presenter.loadNextPage(null);
                } else {
                    presenter.loadNextPage(content);
                }

            }
        }).attachTo(recyclerView);
        initSearch();
    }

    @Override
    public void notifyItemRemoved(String resId) {
        // -1 means not found, and only the first ReferenceVO with a matching resId is removed.
        // resId must not be null, since equals is called on it.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ReferenceVO
                    && resId.equals(((ReferenceVO) items.get(i)).getResId())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    /**
     * Shows the empty layout in place of the list. clearaddResList shows the list again when it
     * receives rows.
     */
    @Override
    public void setEmptyDes() {
        layoutEmptyRootView.setVisibility(View.VISIBLE);
        textEmptyDescribe.setText("数据为空");
        recyclerView.setVisibility(View.GONE);
    }
}
