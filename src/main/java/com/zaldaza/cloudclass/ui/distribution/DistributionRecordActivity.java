/*
 * Shows a paged list of distribution share records with pull-to-refresh and load-more paging. The
 * activity keeps the current page number itself: refreshData resets it to 1, loadNextPage advances
 * it before asking the presenter, and loadMoreFail steps it back. The presenter answers through
 * addData, setRefreshing and the three loadMore callbacks, which pass the paging state on to the
 * adapter. Tapping a row opens DistributionLinkActivity for that record's share id, unless its
 * status is "0", in which case a toast says the shared course is off the shelf.
 */
package com.zaldaza.cloudclass.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zaldaza.android.base.AbsMvpActivity;
import com.zaldaza.android.mvp.PresenterImpl;
import com.zaldaza.android.widget.DividerItemDecoration;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ThemeColors;
import com.zaldaza.cloudclass.ToastUtils;
import com.zaldaza.cloudclass.adapter.DistributionRecordAdapter;
import com.zaldaza.cloudclass.model.DistributionVO;
import com.zaldaza.cloudclass.mvp.contract.DistributionRecordContract;
import com.zaldaza.cloudclass.mvp.presenter.DistributionRecordPresentImpl;
import com.zaldaza.cloudclass.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

@PresenterImpl(DistributionRecordPresentImpl.class)
public class DistributionRecordActivity extends AbsMvpActivity<DistributionRecordContract.Presenter> implements DistributionRecordContract.DistributionRecordView{
    /**
     * Page size sent with every request; page is 1-based and holds the last page requested.
     */
    private final int limit = 20;
    private int page = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private DistributionRecordAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_distribution_record;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, null));
        adapter = new DistributionRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(StringUtils.emptyView(mContext));
        swipeRefreshLayout.setColorSchemeResources(ThemeColors.refreshColors());
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The item comes from the clicked adapter by position. "0".equals(...) also covers a null
     * status, which takes the else branch and opens the link page.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DistributionVO distributionVO = (DistributionVO) adapter.getItem(position);
        if ("0".equals(distributionVO.getStatus())){
            ToastUtils.show(mContext,"该分享课程已下架",ToastUtils.DURATION);
        } else {
            DistributionLinkActivity.start(mContext,distributionVO.getShareId());
        }
    }

    @Override
    protected void doBusiness() {
        super.doBusiness();
        // The first load counts as a refresh, so its result replaces the list instead of being
        // appended.
        presenter.loadData(true, page, limit);
    }

    @Override
    public void addData(boolean refresh, List<DistributionVO> data) {
        // A refresh replaces the whole list; a load-more appends the new page to the rows already
        // shown.
        if (refresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    /**
     * Stepping back lets the next load-more ask for the failed page again: a failure on page 3
     * sets page to 2, and the retry's ++page asks for page 3 again.
     */
    @Override
    public void loadMoreFail() {
        // A failed refresh (page 1) also lands here and keeps its page.
        if (page > 1) page--;
        adapter.loadMoreFail();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    /**
     * Page is reset before the request so that later load-more calls count on from 1, and
     * load-more is switched back on for the new list.
     */
    private void refreshData() {
        this.page = 1;
        presenter.loadData(true, page, limit);
        adapter.setEnableLoadMore(true);
    }

    private void loadNextPage() {
        // Pre-increment advances page before the call, so with page at 1 the request is for page
        // 2.
        presenter.loadData(false, ++page, limit);
    }

    @Override
    protected String getPageTag() {
        return "分销-分享记录";
    }

    @Override
    protected String getViewTitle() {
        return "分享记录";
    }

    /**
     * Opens the list with no extras; everything is fetched through the presenter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DistributionRecordActivity.class));
    }
}
